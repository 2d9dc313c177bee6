/*
 * Long-pressing a row passes its position to the fragment's showItemDialog; returning true marks
 * the event consumed, so no normal click fires afterwards.
 */
package com.milanor.library.traffic;

import android.view.View;
import android.widget.AdapterView;

class LongClickListener implements AdapterView.OnItemLongClickListener {
    final TrafficFragment owner;

    LongClickListener(TrafficFragment owner) {
        this.owner=owner;
    }
    @Override
    public boolean onItemLongClick(final AdapterView<?> parent, final View view,
                                   final int position, final long id) {
        this.owner.showItemDialog(position);
        return (true);
    }
}
