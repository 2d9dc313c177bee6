/*
 * Switches the speak button between two microphone images as the search box gains or loses focus,
 * but only while the box is empty and voice input exists. Losing focus also hides the keyboard,
 * and without voice input the speak button is hidden again on every focus change.
 */
package com.milanor.library.trafficsnapshot;

import android.util.Log;
import android.view.View;

import com.milanor.library.resources.DrawableResources;

class SearchFocusListener implements View.OnFocusChangeListener {
	final SnapshotFragment fragment;
	SearchFocusListener(SnapshotFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			if (fragment.debug) {
				Log.d("OnFocusChange", "EditText has focus");
			}
			if (fragment.searchInput.getText().length() == 0
					&& fragment.voiceAvailable) {
				fragment.speakButton.setImageResource(
						DrawableResources.ic_mic_black_24dp);
			}
		} else {
			if (fragment.debug) {
				Log.d("OnFocusChange", "EditText lost focus");
			}
			if (fragment.searchInput.getText().length() == 0
					&& fragment.voiceAvailable) {
				fragment.speakButton
						.setImageResource(DrawableResources.ic_mic_none_black_24dp);
			}
			KeyboardUtil.hideKeyboard(fragment.getActivity(), view.getWindowToken());
		}
		if (!fragment.voiceAvailable) {
			fragment.speakButton.setVisibility(View.GONE);
		}
	}
}
