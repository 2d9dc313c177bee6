/*
 * Binds the loader's TrafficItem array to list rows, each showing the formatted time and a
 * localized name with web links made clickable. Rows are inflated once and then recycled through a
 * ViewHolder stored as the view's tag. A slide-in animation plays on any row bound at or past the
 * previously bound position.
 */
package com.milanor.library.traffic;

import android.app.Activity;
import android.content.Context;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.milanor.library.resources.AnimRes;
import com.milanor.library.resources.Ids;
import com.milanor.library.resources.Strings;

public class TrafficItemAdapter extends ArrayAdapter<TrafficItem> {

    private Context context;
    private int layoutRes;
    private TrafficItem[] items;
    private int selectedPosition = -1; // Store its current position
    // selection to handle
    // animation updates
    private boolean animate;

    public TrafficItemAdapter(final Context context, final int textViewResourceId,
                              final TrafficItem[] items, final boolean animate) {
        super(context, textViewResourceId, items);
        this.context = context;
        this.layoutRes = textViewResourceId;
        this.items = items;
        this.animate = animate;

    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        View resultView = convertView;

        // For the first time when this row is created
        if (convertView == null) {
            // The cast needs an Activity context, which ResultHandler supplies through
            // getActivity().
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            resultView = inflater.inflate(layoutRes, parent, false);

            // Construct child views for later reuse
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.date = (TextView) resultView.findViewById(Ids.listview_date);
            viewHolder.text = (TextView) resultView.findViewById(Ids.listview_text);
            resultView.setTag(viewHolder);

        }

        // Get the row's data item and bind it to the ViewHolder
        final TrafficItem psi = items[position];
        final ViewHolder holder = (ViewHolder) resultView.getTag();

        holder.date.setText(psi.formatTime(context));
        holder.text.setText(psi.getName(context.getResources().getString(Strings.psiuilang)));
        Linkify.addLinks(holder.text, Linkify.WEB_URLS);

        // Handle animation here
        if (selectedPosition <= position) {

            final Animation anim = AnimationUtils.loadAnimation(context, AnimRes.abc_slide_in_bottom);
            resultView.startAnimation(anim);
        }
        selectedPosition = position;
        return resultView;
    }
}
