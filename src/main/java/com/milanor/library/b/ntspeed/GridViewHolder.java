/*
 * Caches a grid cell's child views so GridAdapter looks them up only once per inflated cell.
 */
package com.milanor.library.b.ntspeed;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

final class GridViewHolder {
    NetworkImageView image;
    TextView header;
    TextView footnote;
    LinearLayout frame;
    int position = 0;
}
