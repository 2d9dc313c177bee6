package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Play services' HitBuilders.ScreenViewBuilder (shrunk name c). */
public class c {
    /** build: a new map with "&t" set to "screenview". */
    public Map<String, String> a() {
        Map<String, String> hit = new HashMap<String, String>();
        hit.put("&t", "screenview");
        return hit;
    }
}
