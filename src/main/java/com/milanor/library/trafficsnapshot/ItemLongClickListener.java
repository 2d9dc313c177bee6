/*
 * On a long press, starts a background task that captures the pressed cell as an image and shares
 * it, using the position fixed when this listener was built.
 */
package com.milanor.library.trafficsnapshot;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
	private final int position;
	final SnapshotAdapter adapter;

	ItemLongClickListener(SnapshotAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public boolean onLongClick(final View view) {
		ShareImageTask shareImageTask = new ShareImageTask(view, position, adapter.context, adapter.fragment);
		shareImageTask.execute();
		return false;
	}
}
