/*
 * Listener for the OK button of the description dialog opened from JtiTabsFragment's menu; it only
 * closes the dialog, whichever button was pressed.
 */
package com.milanor.library.journey;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	final JtiTabsFragment fragment;
	DismissClickListener(JtiTabsFragment jtiTabsFragment) {
		this.fragment = jtiTabsFragment;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
