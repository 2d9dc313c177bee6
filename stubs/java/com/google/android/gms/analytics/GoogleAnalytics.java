package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Play services' GoogleAnalytics: one instance per process that keeps every hit in
 * memory (nothing is sent). Hits wait in a pending list until {@link #l()} moves them to the
 * dispatched list.
 */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final Logger logger = new Logger();
    private final List<Map<String, String>> pending = new ArrayList<Map<String, String>>();
    private final List<Map<String, String>> dispatched = new ArrayList<Map<String, String>>();
    private boolean appOptOut;

    private GoogleAnalytics() {
    }

    /** getInstance. */
    public static synchronized GoogleAnalytics a(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** setAppOptOut. */
    public synchronized void b(boolean optOut) {
        appOptOut = optOut;
    }

    /** getAppOptOut. */
    public synchronized boolean c() {
        return appOptOut;
    }

    /** getLogger. */
    public Logger d() {
        return logger;
    }

    /** dispatchLocalHits: moves pending hits to the dispatched list. */
    public synchronized void l() {
        dispatched.addAll(pending);
        pending.clear();
    }

    /** newTracker. */
    public Tracker a(String trackingId) {
        return new Tracker(this);
    }

    /** All recorded hits, dispatched ones first, as copies of the sent maps. */
    public synchronized List<Map<String, String>> getHits() {
        List<Map<String, String>> all = new ArrayList<Map<String, String>>(dispatched);
        all.addAll(pending);
        return all;
    }

    /** Hits moved by {@link #l()}. */
    public synchronized List<Map<String, String>> getDispatchedHits() {
        return new ArrayList<Map<String, String>>(dispatched);
    }

    synchronized void record(Map<String, String> hit) {
        pending.add(hit);
    }
}
