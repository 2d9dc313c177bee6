/*
 * Sets the activity's exitPending flag, then calls its onBackPressed, so the flag is already set
 * while that runs.
 */
package com.milanor.traffichk;

import android.view.View;

class ExitClickListener implements View.OnClickListener
{
	final MainActivity activity;

	ExitClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.exitPending = true;
		activity.onBackPressed();
	}
}
