/*
 * Forwards a list row tap to the owning ChangeLanguageFragment and logs the position when that
 * fragment's debug flag is set. The position is passed through unchanged as an index into the
 * fragment's locale array.
 */
package com.milanor.library.unifiedpref.fragments;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class LanguageItemClickListener implements AdapterView.OnItemClickListener {
    final ChangeLanguageFragment fragment;


    LanguageItemClickListener(ChangeLanguageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.debug) {
            Log.d(getClass().getName(), String.format("onItemClick. position = %d", position));
        }
        this.fragment.selectLocale(position);
    }
}
