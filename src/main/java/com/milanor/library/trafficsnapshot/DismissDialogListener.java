/*
 * Closes whichever dialog reports the button press, whatever button value it receives.
 */
package com.milanor.library.trafficsnapshot;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final SnapshotFragment fragment;
	DismissDialogListener(SnapshotFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
