/*
 * Starts sharing a grid cell: whitens its inner frame so the snapshot shows white, then runs
 * ShareImageTask on the whole cell with the adapter's context and weak fragment reference.
 */
package com.milanor.library.b.ntspeed;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.milanor.library.resources.Ids;

class GridLongClickListener implements View.OnLongClickListener {
    final GridAdapter adapter;
    private final int position;
    GridLongClickListener(GridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public boolean onLongClick(View view) {
        LinearLayout linearLayout = (LinearLayout) view.findViewById(Ids.inner_frame);
        linearLayout.setBackgroundColor(Color.WHITE);
        ShareImageTask task = new ShareImageTask(view, this.position, this.adapter.context, this.adapter.fragmentRef);
        task.execute(new Void[0]);
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
