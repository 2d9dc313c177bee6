package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Play services' HitBuilders: only the screen view builder. */
public class HitBuilders {
    public static class ScreenViewBuilder {
        /** A new map with "&t" set to "screenview". */
        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<String, String>();
            hit.put("&t", "screenview");
            return hit;
        }
    }
}
