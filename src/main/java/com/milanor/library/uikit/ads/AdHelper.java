/*
 * Reads the active network from the connectivity service and returns true only when one exists and
 * reports connected. A missing service or no active network both give false.
 */
package com.milanor.library.uikit.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Decides whether a banner may be requested: only while a network connection is up.
 */
public final class AdHelper {

    private AdHelper() {
    }

    public static boolean canShowAds(final Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
