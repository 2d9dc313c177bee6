package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;

/** Stand-in for Play services' GoogleMap.OnMarkerClickListener (shrunk name i). */
public interface i {
    boolean a(Marker marker);
}
