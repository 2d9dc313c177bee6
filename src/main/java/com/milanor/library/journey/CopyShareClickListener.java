/*
 * Handles the choice made in the copy/share dialog for one list row. Option 0 puts the row's text,
 * taken from the adapter's describe, on the clipboard and shows a toast. Option 1 passes the same
 * text to shareText. The dialog is dismissed afterwards in every case.
 */
package com.milanor.library.journey;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.os.Build;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.milanor.library.resources.Strings;

class CopyShareClickListener implements DialogInterface.OnClickListener {
	final JtiListFragment fragment;
	private final int itemPosition;
	CopyShareClickListener(JtiListFragment jtiListFragment, int itemPosition) {
		this.fragment = jtiListFragment;
		this.itemPosition = itemPosition;
	}
	//for clipboard
	@SuppressWarnings("deprecation") @SuppressLint("NewApi")
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			//copy
			Toast.makeText(fragment.getActivity(), fragment.getString(Strings.text_copied), Toast.LENGTH_SHORT).show();
			// Below the HONEYCOMB API level only the older text clipboard exists, so the clipboard
			// class is chosen by SDK level at run time.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				ClipboardManager clipboard = (ClipboardManager) fragment.getActivity().getSystemService(Activity.CLIPBOARD_SERVICE);
				// listAdapter must be set, which happens only after updateListView has shown a
				// non-empty list.
				clipboard.setText(fragment.listAdapter.describe(itemPosition));
			}
			else {
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) fragment.getActivity().getSystemService(Activity.CLIPBOARD_SERVICE);
				// The clip label is the jti string resource, and the clip text is the same
				// describe output used for sharing.
				ClipData clip = ClipData.newPlainText(fragment.getString(Strings.jti), fragment.listAdapter.describe(itemPosition));
				clipboard.setPrimaryClip(clip);
			}
		} else if (which == 1) {
			//share
			fragment.shareText(fragment.listAdapter.describe(itemPosition));
		}
		dialog.dismiss();
	}
}
