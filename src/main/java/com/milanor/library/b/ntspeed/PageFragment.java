/*
 * Shows one panel of the speed map as a pager page: its title, a network image whose url carries
 * the current hour and minute, and a timestamp footnote. Views are found once in onCreateView and
 * kept in fields, which updateContent and PageLongClickListener then use. A long press shares a
 * snapshot of the outer frame.
 */
package com.milanor.library.b.ntspeed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.milanor.library.resources.DrawableResources;
import com.milanor.library.resources.Ids;
import com.milanor.library.resources.ArrayRes;
import com.milanor.library.resources.Layouts;
import com.milanor.library.resources.Strings;
import com.milanor.network.ServiceLocator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * One pager page, showing the panel chosen by its "pngindex" argument. Content is filled from onResume()
 * rather than at view creation, so each run of onResume() reloads it.
 */
public class PageFragment extends Fragment {

    /**
     * Package-visible so PageLongClickListener can snapshot it and recolor the inner frame.
     */
    RelativeLayout outerFrame;
    LinearLayout innerFrame;
    private ImageLoader imageLoader;
    /**
     * Panel position from the "pngindex" argument, 0 to 4 as PagerAdapter sets it; it indexes the
     * title and url arrays.
     */
    int index = 0;


    private TextView header;
    private TextView footnote;
    private NetworkImageView image;
    private boolean debug = false;

    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HHmm", Locale.US);




    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(Layouts.fragment_ntspeedmap, container, false);
        Bundle args = getArguments();
        // Arguments must be set, as PagerAdapter does; it puts no "debug" key, so debug reads as
        // false.
        index = args.getInt("pngindex");
        debug = args.getBoolean("debug");


        header = (TextView) view.findViewById(Ids.header);
        footnote = (TextView) view.findViewById(Ids.panelfootnote);


        ServiceLocator sl = ServiceLocator.getInstance(getActivity().getApplicationContext());
        imageLoader = sl.getImageLoader();
        image = (NetworkImageView) view.findViewById(Ids.panelimage);
        image.setErrorImageResId(DrawableResources.bg_error);


        innerFrame = (LinearLayout) view.findViewById(Ids.inner_frame);
        outerFrame = (RelativeLayout) view.findViewById(Ids.outer_frame);

        // The outer frame is both the long-press target and the view the share task draws.
        outerFrame.setOnLongClickListener(new PageLongClickListener(this));



        return view;
    }

    /**
     * Needs onCreateView to have run, since it writes to the views found there.
     */
    public final void updateContent() {
        // Undoes the white background that a long press sets.
        innerFrame.setBackgroundResource(DrawableResources.listviewbg_indigo);
        header.setText(getResources().getStringArray(ArrayRes.ntspeed_title)[index]);

        ServiceLocator sl = ServiceLocator.getInstance(getActivity().getApplicationContext());
        imageLoader = sl.getImageLoader();

        Date date = Calendar.getInstance().getTime();
        String time = timeFormat.format(date);
        // E.g. at 14:05 the url ends in "?1405"; it changes once a minute, so a resume in a new
        // minute requests a new image.
        String url = String.format("%s?%s", getResources().getStringArray(ArrayRes.ntspeed_url)[index], time);

        // The empty url cancels any pending load, so setting the real one starts anew.
        image.setImageUrl("", imageLoader);
        image.setImageUrl(url, imageLoader);

        SimpleDateFormat format = new SimpleDateFormat(getString(Strings.timestamp_time), Locale.US);
        String timestamp = format.format(date);

        String localeid = getResources().getString(Strings.locale);
        // Locale.US renders an AM/PM marker in English, swapped here for Chinese locales.
        if (localeid.startsWith("zh")) {
            timestamp = timestamp.replace("AM", "上午").replace("PM", "下午");
        }

        footnote.setText(timestamp);
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateContent();
    }



}
