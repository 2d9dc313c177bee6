/*
 * Opens the system wireless settings screen from the error card's config button, started through
 * the fragment. Returning to the app resumes the fragment, whose onResume refreshes the feed.
 */
package com.milanor.library.traffic;

import android.content.Intent;
import android.view.View;

class SettingsClickListener implements View.OnClickListener {
    final TrafficFragment owner;
    SettingsClickListener(TrafficFragment owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(final View v) {
        Intent settingsIntent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
        owner.startActivity(settingsIntent);
    }
}
