/*
 * Receives JourneyLoader's result messages and passes them to the tabs fragment. It hides the
 * progress dialog, then refreshes the fragment with a flag that is true for a non-negative result
 * count.
 */
package com.milanor.library.journey;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class ResultHandler extends Handler {
	/**
	 * A weak reference, so a pending message does not keep a destroyed fragment in memory;
	 * messages arriving after it has been collected are ignored.
	 */
	private final WeakReference<JtiTabsFragment> fragmentRef;

	public ResultHandler(JtiTabsFragment fragment) {
		fragmentRef = new WeakReference<JtiTabsFragment>(fragment);
	}

	@Override
	public void handleMessage(Message msg) {
		JtiTabsFragment fragment = fragmentRef.get();
		
		if(fragment != null)
		{
			try {
				fragment.hideProgressDialog();

				// A message without resultCount defaults to -1 and is treated as failure.
				int resultCount = msg.getData().getInt("resultCount", -1);
				
				if (resultCount >= 0) {
					fragment.refreshData(true);
				} else {
					fragment.refreshData(false);
				}
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
	}
}
