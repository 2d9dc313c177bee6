/*
 * Each touch on the attached view takes focus off the search box and hides the keyboard; returning
 * false leaves the event for the view itself to handle.
 */
package com.milanor.library.trafficsnapshot;

import android.view.MotionEvent;
import android.view.View;

class HideKeyboardTouchListener implements View.OnTouchListener {
	final SnapshotFragment fragment;
	
	HideKeyboardTouchListener(SnapshotFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		fragment.searchInput.clearFocus();
		KeyboardUtil.hideKeyboardForActivity(fragment.getActivity());
		v.performClick();
		return false;
	}
}
