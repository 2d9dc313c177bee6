/*
 * Feeds the image grid from the local source database. loadNearby and search each open the
 * database, copy the cursor rows into three parallel arrays, close it and notify the grid. getView
 * then builds each cell's image request from the name and shows the footnote. The database helper
 * is a static field that every new adapter replaces.
 */
package com.milanor.library.trafficsnapshot;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.milanor.network.ServiceLocator;
import com.milanor.library.resources.DrawableResources;
import com.milanor.library.resources.Ids;
import com.milanor.library.resources.Integers;
import com.milanor.library.resources.Layouts;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class SnapshotAdapter extends BaseAdapter {

	/**
	 * %s takes the item name and %d a number from 0 to 999.
	 */
	private final String imageUrlFormat = "http://tdcctv.data.one.gov.hk/%s.JPG?%d";
	private final SimpleDateFormat timeFormat = new SimpleDateFormat("HHmm",
			Locale.US);
	private ImageLoader imageLoader;
	/**
	 * Parallel arrays filled row by row in the same order; getCount reads only itemIds, so that
	 * array decides how many positions exist.
	 */
	private int[] itemIds = null;
	private String[] itemNames = null;
	private String[] itemFootnotes = null;
	final WeakReference<SnapshotFragment> fragment;
	Context context;
	private static SourceDatabase db;
	
	public SnapshotAdapter(Context context, SnapshotFragment fragment) {
		// Construction also makes sure the database file is in place, copying it from assets when
		// it is missing or outdated.
		db = new SourceDatabase(context);
		db.prepareDatabase();
		this.fragment = new WeakReference<SnapshotFragment>(fragment);
		this.context = context;
	}

	public final void loadNearby(int latitude, int longitude) {
		try {
			// The handle must be open before the query and closed only after the rows are copied,
			// since the cursor reads through it.
			db.openDatabase();
			Cursor cursor = db.findNearbySources(latitude, longitude);
			if (cursor == null) {
				// Only the id array is cleared; getCount then reports zero, so the older names and
				// footnotes are not read.
				itemIds = null;
			} else {
				int count = cursor.getCount();
				itemIds = new int[count];
				itemNames = new String[count];
				itemFootnotes = new String[count];
				int i = 0;
				if (cursor.moveToFirst()) {
					do {
						itemIds[i] = cursor.getInt(0);
						itemNames[i] = cursor.getString(1);
						// The footnote's column index comes from an integer resource rather than a
						// fixed position.
						itemFootnotes[i] = cursor.getString(context.getResources().getInteger(Integers.tss_col));
						i++;
					} while (cursor.moveToNext());
				}
				cursor.close();
			}
			db.close();
			// If anything throws, the exception is only printed and the grid is not notified, so
			// it keeps showing the previous arrays.
			this.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same copy sequence as loadNearby, but rows come from the keyword match in id order.
	 */
	public void search(String keyword) {
		try {
			db.openDatabase();
			Cursor cursor = db.searchSources(keyword);
			if (cursor == null) {
				itemIds = null;
			} else {
				int count = cursor.getCount();
				itemIds = new int[count];
				itemNames = new String[count];
				itemFootnotes = new String[count];
				int i = 0;
				if (cursor.moveToFirst()) {
					do {
						itemIds[i] = cursor.getInt(0);
						itemNames[i] = cursor.getString(1);
						itemFootnotes[i] = cursor.getString(context.getResources().getInteger(Integers.tss_col));
						i++;
					} while (cursor.moveToNext());
				}
				cursor.close();
			}
			db.close();
			this.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public final int getCount() {
		return (itemIds == null ? 0 : itemIds.length);
	}

	@Override
	public final Object getItem(int position) {
		// No item objects or ids are exposed; cells are built straight from the arrays by
		// position.
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder = null;

		if (convertView == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			convertView = inflater.inflate(Layouts.item_tss, parent, false);
			viewHolder = new ViewHolder();

			viewHolder.position = position;

			viewHolder.footnote = (TextView) convertView
					.findViewById(Ids.tss_footnote);
			viewHolder.image = (NetworkImageView) convertView
					.findViewById(Ids.tss_image);
			viewHolder.image.setErrorImageResId(DrawableResources.bg_error);

			viewHolder.innerFrame = (RelativeLayout) convertView
					.findViewById(Ids.tss_innerframe);
			convertView.setOnLongClickListener(new ItemLongClickListener(this, position));
			// The holder is kept as the view's tag, which both view recycling and ShareImageTask
			// read back.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		imageLoader = ServiceLocator.getInstance(context.getApplicationContext()).getImageLoader();

		// Random query suffix keeps the image request from being served from cache
		String imageUrl = String.format(this.imageUrlFormat, itemNames[position],
				(int) (Math.random() * 1000));
		viewHolder.image.setImageUrl(imageUrl, imageLoader);

		viewHolder.footnote.setText(itemFootnotes[position]);
		return convertView;
	}

}
