/*
 * Supplies a view pager with three prebuilt JtiListFragment pages, titled from the region string
 * array. Each fragment receives its page index and the debug flag as arguments, which it
 * presumably uses to pick its data.
 */
package com.milanor.library.journey;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import com.milanor.library.resources.ArrayRes;

public class RegionPagerAdapter extends FragmentPagerAdapter {
	private Context context;
	private final JtiListFragment[] fragments;
	private boolean debug;

	public RegionPagerAdapter(FragmentManager fm, Context context, boolean debug) {
		super(fm);
		this.context = context;
		this.debug = debug;
		fragments = new JtiListFragment[3];

		// Fragments are created once here. getItem then returns these same instances instead of
		// building new ones.
		for (int i = 0; i < 3; i++) {
			JtiListFragment tempFragment = new JtiListFragment();
			Bundle b = new Bundle();
			b.putInt("index", i);
			b.putBoolean("debug", debug);
			tempFragment.setArguments(b);
			fragments[i] = tempFragment;
		}
	}

	@Override
	public Fragment getItem(int position) {
		if (debug) Log.d( getClass().toString(), "getItem=" + position );
		return fragments[position];
	}

	@Override
	public int getCount() {
		// The page count comes from the region string array, which must have at most three entries
		// because getItem(position) indexes the fixed fragment array.
		return context.getResources().getStringArray(ArrayRes.jti_region).length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Titles come from the same array as getCount, so positions and titles stay aligned.
		return context.getResources().getStringArray(ArrayRes.jti_region)[position];
	}
}
