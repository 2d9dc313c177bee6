/*
 * Starts the fragment's voice search when the speak button is clicked.
 */
package com.milanor.library.trafficsnapshot;

import android.view.View;

class SpeakClickListener implements View.OnClickListener {
	final SnapshotFragment fragment;

	SpeakClickListener(SnapshotFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startVoiceSearch();
	}
}
