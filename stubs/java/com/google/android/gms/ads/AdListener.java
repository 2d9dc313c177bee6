package com.google.android.gms.ads;

/** Stand-in for Play services' AdListener: ad lifecycle callbacks, all empty by default. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
