/*
 * Keys for AnalyticsHelper's tracker map; this app uses one tracker, APP_TRACKER.
 */
package com.milanor.traffichk;

public enum TrackerId {

    APP_TRACKER

}
