/*
 * Supplies the pager's pages, all five built up front with their panel index in the "pngindex"
 * argument; tab titles and the page count come from string arrays.
 */
package com.milanor.library.b.ntspeed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.milanor.library.resources.ArrayRes;

public class PagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private final PageFragment[] pages;

    public PagerAdapter(FragmentManager manager, Context context) {
        super(manager);
        this.context = context;
        // getItem hands out these same instances, so a position beyond 4 throws
        // ArrayIndexOutOfBoundsException.
        pages = new PageFragment[5];
        for (int i = 0; i < 5; i++) {
            PageFragment fragment = new PageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("pngindex", i);
            fragment.setArguments(bundle);

            pages[i] = fragment;
        }
    }

    @Override
    public Fragment getItem(int i) {
        return pages[i];
    }

    @Override
    public int getCount() {
        return context.getResources().getStringArray(ArrayRes.ntspeed_title).length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab array needs an entry for every position the count allows.
        return context.getResources().getStringArray(ArrayRes.ntspeed_tab)[position];
    }
}
