/*
 * Drives the result list and the buttons from the search text: after each edit, non-empty text
 * runs a keyword search and empty text falls back to the nearby list. While typing, the clear
 * button shows only for non-empty text, and the speak button, when voice input exists, takes its
 * place when the box is empty.
 */
package com.milanor.library.trafficsnapshot;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
	final SnapshotFragment fragment;

	SearchTextWatcher(SnapshotFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void afterTextChanged(Editable s) {
		String keyword = s.toString();
		if (fragment.adapter != null) {
			if (s.length() > 0) {
				fragment.adapter.search(keyword);
			} else {
				if (fragment.lastLocation != null) {
					fragment.adapter
							.loadNearby(fragment.toLatitudeE6(fragment.lastLocation
									.getLatitude()), fragment.toLongitudeE6(fragment.lastLocation
									.getLongitude()));
				} else {
					// With no location yet, a fresh lookup is started and the list is ordered
					// around 0,0, the values toLatitudeE6(22) and toLongitudeE6(113) would give.
					fragment.updateLastLocation();
					fragment.adapter.loadNearby(0, 0);
				}
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start,
			int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count) {
		if (fragment.voiceAvailable) {
			if (fragment.searchInput.getText().length() == 0) {
				fragment.clearButton.setVisibility(View.GONE);
				fragment.speakButton.setVisibility(View.VISIBLE);
			} else {
				fragment.clearButton.setVisibility(View.VISIBLE);
				fragment.speakButton.setVisibility(View.GONE);
			}
		} else {
			if (fragment.searchInput.getText().length() == 0) {
				fragment.clearButton.setVisibility(View.GONE);
			} else {
				fragment.clearButton.setVisibility(View.VISIBLE);
			}
		}
	}
}
