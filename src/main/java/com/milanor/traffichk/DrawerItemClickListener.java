/*
 * Forwards each drawer row click to the activity's selectDrawerItem with the clicked position,
 * logging that position first when the activity's debug flag is on.
 */
package com.milanor.traffichk;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

// Drawerの項目をクリックした際に呼ばれるリスナー
class DrawerItemClickListener implements AdapterView.OnItemClickListener
{
	final MainActivity activity;

	DrawerItemClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		if (activity.debug)
		{
			Log.d(getClass().getName(),
					String.format("onItemClick. position = %d", position));
		}
		activity.selectDrawerItem(position);
	}
}
