/*
 * Camera-change listener type that only stores the map fragment passed to its constructor.
 */
package com.milanor.library.jtimap;

import com.google.android.gms.maps.GoogleMap;

class CameraListener implements GoogleMap.OnCameraChangeListener {
    final JtiMapFragment fragment;

    CameraListener(JtiMapFragment fragment){
        this.fragment= fragment;
    }
}
