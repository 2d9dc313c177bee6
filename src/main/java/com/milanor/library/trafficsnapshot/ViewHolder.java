/*
 * Caches a grid cell's child views, kept as the cell's tag for reuse.
 */
package com.milanor.library.trafficsnapshot;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

final class ViewHolder {
	NetworkImageView image;
	RelativeLayout innerFrame;
	TextView footnote;
	int position = 0;
}
