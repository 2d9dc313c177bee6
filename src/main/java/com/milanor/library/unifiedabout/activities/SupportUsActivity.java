/*
 * Builds its whole screen from the starting intent. It applies a saved locale before inflating,
 * fills the toolbar, name and version, wires the button to the store page, and then either hides
 * the banner or loads it. The banner view becomes BannerActivity's adView, which the lifecycle
 * callbacks rely on.
 */
package com.milanor.library.unifiedabout.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.milanor.library.unifiedabout.R;
import com.milanor.library.unifiedpref.UnifiedPreferences;

/**
 * Asks the user to support the app by rating it. Everything it shows comes from the extras its
 * caller puts: appfullname, appversionname (a string id), apppackagename, whitebuttonbg,
 * banneradid, interadid, paiduser, prefTag and debug.
 */
public class SupportUsActivity extends BannerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        boolean debug = intent.getBooleanExtra("debug", false);
        String prefTag = intent.getStringExtra("prefTag");
        // Without a prefTag extra the current locale is left unchanged.
        if (prefTag != null) {
            new UnifiedPreferences(getApplicationContext(), prefTag).applyLocale(getApplicationContext());
        }
        // The locale is applied before super.onCreate and setContentView, so strings inflated from
        // the layout use it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supportus);
        if (debug) {
            // The ad ids only appear in the log when the debug extra is true.
            Log.d(getClass().getName(), String.format("banner %s, interstitial %s",
                    intent.getStringExtra("banneradid"), intent.getStringExtra("interadid")));
        }

        setSupportActionBar((Toolbar) findViewById(R.id.supportus_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_donate);

        ((TextView) findViewById(R.id.supportus_appname)).setText(intent.getStringExtra("appfullname"));
        // 0 is the default for a missing extra and is never a valid resource id, so the layout's
        // own version text is kept.
        int versionRes = intent.getIntExtra("appversionname", 0);
        if (versionRes != 0) {
            ((TextView) findViewById(R.id.supportus_version)).setText(versionRes);
        }

        Button button = (Button) findViewById(R.id.supportus_button);
        int buttonBg = intent.getIntExtra("whitebuttonbg", 0);
        // With no drawable extra, the layout's background stays.
        if (buttonBg != 0) {
            button.setBackgroundResource(buttonBg);
        }
        button.setOnClickListener(new StoreClickListener(this, intent.getStringExtra("apppackagename")));

        // Assigned on both branches below, so BannerActivity's pause, resume and destroy always
        // have a view.
        adView = (AdView) findViewById(R.id.supportus_adview);
        // Paid users get no ad request at all, only a gone view.
        if (intent.getBooleanExtra("paiduser", false)) {
            adView.setVisibility(View.GONE);
        } else {
            adView.loadAd(new AdRequest.Builder().build());
        }
    }
}
