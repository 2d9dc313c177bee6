/*
 * Tapping the map outside a marker closes the stop info bar when it is open, which also removes
 * the map's bottom padding; otherwise the tap changes nothing.
 */
package com.milanor.library.jtimap;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

class MapClickListener implements GoogleMap.OnMapClickListener {
    final JtiMapFragment fragment;

    MapClickListener(JtiMapFragment fragment){
        this.fragment= fragment;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (fragment.infoBar.getVisibility() == View.VISIBLE) {
            fragment.hideInfoBar();
        }
    }
}
