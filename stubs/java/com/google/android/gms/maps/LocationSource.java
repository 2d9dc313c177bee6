package com.google.android.gms.maps;

import android.location.Location;

/** Stand-in for Play services' LocationSource. */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    /** Stand-in for Play services' LocationSource.OnLocationChangedListener. */
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
