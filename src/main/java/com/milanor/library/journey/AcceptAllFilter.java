/*
 * A Volley request filter whose apply returns true for every request, so passing it to cancelAll
 * cancels everything in the queue.
 */
package com.milanor.library.journey;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

class AcceptAllFilter implements RequestQueue.RequestFilter {
	final JourneyLoader owner;

	AcceptAllFilter(JourneyLoader journeyLoader) {

		owner = journeyLoader;
	}

	@Override
	public boolean apply(Request<?> request) {
		return true;
	}
}
