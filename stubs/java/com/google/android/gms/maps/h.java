package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for Play services' GoogleMap.OnMapClickListener (shrunk name h). */
public interface h {
    void a(LatLng latLng);
}
