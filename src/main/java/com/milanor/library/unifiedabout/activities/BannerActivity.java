/*
 * Base for the about and support-us screens. It finishes on the toolbar's home item and forwards
 * pause, resume and destroy to the banner. Subclasses must assign adView in onCreate, because each
 * of these callbacks dereferences it.
 */
package com.milanor.library.unifiedabout.activities;

import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.google.android.gms.ads.AdView;

/**
 * What the about and support-us screens share: home closes the screen, and the banner that
 * onCreate finds follows the activity's pause, resume and destroy.
 */
abstract class BannerActivity extends AppCompatActivity {

    /**
     * Set by the subclass's onCreate. It is the same view whether the banner was loaded or hidden.
     */
    AdView adView;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow that the subclasses enable on their toolbars.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // The banner is paused before the activity, and destroyed before it on teardown, but
        // resumed only after super.onResume.
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
}
