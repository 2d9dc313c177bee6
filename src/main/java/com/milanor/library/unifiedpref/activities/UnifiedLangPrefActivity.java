/*
 * Base screen for choosing the app language. Subclasses supply the preference tag, debug flag, the
 * locales to offer and a row background. This activity passes them as arguments to a
 * ChangeLanguageFragment placed in its frame. The stored locale is applied to the application
 * context on create and again on each resume, so the screen itself shows in the current choice.
 * The toolbar's home button closes the screen.
 */
package com.milanor.library.unifiedpref.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;

import com.milanor.library.unifiedpref.Ids;
import com.milanor.library.unifiedpref.Layouts;
import com.milanor.library.unifiedpref.Strings;
import com.milanor.library.unifiedpref.UnifiedPreferences;
import com.milanor.library.unifiedpref.fragments.ChangeLanguageFragment;

import java.util.Locale;

public abstract class UnifiedLangPrefActivity extends AppCompatActivity {

    private ChangeLanguageFragment fragment;
    private UnifiedPreferences prefs;
    private Toolbar toolbar;


    // Override these methods
    protected abstract String getPrefTag();
    protected abstract boolean isDebug();
    /**
     * Locales to list, in display order; the array is put into the fragment arguments as a
     * Serializable.
     */
    protected abstract Locale[] getLocales();
    /**
     * Drawable id for list rows; zero or less keeps the default row background.
     */
    protected abstract int getSelectorBackground();
    // Don't need to override these methods


    private final void initPreferences () {
        prefs = new UnifiedPreferences(getApplicationContext(), getPrefTag());
        prefs.applyLocale(getApplicationContext());

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Applied before setContentView, so the inflated layout uses resources for the stored
        // locale.
        initPreferences();

        setContentView(Layouts.activity_changelanguage);

        toolbar = (Toolbar) findViewById(Ids.fragment_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        } else {
            Log.e(this.getClass().getName(), "Failed creating toolbar, app exiting");
            // With no toolbar the screen is left through the back action.
            this.onBackPressed();
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

    }


    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (isDebug()) {
            Log.d(getClass().toString(), String.format("onOptionsItemSelected - ItemID = %d", item.getItemId()));
        }
        switch (item.getItemId()) {

            case android.R.id.home:
                // The up arrow closes this screen and returns to whichever activity started it.
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    protected void onResume() {
        // Re-applied on every resume, before the fragment is built, so the screen follows the
        // latest stored locale.
        initPreferences();
        super.onResume();

        getSupportActionBar().setTitle(Strings.actionbar_languagepref);

        // A fresh fragment replaces the previous one on each resume, so the list marks the current
        // stored choice; these argument keys are the ones read back in
        // ChangeLanguageFragment.onCreateView.
        fragment = new ChangeLanguageFragment();
        Bundle args = new Bundle();
        args.putString("prefTag", getPrefTag());
        args.putBoolean("debug", isDebug());
        args.putSerializable("localeList", getLocales());
        args.putInt("selectorbg", getSelectorBackground());
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().
                replace(Ids.frame_changelanguage, fragment).commit();
    }


}
