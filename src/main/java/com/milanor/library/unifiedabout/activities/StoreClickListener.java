package com.milanor.library.unifiedabout.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of a package.
 */
class StoreClickListener implements View.OnClickListener {
    /**
     * Package-visible so code in this package can reach the host activity.
     */
    final Activity activity;
    private final String packageName;

    StoreClickListener(Activity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
