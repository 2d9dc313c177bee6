/*
 * Settings button on a page's error card, shown with the connection error; it opens the system
 * wireless settings screen through the page's fragment.
 */
package com.milanor.library.journey;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class WirelessSettingsClickListener implements View.OnClickListener {
	final JtiListFragment fragment;
	WirelessSettingsClickListener(JtiListFragment jtiListFragment) {
		this.fragment = jtiListFragment;
	}
	@Override
	public void onClick(View view) {
		Intent i = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
		fragment.startActivity(i);
	}
}
