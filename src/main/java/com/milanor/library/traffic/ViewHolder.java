/*
 * Caches a row's date and text views so getView skips findViewById.
 */
package com.milanor.library.traffic;

import android.widget.TextView;

final class ViewHolder {
    TextView date;
    TextView text;
}
