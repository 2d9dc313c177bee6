/*
 * Reload button on a page's error card; it makes the parent tabs fragment run refresh, which
 * rebuilds the pager and starts a new load.
 */
package com.milanor.library.journey;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
	final JtiListFragment fragment;
	RetryClickListener(JtiListFragment jtiListFragment) {
		this.fragment = jtiListFragment;
	}
	@Override
	public void onClick(View v) {
		((JtiTabsFragment) fragment.getParentFragment()).refresh();
	}
}
