/*
 * Looks up a tapped marker's location index in the fragment's markerIndex and opens that stop's
 * info bar.
 */
package com.milanor.library.jtimap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

class MarkerClickListener implements GoogleMap.OnMarkerClickListener {
    final JtiMapFragment fragment;

    MarkerClickListener(JtiMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        fragment.showStop(fragment.markerIndex.get(marker));
        // Returning false lets the map also run its default marker behaviour.
        return false;
    }
}
