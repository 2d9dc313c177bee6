/*
 * Reload-button handler; each click calls refresh, which builds a new loader and fetches the feed
 * again.
 */
package com.milanor.library.traffic;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final TrafficFragment owner;
    RefreshClickListener(TrafficFragment owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(final View v) {
        this.owner.refresh();
    }
}
