package com.google.android.gms.maps;

import android.location.Location;

/** Stand-in for Play services' LocationSource.OnLocationChangedListener (shrunk name l). */
public interface l {
    void a(Location location);
}
