/*
 * Binds journey items to list rows and builds a spoken-style text description of an item. getView
 * reuses rows through a ViewHolder stored as the view tag and sets every widget's state on each
 * call, because recycled rows keep whatever the previous item set. Headers are grouped by
 * comparing each item's code with the one just before it in the list. Both getView and describe
 * format the time with the same pattern and apply the same Chinese AM/PM substitution.
 */
package com.milanor.library.journey;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milanor.library.resources.AnimRes;
import com.milanor.library.resources.ColorRes;
import com.milanor.library.resources.Ids;
import com.milanor.library.resources.Strings;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class JourneyAdapter extends ArrayAdapter<JtiItem> {
	private int itemLayout;
	private ArrayList<JtiItem> items;
	private Context context;

	private JtiItem previousItem;
	private JtiItem currentItem;
	private DateFormat timeFormat;
	/**
	 * Starts at -1 so the first row drawn, at position 0, passes the position check in getView and
	 * is animated.
	 */
	private int lastAnimatedPosition = -1;

	public JourneyAdapter(Context context, int itemLayout, ArrayList<JtiItem> items) {
		super(context, itemLayout, items);

		this.context = context;
		this.itemLayout = itemLayout;
		this.items = items;
	}

	/**
	 * Builds the text from the item at index: locations, then destination with either minutes or a
	 * level label, then the formatted time, separated by blank lines.
	 */
	public final String describe(int index) {
		JtiItem item = items.get(index);
		String lastTimeStr, strTime;

		// kind 1: journey time in minutes, otherwise a journey level
		if (item.getKind() == 1) {
			lastTimeStr = String.format("%d %s",
					item.getJdLevel(),
					context.getString(Strings.jti_mins));
		} else {
			switch (item.getJdLevel()) {
			case 1: lastTimeStr = context.getString(Strings.jti_jd1); break;
			case 2:	lastTimeStr = context.getString(Strings.jti_jd2); break;
			case 3:	lastTimeStr = context.getString(Strings.jti_jd3); break;
			default: lastTimeStr = context.getString(Strings.jti_jd4); break;
			}
		}

		// Locale.US makes the AM/PM markers English, which is what the replace below depends on.
		timeFormat = new SimpleDateFormat(
				context.getString(Strings.timestamp_time), 
				Locale.US);
		strTime = timeFormat.format(item.getTime());
		if(context.getResources().getString(Strings.locale).startsWith("zh")) {
			strTime = strTime.replace("AM", "上午").replace("PM", "下午");
		}

		String str = "";
		// Any exception while fetching names or formatting leaves the result as an empty string,
		// not null.
		try {
			str = String.format("%s %s\n\n%s : %s\n\n%s",
					item.getLocationName(context.getResources()),
					item.getLocationNearName(context.getResources()),
					item.getDestinationName(context.getResources()),
					lastTimeStr,
					strTime);

		} catch (Exception e) {
			// description stays empty
		}

		return str;
	}

	@Override
	public final View getView( int position, View convertView, ViewGroup parent ){
		if(convertView == null) {
			// The context must be an Activity, or this cast throws ClassCastException the first
			// time a row is inflated.
			convertView = ( ( Activity ) context ).getLayoutInflater().inflate(
					itemLayout,
					parent,
					false );
			ViewHolder tempHolder = new ViewHolder();
			tempHolder.location1 = (TextView) convertView.findViewById(Ids.jti_listview_location1);
			tempHolder.location2 = (TextView) convertView.findViewById(Ids.jti_listview_location2);
			tempHolder.destination = (TextView) convertView.findViewById(Ids.jti_listview_destination);
			tempHolder.minutes = (TextView) convertView.findViewById(Ids.jti_listview_minutes);
			tempHolder.date = (TextView) convertView.findViewById(Ids.jti_listview_date);
			tempHolder.indicator = (ImageView) convertView.findViewById(Ids.jti_listview_indicator);
			tempHolder.minutesLabel = (TextView) convertView.findViewById(Ids.jti_listview_mintext);
			convertView.setTag(tempHolder);
		}
		currentItem = items.get(position);
		ViewHolder viewHolder = ( ViewHolder ) convertView.getTag();


		// The location lines are hidden when the previous item has the same code, ignoring case.
		// Grouping therefore only works if items with equal codes are adjacent in the list.
		// Visibility is set in every branch so that a recycled row doesn't stay hidden.
		if (position > 0) {
			previousItem = items.get(position - 1);
			if(previousItem.getCode().equalsIgnoreCase(currentItem.getCode())) {
				viewHolder.location1.setVisibility(View.GONE);
				viewHolder.location2.setVisibility(View.GONE);
			}
			else {
				viewHolder.location1.setVisibility(View.VISIBLE);
				viewHolder.location2.setVisibility(View.VISIBLE);
			}
		} else {
			viewHolder.location1.setVisibility(View.VISIBLE);
			viewHolder.location2.setVisibility(View.VISIBLE);
		}

		// For kind 1, colour level 1 is red, 2 yellow, 3 green and anything else grey, and the
		// minutes count is shown. Other kinds get blue-grey, hide the minutes and show a level
		// label in their place.
		if (currentItem.getKind() == 1) {
			switch (currentItem.getColorLevel()) {
				case 1:
					viewHolder.indicator.setBackgroundColor(context.getResources().getColor(ColorRes.material_red_500w));
					break;
				case 2:
					viewHolder.indicator.setBackgroundColor(context.getResources().getColor(ColorRes.material_yellow_500b));
					break;
				case 3:
					viewHolder.indicator.setBackgroundColor(context.getResources().getColor(ColorRes.material_green_500w));
					break;
				default:
					viewHolder.indicator.setBackgroundColor(context.getResources().getColor(ColorRes.material_grey_500b));
					break;
			}
			viewHolder.minutes.setText( Integer.toString( currentItem.getJdLevel() ) );
			viewHolder.minutes.setVisibility(View.VISIBLE);
			viewHolder.minutesLabel.setText(Strings.jti_mins);
		} else {
			viewHolder.indicator.setBackgroundColor(context.getResources().getColor(ColorRes.material_bluegrey_500w));
			viewHolder.minutes.setVisibility(View.GONE);
			switch (currentItem.getJdLevel()) {
			case 1: viewHolder.minutesLabel.setText(Strings.jti_jd1); break;
			case 2:	viewHolder.minutesLabel.setText(Strings.jti_jd2); break;
			case 3:	viewHolder.minutesLabel.setText(Strings.jti_jd3); break;
			default: viewHolder.minutesLabel.setText(Strings.jti_jd4); break;
			}
		}

		viewHolder.location1.setText(currentItem.getLocationName(context.getResources()));
		viewHolder.location2.setText(currentItem.getLocationNearName(context.getResources()));
		viewHolder.destination.setText(currentItem.getDestinationName(context.getResources()));

		timeFormat = new SimpleDateFormat(
				context.getString(Strings.timestamp_time),
				Locale.US);
		String strTime = timeFormat.format(currentItem.getTime());
		// Chinese locales get the Chinese equivalents of AM and PM. This works only because the
		// pattern above was formatted with Locale.US.
		if(context.getResources().getString(Strings.locale).startsWith("zh")) {
			strTime = strTime.replace("AM", "上午").replace("PM", "下午");
		}
		viewHolder.date.setText(strTime);

		// Rows animate only when drawn at a position at or past the last one drawn. For example,
		// after position 5, position 6 slides in but position 4, reached by scrolling back up,
		// does not.
		if (lastAnimatedPosition <= position) {
			convertView.startAnimation(AnimationUtils.loadAnimation(context, AnimRes.abc_slide_in_bottom));
		}
		lastAnimatedPosition = position;

		return convertView;
	}
}
