/*
 * Template for an app's about screen. Subclasses answer the abstract getters. onCreate reads them
 * to fill the layout, add one credit row per string, and wire rate to the store page and support
 * to SupportUsActivity through SupportClickListener, which calls the same getters again. The saved
 * locale is applied before super.onCreate, so inflated text follows it. The banner loads only when
 * hasAds is true and isPaidUser is false; otherwise it is hidden but still assigned for
 * BannerActivity's lifecycle calls.
 */
package com.milanor.library.unifiedabout.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.milanor.library.unifiedabout.R;
import com.milanor.library.unifiedpref.UnifiedPreferences;

/**
 * The about screen: feature graphic, name, version, rate and support buttons, disclaimer, the
 * app's asset text, credits and a banner. Subclasses supply the resources and flags.
 */
public abstract class UnifiedAboutActivity extends BannerActivity {

    /**
     * Names the shared preferences file. It is used here for the locale and is passed on to
     * SupportUsActivity.
     */
    protected abstract String getPrefTag();
    protected abstract boolean isDebug();
    protected abstract boolean hasAds();
    protected abstract boolean isPaidUser();
    protected abstract String getAppPackageName();
    /**
     * The int getters return resource ids that are handed to setText, setImageResource or
     * setBackgroundResource.
     */
    public abstract int getVersionNameRes();
    public abstract int getFeatureGraphicRes();
    public abstract int getAppNameRes();
    public abstract int getDisclaimerRes();
    public abstract String getAssetText();
    /**
     * Each string becomes one row in order. An empty array adds no rows.
     */
    public abstract String[] getCredits();
    public abstract int getListBackgroundRes();
    public abstract int getRoundButtonRes();
    public abstract int getFlatButtonRes();
    public abstract String getBannerAdUnitId();
    public abstract String getInterstitialAdUnitId();
    public abstract int getThemeColorRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so every string resolved while inflating uses the saved
        // locale.
        new UnifiedPreferences(getApplicationContext(), getPrefTag()).applyLocale(getApplicationContext());
        super.onCreate(savedInstanceState);
        if (isDebug()) {
            Log.d(getClass().getName(), "onCreate");
        }
        setContentView(R.layout.activity_unifiedabout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.about_toolbar);
        // The toolbar background is the subclass's theme colour resource, set before the toolbar
        // becomes the action bar.
        toolbar.setBackgroundResource(getThemeColorRes());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.drawer_config_about);

        ((ImageView) findViewById(R.id.about_feature)).setImageResource(getFeatureGraphicRes());
        ((TextView) findViewById(R.id.about_appname)).setText(getAppNameRes());
        ((TextView) findViewById(R.id.about_version)).setText(getVersionNameRes());
        ((TextView) findViewById(R.id.about_disclaimer)).setText(getDisclaimerRes());
        ((TextView) findViewById(R.id.about_asset)).setText(getAssetText());

        LinearLayout credits = (LinearLayout) findViewById(R.id.about_credits);
        for (String credit : getCredits()) {
            TextView row = new TextView(this);
            row.setText(credit);
            // Padding is 16 raw pixels, not dp, so it looks smaller on denser screens.
            row.setPadding(16, 16, 16, 16);
            // Every row gets the same background resource, which is resolved once per row.
            row.setBackgroundResource(getListBackgroundRes());
            credits.addView(row);
        }

        Button rate = (Button) findViewById(R.id.about_rate);
        rate.setBackgroundResource(getRoundButtonRes());
        rate.setOnClickListener(new StoreClickListener(this, getAppPackageName()));
        Button support = (Button) findViewById(R.id.about_support);
        support.setBackgroundResource(getFlatButtonRes());
        support.setOnClickListener(new SupportClickListener(this));

        adView = (AdView) findViewById(R.id.about_adview);
        // Both conditions are needed: with hasAds true and a paid user, the banner is hidden and
        // never requested.
        if (hasAds() && !isPaidUser()) {
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            adView.setVisibility(View.GONE);
        }
    }
}
