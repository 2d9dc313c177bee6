/*
 * Renders each Locale of an array as a list row showing the locale's name in its own language. The
 * row that matches the selected locale is drawn in bold and shows a check image. The owner calls
 * setSelectedLocale before the list is drawn. getView reuses recycled rows and sets the check
 * image's visibility for every non-null item, so a reused row does not keep an old mark.
 */
package com.milanor.library.unifiedpref.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milanor.library.unifiedpref.Ids;

import java.util.Locale;

public class LocaleListAdapter extends ArrayAdapter<Locale> {

    private Context context;
    private Locale selectedLocale;
    /**
     * Layout id inflated for new rows; the same id is also handed to ArrayAdapter.
     */
    private int layoutResId;
    /**
     * Drawable resource id for the row background; zero or less keeps the layout's own background.
     */
    private int selectorBackground;

    public LocaleListAdapter(Context context, int resource, Locale[] objects, int selectorBackground) {
        super(context, resource, objects);
        this.context = context;
        this.layoutResId = resource;
        this.selectorBackground = selectorBackground;
    }

    public final void setSelectedLocale(Locale locale) {
        this.selectedLocale = locale;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the row's root layout params come from the list, not
            // the layout file.
            convertView = mInflater.inflate(layoutResId, null);
        }
        Locale locale = getItem(position);
        if (locale != null) {

            if (selectorBackground > 0) {
                RelativeLayout listitem = (RelativeLayout) convertView.findViewById(Ids.listitem_relativelayout);
                listitem.setBackgroundResource(selectorBackground);
            }

            TextView textView = ((TextView) convertView.findViewById(Ids.listitem_changelanguage));
            if (textView != null) {
                // Each locale names itself in its own language; for the Chinese locales, the
                // region word in that name is swapped for a script word.
                textView.setText(locale.getDisplayName(locale).replace("台灣", "繁體").replace("中国", "简体"));
            }

            // Check if the language is set
            if (locale.toString().equalsIgnoreCase(selectedLocale.toString())) {
                textView.setTypeface(null, Typeface.BOLD);
                ((ImageView) convertView.findViewById(Ids.listitem_checked)).setVisibility(ImageView.VISIBLE);
            } else {
                ((ImageView) convertView.findViewById(Ids.listitem_checked)).setVisibility(ImageView.INVISIBLE);
            }
        }

        return convertView;
    }
}
