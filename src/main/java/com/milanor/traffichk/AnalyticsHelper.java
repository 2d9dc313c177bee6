/*
 * Wraps Google Analytics so callers share one Tracker per TrackerId, kept in a map the caller
 * owns. trackScreen creates the tracker lazily through getTracker and sends a screen view, and
 * does nothing when the app has opted out. dispatchAnalytics pushes queued hits at once.
 */
package com.milanor.traffichk;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class AnalyticsHelper {

    /**
     * Synchronized on the class, so two threads cannot both find the id missing and create two
     * trackers for it.
     */
    public static final synchronized Tracker getTracker(HashMap<TrackerId, Tracker> trackers, Context context, TrackerId tid) {
        if (!trackers.containsKey(tid)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
            trackers.put(tid, analytics.newTracker("UA-00000000-0"));
        }

        return trackers.get(tid);
    }

    public static final void dispatchAnalytics(Context context) {
        GoogleAnalytics.getInstance(context).dispatchLocalHits();
    }

    public static final void trackScreen(HashMap<TrackerId, Tracker> trackers, Context context, TrackerId tid, String screenName) {
        if (!GoogleAnalytics.getInstance(context).getAppOptOut()) {
            Tracker tracker = getTracker(trackers, context, tid);
            tracker.setScreenName(screenName);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }

    }
}
