/*
 * Matches every request, so passing it to cancelAll cancels every queued request, not only this
 * loader's.
 */
package com.milanor.library.traffic;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

class CancelAllFilter implements RequestQueue.RequestFilter {
    final TrafficLoader owner;

    CancelAllFilter(TrafficLoader owner) {
        this.owner=owner;
    }
    @Override
    public boolean apply(Request<?> request) {
        return true;
    }
}
