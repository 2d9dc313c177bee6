/*
 * Holds one list row's widgets, found once at inflation and kept as the row's tag for
 * JourneyAdapter.
 */
package com.milanor.library.journey;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder
{
    TextView location1;
    TextView location2;
    TextView destination;
    TextView minutes;
    TextView minutesLabel;
    TextView date;
    ImageView indicator;
}
