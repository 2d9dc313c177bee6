package com.google.android.gms.ads;

import java.util.Collections;
import java.util.Set;

/** Stand-in for Play services' AdRequest: an immutable set of test device ids; built with {@link d}. */
public class AdRequest {
    /** Test device id that stands for the emulator. */
    public static final String a = "B3EEABB8EE11C2BE770B684D95219ECB";

    private final Set<String> testDevices;

    AdRequest(Set<String> testDevices) {
        this.testDevices = Collections.unmodifiableSet(testDevices);
    }
}
