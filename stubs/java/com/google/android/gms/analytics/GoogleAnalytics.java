package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Play services' GoogleAnalytics: one instance per process that keeps every hit in
 * memory (nothing is sent). Hits wait in a pending list until {@link #dispatchLocalHits()} moves
 * them to the dispatched list.
 */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final Logger logger = new Logger();
    private final List<Map<String, String>> pending = new ArrayList<Map<String, String>>();
    private final List<Map<String, String>> dispatched = new ArrayList<Map<String, String>>();
    private boolean appOptOut;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public synchronized void setAppOptOut(boolean optOut) {
        appOptOut = optOut;
    }

    public synchronized boolean getAppOptOut() {
        return appOptOut;
    }

    public Logger getLogger() {
        return logger;
    }

    /** Moves pending hits to the dispatched list. */
    public synchronized void dispatchLocalHits() {
        dispatched.addAll(pending);
        pending.clear();
    }

    public Tracker newTracker(String trackingId) {
        // The id is ignored and every tracker records into this one instance, unlike Play
        // services, which ties each tracker to its id.
        return new Tracker(this);
    }

    /** All recorded hits, dispatched ones first, as copies of the sent maps. */
    public synchronized List<Map<String, String>> getHits() {
        List<Map<String, String>> all = new ArrayList<Map<String, String>>(dispatched);
        all.addAll(pending);
        return all;
    }

    /** Hits moved by {@link #dispatchLocalHits()}. */
    public synchronized List<Map<String, String>> getDispatchedHits() {
        return new ArrayList<Map<String, String>>(dispatched);
    }

    /**
     * Records even while opted out; Play services drops hits when app opt-out is set.
     */
    synchronized void record(Map<String, String> hit) {
        pending.add(hit);
    }
}
