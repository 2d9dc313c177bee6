package com.google.android.gms.ads;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Play services' AdRequest.Builder (shrunk name d): collects test device ids. */
public class d {
    private final Set<String> testDevices = new LinkedHashSet<String>();

    /** Adds a test device id. */
    public d b(String testDeviceId) {
        testDevices.add(testDeviceId);
        return this;
    }

    /** Builds the request. */
    public AdRequest a() {
        return new AdRequest(new LinkedHashSet<String>(testDevices));
    }
}
