/*
 * Turns the count that TrafficLoader posts into screen state on the fragment; it is created in
 * refresh, so its messages are handled on that thread. It hides the progress dialog first. Then it
 * installs a fresh adapter over the loader's items, or shows the shared card as an empty-list
 * notice, or shows the card as a connection error with a settings button. The fragment is held
 * weakly so a pending message does not keep it alive, and if the fragment has been collected the
 * message is dropped.
 */
package com.milanor.library.traffic;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milanor.library.resources.AnimRes;
import com.milanor.library.resources.Ids;
import com.milanor.library.resources.Layouts;
import com.milanor.library.resources.Strings;

import java.lang.ref.WeakReference;

public class ResultHandler extends Handler {

	private final WeakReference<TrafficFragment> fragmentRef;
	private final boolean debug;

	public ResultHandler(final TrafficFragment fragment, final boolean debug) {
		this.fragmentRef = new WeakReference<TrafficFragment>(fragment);
		this.debug = debug;
	}

	@Override
	public void handleMessage(final Message msg) {
		final TrafficFragment fragment = fragmentRef.get();
		if (fragment != null) {
			fragment.hideProgress();

			// resultCount: > 0 items loaded, 0 nothing to show, -1 request failed
			final int len = msg.getData().getInt("resultCount",-1);
			if (len > 0) {
				// A new adapter is built each time over the array the loader filled in parseItems,
				// and the layout animation replays the list's entrance; the adapter's animate flag
				// is the debug flag.
				fragment.adapter = new TrafficItemAdapter(fragment.getActivity(),
												   Layouts.listview_stn,
												   fragment.loader.getItems(),
												   debug);
				fragment.listView.setAdapter(fragment.adapter);
				fragment.listView.setVisibility(View.VISIBLE);
				fragment.listView.startLayoutAnimation();

			} else if (len == 0) {
				fragment.listView.setVisibility(View.GONE);

				// Views are looked up through the activity, not through the fragment's own fields;
				// the card is reused as an empty notice with its header and config button hidden.
				final LinearLayout card =
						(LinearLayout) fragment.getActivity().findViewById(Ids.dialog_noconn_error_card);
				final TextView emptyHeader = (TextView) fragment.getActivity()
						.findViewById(Ids.dialog_noconn_emptyheader);
				final TextView emptyText = (TextView) fragment.getActivity()
						.findViewById(Ids.dialog_noconn_emptytext);
				final Button configButton = (Button) fragment.getActivity()
						.findViewById(Ids.dialog_noconn_emptyconfig);

				configButton.setVisibility(View.GONE);
				emptyHeader.setVisibility(View.GONE);
				emptyText.setText(Strings.stn_emtpylist);
				card.setVisibility(View.VISIBLE);

				final Animation anim =
						AnimationUtils.loadAnimation(fragment.getActivity(), AnimRes.abc_slide_in_bottom);
				card.startAnimation(anim);

			} else {
				// Any other count, including the -1 from sendError, lands here. A missing view or
				// a detached fragment (getActivity returning null) raises NullPointerException,
				// and a detached fragment can also raise IllegalStateException; both are only
				// logged in debug mode.
				try {
					fragment.listView.setVisibility(View.GONE);

					final LinearLayout errorCard =
							(LinearLayout) fragment.getActivity().findViewById(Ids.dialog_noconn_error_card);
					final TextView emptyHeader = (TextView) fragment.getActivity()
							.findViewById(Ids.dialog_noconn_emptyheader);
					final TextView emptyText =
							(TextView) fragment.getActivity().findViewById(Ids.dialog_noconn_emptytext);
					final Button configButton =
							(Button) fragment.getActivity().findViewById(Ids.dialog_noconn_emptyconfig);

					configButton.setVisibility(View.VISIBLE);
					configButton.setText(Strings.settings);
					emptyHeader.setVisibility(View.VISIBLE);
					emptyHeader.setText(Strings.connerr);
					emptyText.setText(Strings.httpErrorIO);

					errorCard.setVisibility(View.VISIBLE);
					final Animation anim =
							AnimationUtils.loadAnimation(fragment.getActivity(), AnimRes.abc_slide_in_bottom);
					errorCard.startAnimation(anim);

				} catch (final NullPointerException ex) {
					if (debug) {
						ex.printStackTrace();
					}

				} catch (final IllegalStateException ex) {
					if (debug) {
						ex.printStackTrace();
					}
				}
			}
		}
	}
}
