/*
 * Reads its setup from the fragment arguments when its view is created and applies the stored
 * locale to the hosting activity. It then fills a list through a LocaleListAdapter that marks the
 * stored locale. A tap arrives through LanguageItemClickListener, which calls selectLocale with
 * the row position. That position indexes the same locales array the adapter was built from, so
 * rows and array entries stay aligned.
 */
package com.milanor.library.unifiedpref.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.milanor.library.unifiedpref.Ids;
import com.milanor.library.unifiedpref.Layouts;
import com.milanor.library.unifiedpref.UnifiedPreferences;
import com.milanor.library.unifiedpref.activities.LocaleListAdapter;

import java.util.Locale;

/**
 * Lists the configured locales and stores the tapped one under the preference tag, then calls
 * finish() on getActivity(). Every argument key read here matches one put by
 * UnifiedLangPrefActivity.onResume.
 */
public class ChangeLanguageFragment extends Fragment  {

    private UnifiedPreferences prefs;
    private String preferenceTag;
    private ListView listView;
    private int selectorBackground;
    private Locale[] locales;

    /**
     * Package-visible so LanguageItemClickListener can read it; set from the "debug" argument and
     * false when that key is absent.
     */
    boolean debug;

    public void onClickListener(View v) {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        preferenceTag = getArguments().getString("prefTag");
        debug = getArguments().getBoolean("debug", false);
        locales = (Locale[])getArguments().getSerializable("localeList");
        selectorBackground = getArguments().getInt("selectorbg");
        // Opened with Context.MODE_PRIVATE; selectLocale later opens another instance under the
        // same tag without a mode argument.
        prefs = new UnifiedPreferences(getActivity().getApplicationContext(), preferenceTag, Context.MODE_PRIVATE);

        // Updates the activity's resource configuration before inflation, so the list layout loads
        // strings for the stored locale.
        applyLocale(getActivity());

        View view = inflater
                .inflate(Layouts.fragment_changelanguage, container,
                false);

        LocaleListAdapter adapter = new LocaleListAdapter(getActivity().getApplicationContext(),
                Layouts.listitem_changelanguage, locales, selectorBackground);
        // The stored locale decides which row is bold and checked.
        adapter.setSelectedLocale(prefs.getLocale());

        listView = (ListView) view.findViewById(Ids.listview_changelanguage);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new LanguageItemClickListener(this));

        return view;
    }


    public final void applyLocale(Context context) {

        Locale locale = prefs.getLocale();

        if (debug) {
            Log.d("changeLangauge", "Destination Locale=" + locale.getDisplayLanguage());
        }

        if (locale != null) {
            if (debug) {
                Log.d("changeLangauge", "Before Locale=" + Locale.getDefault());
            }

            // Also changes the JVM-wide default, so later Locale.getDefault() calls and
            // default-locale formatting follow the stored choice.
            Locale.setDefault(locale);
            if (debug) {
                Log.d("changeLangauge", "After Locale=" + Locale.getDefault());
            }
            // A new Configuration carrying only the locale is pushed into the given context's
            // resources.
            Configuration config = new Configuration();
            config.locale = locale;
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        }
    }


    /**
     * Stores the locale at the tapped position and closes the host activity. A screen that reloads
     * its preferences on resume, as MainActivity does, then picks up the new language.
     */
    protected final void selectLocale (int position) {

        prefs = new UnifiedPreferences(getActivity().getApplicationContext(), preferenceTag);
        prefs.setLocale(locales[position]);
        getActivity().finish();

    }

}
