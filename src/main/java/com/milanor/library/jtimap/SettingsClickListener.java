/*
 * Settings button on the error card; each click starts the system wireless settings screen from
 * the fragment.
 */
package com.milanor.library.jtimap;

import android.content.Intent;
import android.view.View;

class SettingsClickListener implements View.OnClickListener {
    final JtiMapFragment fragment;

    SettingsClickListener(JtiMapFragment fragment){
        this.fragment= fragment;
    }

    public void onClick(View v) {
        Intent intentMW = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
        fragment.startActivity(intentMW);
    }
}
