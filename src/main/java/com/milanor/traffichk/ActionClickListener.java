/*
 * Click handler that hides the exit confirmation by calling hideExitConfirm on the held activity.
 */
package com.milanor.traffichk;

import android.view.View;

class ActionClickListener implements View.OnClickListener
{
	final MainActivity activity;

	ActionClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.hideExitConfirm();
	}
}
