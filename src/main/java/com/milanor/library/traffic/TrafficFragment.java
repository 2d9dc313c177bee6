/*
 * Shows the traffic feed as a list and drives each reload. onCreateView binds the list and the
 * error-card views. onResume then calls refresh, which resets the card, builds a new TrafficLoader
 * over the shared Volley queue with a ResultHandler, shows the progress dialog and starts the
 * request. The handler later hides the dialog and fills either the adapter or the card, and onStop
 * cancels the loader. Long-pressing a row opens a copy/share dialog, and buildSummary turns
 * whatever is on screen into one text string.
 */
package com.milanor.library.traffic;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.milanor.network.ServiceLocator;
import com.milanor.library.resources.Ids;
import com.milanor.library.resources.Layouts;
import com.milanor.library.resources.Menus;
import com.milanor.library.resources.ProgressDialogFragment;
import com.milanor.library.resources.Strings;

public class TrafficFragment extends Fragment {

    /**
     * Replaced on every refresh; the dialog listeners and ResultHandler read it, and it is null
     * until the first refresh.
     */
    protected TrafficLoader loader;
    protected ListView listView;
    protected TrafficItemAdapter adapter;
    protected LinearLayout errorCard;
    protected TextView emptyHeader;
    protected TextView emptyText;
    protected Button reloadButton;
    protected Button configButton;
    /**
     * Read from the "debug" argument in onCreateView; it also becomes the adapter's animate flag
     * and switches on the loader's logging.
     */
    protected boolean debug = false;

    public TrafficFragment() {
        super();
    }

    /**
     * Shares plain text through a system chooser with the stn string as subject; the share option
     * of the item dialog uses it.
     */
    final void shareText(final String text) {
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");

        share.putExtra(Intent.EXTRA_SUBJECT,
                getResources().getString(Strings.stn));

        share.putExtra(Intent.EXTRA_TEXT, text);

        startActivity(Intent.createChooser(share,
                getResources().getString(Strings.share_action_provider_share_with)));
    }

