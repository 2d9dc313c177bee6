/*
 * Configures the language screen for this app: the shared preference tag, debug off, and three
 * choices in order (English, simplified Chinese, traditional Chinese), with rows drawn on the
 * indigo list background.
 */
package com.milanor.traffichk;

import com.milanor.library.unifiedpref.activities.UnifiedLangPrefActivity;

import java.util.Locale;

public class LanguageActivity extends UnifiedLangPrefActivity{

    @Override
    protected String getPrefTag() {
        return "psi-hktraffic";
    }

    @Override
    protected boolean isDebug() {
        return false;
    }

    @Override
    protected Locale[] getLocales() {
        return new Locale[] {
                Locale.ENGLISH,
                Locale.SIMPLIFIED_CHINESE,
                Locale.TRADITIONAL_CHINESE
        };
    }

    @Override
    protected int getSelectorBackground() {
        return R.drawable.listviewbg_indigo;
    }
}
