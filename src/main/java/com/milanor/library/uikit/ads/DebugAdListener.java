/*
 * Extends the ads SDK's AdListener and writes each callback to the debug log. Every message is
 * tagged with the simple class name of the context given at construction.
 */
package com.milanor.library.uikit.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Logs every banner event under the host's class name; debug builds attach it to the AdView.
 */
public class DebugAdListener extends AdListener {

    private final String tag;

    public DebugAdListener(final Context context) {
        // The tag is fixed here: a context of class MainActivity logs under the tag MainActivity.
        this.tag = context.getClass().getSimpleName();
    }

    @Override
    public void onAdLoaded() {
        Log.d(tag, "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(final int errorCode) {
        // The error code is logged as the raw integer the SDK passes, without translating it.
        Log.d(tag, "onAdFailedToLoad: " + errorCode);
    }

    @Override
    public void onAdOpened() {
        Log.d(tag, "onAdOpened");
    }

    @Override
    public void onAdClosed() {
        Log.d(tag, "onAdClosed");
    }

    @Override
    public void onAdLeftApplication() {
        Log.d(tag, "onAdLeftApplication");
    }
}
