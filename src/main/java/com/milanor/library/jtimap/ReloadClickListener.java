/*
 * Reload button on the error card; each click starts a fresh data load through the fragment.
 */
package com.milanor.library.jtimap;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final JtiMapFragment fragment;

    ReloadClickListener(JtiMapFragment fragment){
        this.fragment= fragment;
    }

    public void onClick(View v) {
        fragment.loadData();
    }
}
