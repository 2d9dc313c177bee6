/*
 * Clears the fragment's search box when clicked, which in turn fires the fragment's text watcher.
 */
package com.milanor.library.trafficsnapshot;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
	final SnapshotFragment fragment;

	ClearClickListener(SnapshotFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.searchInput.setText("");
	}
}
