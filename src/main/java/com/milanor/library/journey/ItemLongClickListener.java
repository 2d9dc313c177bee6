/*
 * Long-pressing a list row opens JtiListFragment's copy/share dialog for that position; returning
 * true marks the press as consumed.
 */
package com.milanor.library.journey;

import android.view.View;
import android.widget.AdapterView;

class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final JtiListFragment fragment;
	ItemLongClickListener(JtiListFragment jtiListFragment) {
		this.fragment = jtiListFragment;
	}
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		fragment.showItemOptions(position);
		return true;
	}
}
