package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Play services' Tracker: records hits, tagged with the screen name, in memory. */
public class Tracker {
    private final GoogleAnalytics analytics;
    private String screenName;

    Tracker(GoogleAnalytics analytics) {
        this.analytics = analytics;
    }

    public synchronized void setScreenName(String name) {
        screenName = name;
    }

    /** Records a copy of the hit with the current screen name under "&cd". */
    public synchronized void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<String, String>(params);
        hit.put("&cd", screenName);
        analytics.record(hit);
    }
}
