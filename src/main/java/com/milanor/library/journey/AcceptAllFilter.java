package com.milanor.library.journey;

import com.android.volley.t;

class AcceptAllFilter implements t {
	final JourneyLoader owner;

	AcceptAllFilter(JourneyLoader jourrneyLoader) {

		owner = jourrneyLoader;
	}

	/**
	 * Matches every request regardless of its origin.
	 */
	@Override
	public boolean apply(com.android.volley.p request) {
		return true;
	}
}
