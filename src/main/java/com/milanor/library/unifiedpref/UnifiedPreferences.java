/*
 * Wraps one SharedPreferences file named by the tag. The locale is stored as Locale.toString()
 * text and parsed back by splitting at the first underscore. applyLocale reads that value and
 * pushes it into both the JVM default and the given context's resources. The about screens call it
 * before inflating their layouts.
 */
package com.milanor.library.unifiedpref;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The app's settings, kept in the shared preferences named by the tag: the chosen locale and the
 * user experience programme flag.
 */
public class UnifiedPreferences {

    private static final String KEY_LOCALE = "locale";
    private static final String KEY_UXEP = "uxep";

    private final SharedPreferences prefs;

    public UnifiedPreferences(Context context, String tag) {
        this(context, tag, Context.MODE_PRIVATE);
    }

    public UnifiedPreferences(Context context, String tag, int mode) {
        prefs = context.getSharedPreferences(tag, mode);
    }

    /**
     * The saved locale, such as "zh_TW", or the default locale while none is saved.
     */
    public Locale getLocale() {
        String saved = prefs.getString(KEY_LOCALE, null);
        if (saved == null) {
            return Locale.getDefault();
        }
        // With limit 2, "zh_TW" gives language zh and country TW, "en" gives language en alone,
        // and "ja_JP_JP" gives language ja with country "JP_JP".
        String[] parts = saved.split("_", 2);
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    public void setLocale(Locale locale) {
        // commit writes synchronously, and its success flag is not checked.
        prefs.edit().putString(KEY_LOCALE, locale.toString()).commit();
    }

    /**
     * On unless the user opted out of the user experience programme.
     */
    public boolean isUxepEnabled() {
        // A missing key reads as true, so users are in until false is stored.
        return prefs.getBoolean(KEY_UXEP, true);
    }

    /**
     * Makes the saved locale the default one and that of the context's resources.
     */
    public void applyLocale(Context context) {
        Locale locale = getLocale();
        Locale.setDefault(locale);
        // The current configuration is copied, so only the copy gets the new locale before being
        // applied.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
}
