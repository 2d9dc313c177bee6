/*
 * Configures the shared about screen for this traffic app by answering its hooks with fixed values
 * or resources. These cover the preference tag, ads enabled, not a paid user, the package name,
 * text and drawable resources, ad unit ids and the theme color. getAssetText reads a text asset
 * into one string, and getCredits appends the build version from BuildInfo.
 */
package com.milanor.traffichk;

import com.milanor.library.resources.BuildInfo;
import com.milanor.library.unifiedabout.activities.UnifiedAboutActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AboutActivity extends UnifiedAboutActivity {

    /**
     * Same tag string as MainActivity and LanguageActivity use for their preferences.
     */
    private final String prefTag = "psi-hktraffic";

    @Override
    protected String getPrefTag() {
        return prefTag;
    }

    @Override
    protected boolean isDebug() {
        return false;
    }

    @Override
    protected boolean hasAds() {
        return true;
    }

    @Override
    protected boolean isPaidUser() {
        return false;
    }

    @Override
    protected String getAppPackageName() {
        return "com.milanor.traffichk";
    }

    @Override
    public int getVersionNameRes() {
        // Hands the string resource named versionCode to the about screen as its version name.
        return R.string.versionCode;
    }

    @Override
    public int getFeatureGraphicRes() {
        return R.drawable.feature_graphic;
    }

    @Override
    public int getAppNameRes() {
        return R.string.app_name;
    }

    @Override
    public int getDisclaimerRes() {
        return R.string.psi_disclaimer;
    }

    // Reads the asset named by R.string.sec_asset into a single string
    @Override
    public String getAssetText() {
        StringBuilder sb = new StringBuilder();
        try {
            InputStream is = getAssets().open(getString(R.string.sec_asset));
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            String line;
            // readLine strips line breaks and none are added back, so a two-line asset "ab" and
            // "cd" comes back as "abcd".
            while ((line = rd.readLine()) != null) {
                sb.append(line);
            }
            rd.close();
        } catch (IOException exception) {
            if (isDebug()) {
                exception.printStackTrace();
            }
        }
        return sb.toString();
    }

    @Override
    public String[] getCredits() {
        // Credit entries shown by the about screen, the last being the build version.
        return new String[]{"Volley", "464f25", "PSI", BuildInfo.getBuildVersion()};
    }

    @Override
    public int getListBackgroundRes() {
        return R.drawable.listviewbg_indigo;
    }

    @Override
    public int getRoundButtonRes() {
        return R.drawable.roundbutton_indigo;
    }

    @Override
    public int getFlatButtonRes() {
        return R.drawable.flatbutton_indigo;
    }

    @Override
    public String getBannerAdUnitId() {
        return getString(R.string.ad_unit_id);
    }

    @Override
    public String getInterstitialAdUnitId() {
        return getString(R.string.interad_unit_id);
    }

    @Override
    public int getThemeColorRes() {
        return R.color.material_indigo_500w;
    }

}