    final void showItemDialog(final int position) {
        // The order of these labels fixes the which values that CopyShareListener checks: 0 is
        // copy, 1 is share.
        final CharSequence[] items = {getString(Strings.copy),
                getString(Strings.share)};
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(Strings.chooseActivity));
        builder.setItems(items, new CopyShareListener(this,position));
        builder.show();
    }

    public final void showProgress() {
        // Any existing progress dialog is removed and the removal executed immediately, so
        // repeated refreshes don't stack dialogs under the same tag.
        Fragment prev = getChildFragmentManager().findFragmentByTag("progress_dialog");
        if (prev != null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.remove(prev);
            ft.commit();
            getChildFragmentManager().executePendingTransactions();
        }

        ProgressDialogFragment.newInstance(
                debug,
                getResources().getString(Strings.loading)).show(getChildFragmentManager(), "progress_dialog");
        // Executing pending transactions makes the dialog findable by tag right away, so a
        // hideProgress that follows quickly can remove it.
        getChildFragmentManager().executePendingTransactions();
    }

    public final void hideProgress() {
        Fragment prev = getChildFragmentManager().findFragmentByTag("progress_dialog");
        if (prev != null) {
            // commit throws IllegalStateException once the host's state is saved, for example when
            // a result arrives after the activity stopped; that case is only logged in debug mode.
            try {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.remove(prev);
                ft.commit();
                getChildFragmentManager().executePendingTransactions();
            } catch (IllegalStateException ex) {
                if (debug) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds a text of what the screen currently shows. If the card is visible it gives the card's
     * text, including the header only when the header is visible; otherwise it lists each adapter
     * row as time then name. With two rows the result is ".. T .. t1 . n1 .. t2 . n2 ", where T is
     * the stn title. With the card hidden and no adapter yet, only ".. T " is returned.
     */
    public final String buildSummary() {
        String desc = String.format(".. %s ",
                                    getString(Strings.stn));
        if (errorCard != null &&
                errorCard.getVisibility() == View.VISIBLE) {
            if (emptyHeader.getVisibility() == View.VISIBLE) {
                desc = String.format("%s . %s . %s ",
                                        desc,
                                        emptyHeader.getText(),
                                        emptyText.getText());
            } else {
                desc = String.format("%s . %s ", desc, emptyText.getText());
            }
        } else if (adapter != null) {
            int len = adapter.getCount();
            String items = "";
            for (int i = 0; i < len; i++) {
                TrafficItem item = adapter.getItem(i);
                items += String.format(".. %s . %s ",
                                       item.formatTimeTts(getActivity()),
                                       item.getName(getString(Strings.psiuilang)));
            }
            desc += items;
        }
        return desc;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflating with attachToRoot false lets the fragment manager add the view to the
        // container itself.
        View view = inflater.inflate(Layouts.fragment_stn, container, false);
        this.listView = (ListView) view.findViewById(Ids.traffic_listview);

        // Whoever creates the fragment must set its arguments; without them getArguments returns
        // null and this line throws.
        this.debug = getArguments().getBoolean("debug");

        this.listView.setLongClickable(true);
        this.listView.setOnItemLongClickListener(new LongClickListener(this));

        this.errorCard = (LinearLayout) view.findViewById(Ids.dialog_noconn_error_card);
        this.emptyHeader = (TextView) view.findViewById(Ids.dialog_noconn_emptyheader);
        this.emptyText = (TextView) view.findViewById(Ids.dialog_noconn_emptytext);
        this.reloadButton = (Button) view.findViewById(Ids.dialog_noconn_emptyreload);
        this.configButton = (Button) view.findViewById(Ids.dialog_noconn_emptyconfig);
        this.configButton.setOnClickListener(new SettingsClickListener(this));

        // Without this call, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);

        return(view);
    }

    /**
     * Resets the screen to a loading state and starts a new fetch; onResume, the refresh menu item
     * and the reload button all call it.
     */
    public final void refresh() {
        ((AppCompatActivity) getActivity())
                .getSupportActionBar()
                        .setTitle(Strings.stn);

        this.listView.setEmptyView(null);

        // A card left over from the previous result slides out so it does not stay on screen while
        // loading.
        if (this.errorCard != null
                && this.errorCard.getVisibility() == View.VISIBLE) {
            this.errorCard.setVisibility(View.GONE);
            Animation anim = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);
            this.errorCard.startAnimation(anim);
        }

        this.configButton.setVisibility(View.GONE);

        this.emptyText.setText(getString(Strings.stn_emtpylist));
        this.reloadButton.setText(getString(Strings.refresh));
        // The reload button is rebound on every refresh; the new listener replaces the old one.
        this.reloadButton.setOnClickListener(new RefreshClickListener(this));

        // load calls cancel with a filter that matches every request on the shared queue, which
        // drops any earlier loader's pending request as well.
        this.loader = new TrafficLoader(this.debug,
                                        ServiceLocator
                                                .getInstance(getActivity()
                                                           .getApplicationContext())
                                                        .getRequestQueue(),
                                                    new ResultHandler(this, this.debug));
        showProgress();

        // The old adapter is detached before loading so stale rows are not shown; ResultHandler
        // installs a new one.
        this.listView.setAdapter(null);
        this.loader.load(getActivity().getApplicationContext());
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(Menus.fragment_menu_tts, menu);
    }

    /**
     * Shows the stn_intro HTML in a WebView dialog for the description item and reloads for the
     * refresh item; other items go to the superclass, and handled ones return true.
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        if (this.debug) {

            Log.d(getClass().getName(),
                  String.format("onOptionsItemSelected. item = %s", item.getTitle()));
        }
        int itemId = item.getItemId();
        if (itemId == Ids.action_desc) {
            WebView view = new WebView(getActivity());
            view.loadData(getString(Strings.stn_intro),
                    "text/html; charset=UTF-8",
                    null);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(view);
            builder.setTitle(Strings.action_desc);
            builder.setPositiveButton(android.R.string.ok, new DismissListener(this));
            builder.show();
        } else if (itemId == Ids.action_refresh) {
            refresh();
        } else {
            return (super.onOptionsItemSelected(item));
        }

        return true;
    }

    // Reload the list on this lifecycle callback
    @Override
    public final void onResume() {
        super.onResume();
        refresh();
    }

    // Cancel pending requests on this lifecycle callback
    @Override
    public final void onStop() {
        super.onStop();
        // cancel also sets the loader's cancelled flag, so a response already in flight posts
        // nothing to the handler.
        this.loader.cancel();
    }
}
