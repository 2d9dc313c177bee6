package com.milanor.library.jtimap;

import com.google.android.gms.maps.j;

/**
 * Holds the fragment and declares no callbacks of its own.
 */
class CameraListener implements j {
    final JtiMapFragment fragment;

    CameraListener(JtiMapFragment fragment){
        this.fragment= fragment;
    }
}
