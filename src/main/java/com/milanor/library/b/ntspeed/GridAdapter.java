/*
 * Fills a grid of five panels, each with a title, a network image and a timestamp drawn from
 * string arrays at the same position. getView reuses a recycled cell through the holder kept in
 * its tag and rebinds every field on each call, so a reused cell never keeps an older panel's
 * content. Each bound cell gets a long-press listener that shares a snapshot of it, using this
 * adapter's context and weak fragment reference.
 */
package com.milanor.library.b.ntspeed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.milanor.library.resources.AnimRes;
import com.milanor.library.resources.DrawableResources;
import com.milanor.library.resources.ArrayRes;
import com.milanor.library.resources.Ids;
import com.milanor.library.resources.Layouts;
import com.milanor.library.resources.Strings;
import com.milanor.network.ServiceLocator;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GridAdapter extends BaseAdapter {
    /**
     * Must be an Activity, because getView casts it to one to get its layout inflater.
     */
    Context context;
    final WeakReference<PagerFragment> fragmentRef;

    private ImageLoader imageLoader;
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HHmm", Locale.US);

    public GridAdapter(Context context, PagerFragment fragment) {
        this.fragmentRef = new WeakReference<PagerFragment>(fragment);
        this.context = context;
    }

    /**
     * Fixed at five, so the title and url arrays need at least five entries or getView throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int getCount() {
        return 5;
    }

    public final Object getItem(int position) {
        return null;
    }

    public final long getItemId(int position) {
        return 0;
    }


    public final View getView(final int position, View view, ViewGroup parent) {

        // Only a fresh cell is inflated and has its children looked up; the holder in its tag
        // serves all later bindings.
        if (view == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            view = inflater.inflate(Layouts.fragment_ntspeedmap, parent, false);

            GridViewHolder holder = new GridViewHolder();
            holder.position = position;
            holder.header = (TextView) view.findViewById(Ids.header);
            holder.footnote = (TextView) view.findViewById(Ids.panelfootnote);
            holder.image = (NetworkImageView) view.findViewById(Ids.panelimage);
            holder.image.setErrorImageResId(DrawableResources.bg_error);
            holder.frame = (LinearLayout) view.findViewById(Ids.inner_frame);
            view.setTag(holder);


        }

        GridViewHolder holder = (GridViewHolder) view.getTag();
        view.setOnLongClickListener(new GridLongClickListener(this, position));
        // Restores the indigo background, which the long-press listener turns white before the
        // snapshot.
        holder.frame.setBackgroundResource(DrawableResources.listviewbg_indigo);


        //assign content
        ServiceLocator sl = ServiceLocator.getInstance(context.getApplicationContext());
        imageLoader = sl.getImageLoader();
        holder.header.setText(context.getResources().getStringArray(ArrayRes.ntspeed_title)[position]);

        // One instant feeds both the url and the footnote, so the shown time matches the request.
        Date date = Calendar.getInstance().getTime();
        String time = timeFormat.format(date);

        // The query is the current hour and minute, e.g. 14:05 gives "?1405", so the url stays the
        // same within a minute and changes in the next.
        String url = String.format("%s?%s", context.getResources().getStringArray(ArrayRes.ntspeed_url)[position], time);


        // The empty url cancels any pending load on a reused cell before the new url is set.
        holder.image.setImageUrl("", imageLoader);
        holder.image.setImageUrl(url, imageLoader);

        SimpleDateFormat format = new SimpleDateFormat(context.getString(Strings.timestamp_time), Locale.US);
        String timestamp = format.format(date);

        String localeid = context.getResources().getString(Strings.locale);
        // Locale.US renders any AM/PM marker in the pattern in English, so Chinese locales get it
        // replaced.
        if (localeid.startsWith("zh")) {
            timestamp = timestamp.replace("AM", "上午").replace("PM", "下午");
        }


        holder.footnote.setText(timestamp);


        Animation anim = AnimationUtils.loadAnimation(context, AnimRes.abc_fade_in);
        view.startAnimation(anim);


        return view;
    }
}
