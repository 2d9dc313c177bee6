/*
 * Passes the loader's result message to the fragment, holding the fragment only weakly, so a
 * fragment that has been collected is skipped.
 */
package com.milanor.library.jtimap;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handles load results for JtiMapFragment
 *
 */
public class ResultHandler extends Handler {
    private final WeakReference<JtiMapFragment> fragmentRef;

    public ResultHandler(JtiMapFragment fragment){
        // The no-argument Handler binds to the looper of the creating thread, the one running
        // loadData.
        super();
        this.fragmentRef = new WeakReference<JtiMapFragment>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {

        JtiMapFragment fragment = fragmentRef.get();
        if(fragment != null) {
            fragment.dismissProgressDialog();
            // A missing resultCount reads as -1 and counts as failure; zero or more, including 0,
            // counts as success.
            if (msg.getData().getInt("resultCount", -1) >= 0) {
                fragment.onLoadResult(true);

            } else {
                fragment.onLoadResult(false);
            }
        }
    }
}
