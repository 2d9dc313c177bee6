package com.google.android.gms.maps;

import android.content.Context;

/** Stand-in for Play services' MapsInitializer: nothing to initialise. */
public class MapsInitializer {
    /** Always succeeds (returns 0). */
    public static int initialize(Context context) {
        return 0;
    }
}
