/*
 * Copies the about screen's subclass values into extras and starts SupportUsActivity with them.
 * Each key here must match the one SupportUsActivity reads, or that screen gets its default
 * instead.
 */
package com.milanor.library.unifiedabout.activities;

import android.content.Intent;
import android.view.View;

/**
 * Opens SupportUsActivity with the same extras that the app's drawer puts.
 */
class SupportClickListener implements View.OnClickListener {
    /**
     * The getters called on click are the subclass's abstract ones, so their values are read at
     * click time, not at construction.
     */
    final UnifiedAboutActivity activity;

    SupportClickListener(UnifiedAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SupportUsActivity.class);
        intent.putExtra("debug", activity.isDebug());
        intent.putExtra("prefTag", activity.getPrefTag());
        // The app name is resolved to text here. The version stays a string resource id, which the
        // receiver treats as 0 when absent.
        intent.putExtra("appfullname", activity.getString(activity.getAppNameRes()));
        // The flat button drawable id travels under the key whitebuttonbg, which the receiver
        // applies as the button background.
        intent.putExtra("whitebuttonbg", activity.getFlatButtonRes());
        intent.putExtra("apppackagename", activity.getAppPackageName());
        intent.putExtra("appversionname", activity.getVersionNameRes());
        intent.putExtra("interadid", activity.getInterstitialAdUnitId());
        intent.putExtra("banneradid", activity.getBannerAdUnitId());
        intent.putExtra("paiduser", activity.isPaidUser());
        activity.startActivity(intent);
    }
}
