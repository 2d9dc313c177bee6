/*
 * Shows one region's journey rows as a page inside JtiTabsFragment's pager. The page index, read
 * from arguments or from restored state, selects which of the parent's three cached lists
 * updateListView reads. A non-empty list fills the ListView through a fresh JourneyAdapter. An
 * empty or missing list is replaced by an error card whose texts depend on whether the parent has
 * finished a load. Long-pressing a row leads through ItemLongClickListener and
 * CopyShareClickListener back to showItemOptions and shareText.
 */
package com.milanor.library.journey;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.milanor.library.resources.AnimRes;
import com.milanor.library.resources.Ids;
import com.milanor.library.resources.Layouts;
import com.milanor.library.resources.Strings;

import java.util.ArrayList;

public class JtiListFragment extends Fragment {
	private View rootView;
	/**
	 * Selects the parent list: 0, 1 and 2 pick the first, second and third list, and any other
	 * value leaves the list null.
	 */
	private int tabIndex = 0;
	private boolean debugMode = false;
	/**
	 * Cleared whenever rows are shown, and carried through saved state.
	 */
	private String errorMessage = "";
	private ListView listView;
	/**
	 * Package-visible so CopyShareClickListener can read the row text. It stays null until a
	 * non-empty list has been shown once.
	 */
	JourneyAdapter listAdapter;
	protected LinearLayout errorCard;
	protected TextView emptyText;
	protected TextView emptyHeader;
	protected Button reloadButton;
	protected Button settingsButton;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		rootView = inflater.inflate(Layouts.fragment_jti_list, container, false);
				
		// Restored state takes precedence over arguments, so the page keeps its index after
		// recreation. With no saved state, the fragment must have been given arguments holding
		// index and debug.
		if (savedInstanceState != null) {
			errorMessage = savedInstanceState.getString("mErrorMsg");
			tabIndex = savedInstanceState.getInt("mIndex");
			debugMode = savedInstanceState.getBoolean("mDebug");
		} else {
			Bundle args = getArguments();
			tabIndex = args.getInt("index");
			debugMode = args.getBoolean("debug");
		}
		
		
		//事前准备下面的layout组件数据 listview/error card
		//listview这里要转来对应的数据
		listView = (ListView) rootView.findViewById(Ids.jti_listview);
		// Long-clicks must be enabled on the list for ItemLongClickListener to receive them.
		listView.setLongClickable(true);
		listView.setOnItemLongClickListener(new ItemLongClickListener(this));
		
		//error card
		errorCard = (LinearLayout) rootView.findViewById(Ids.dialog_noconn_error_card);		
		emptyHeader = (TextView) rootView.findViewById(Ids.dialog_noconn_emptyheader);
		emptyText = (TextView) rootView.findViewById(Ids.dialog_noconn_emptytext);		
		reloadButton = (Button) rootView.findViewById(Ids.dialog_noconn_emptyreload);
		reloadButton.setOnClickListener(new RetryClickListener(this));		
		settingsButton = (Button) rootView.findViewById(Ids.dialog_noconn_emptyconfig);
		settingsButton.setOnClickListener(new WirelessSettingsClickListener(this));	
		
		//set the listview to the correct content
		updateListView();		
		
		//返回rootView
		return rootView;
    }
	
	/**
	 * 
	 * @return true if successfully show the content based on data. false if show error prompt UI
	 */
	public final boolean updateListView() {
		// Stays false unless rows were actually put on screen, including when there is no parent
		// fragment.
		boolean result = false;
		if (debugMode) Log.d(getClass().toString(), "updateListView()");
		// Without a parent the page cannot reach the cached lists, so the view is left unchanged.
		if (this.getParentFragment() != null) {
			ArrayList<JtiItem> curList = null;
			try{
				switch(tabIndex) {
					case 0:
						curList = ((JtiTabsFragment) getParentFragment()).getFirstList();
						break;
					case 1:
						curList = ((JtiTabsFragment) getParentFragment()).getSecondList();
						break;
					case 2:
						curList = ((JtiTabsFragment) getParentFragment()).getThirdList();
						break;
				}
			} catch (NullPointerException ex) {
				// Any NullPointerException during the lookup is printed and treated as a missing
				// list, so the error-card path below runs.
				ex.printStackTrace();
				curList = null;
			}
			try {
				if (curList != null){
					if (curList.size() > 0) {
						if (debugMode) Log.d(getClass().toString(), "trying to update listview");
						
						errorMessage = "";
						listView.setVisibility(View.VISIBLE);
						errorCard.setVisibility(View.GONE);
						// The old adapter is detached before the new one is built. The new adapter
						// is then set, the views are redrawn and the layout animation is replayed.
						listView.setAdapter(null);
						
						listAdapter = new JourneyAdapter(getActivity(), Layouts.listview_jti, curList);
						listAdapter.notifyDataSetChanged();
						listView.setAdapter(listAdapter);
						listView.invalidateViews();
						listView.startLayoutAnimation();
						result = true;
					}
					else {
						if (debugMode) Log.d(getClass().toString(), "curlist is empty!");
						
						// An empty list hides the rows, the settings button and the header. Only
						// the empty-list text remains, with a refresh button that calls the
						// parent's refresh.
						listView.setVisibility(View.GONE);
						settingsButton.setVisibility(View.GONE);
						emptyHeader.setVisibility(View.GONE);
						emptyText.setText(Strings.stn_emtpylist);
						reloadButton.setText(getString(Strings.refresh));
						errorCard.setVisibility(View.VISIBLE);
						Animation anim = AnimationUtils.loadAnimation(getActivity(), AnimRes.abc_slide_in_bottom);
						errorCard.startAnimation(anim);
						result = false;
					}
				}
				else { //curList is null, don't initialize things unless the data has been downloaded once 
					if (debugMode) Log.d(getClass().toString(), "curlist is null, updatelistview failed");
					
					listView.setVisibility(View.GONE);
					// isRefreshed separates a finished but failed load from one still running.
					// After a load, a null list shows the connection error with settings and
					// refresh buttons; before it, the card is hidden and the page stays blank.
					if (((JtiTabsFragment) this.getParentFragment()).isRefreshed()) {
						//如果是有下载过XML的，但是因为各种xml下载错误导致的curList为null的情况
						settingsButton.setVisibility(View.VISIBLE);
						settingsButton.setText(Strings.settings);
						emptyHeader.setVisibility(View.VISIBLE);
						emptyHeader.setText(Strings.connerr);
						emptyText.setText(Strings.httpErrorIO);
						errorCard.setVisibility(View.VISIBLE);
						reloadButton.setText(getString(Strings.refresh));
						Animation anim = AnimationUtils.loadAnimation(getActivity(), AnimRes.abc_slide_in_bottom);
						errorCard.startAnimation(anim);
					} else {
						errorCard.setVisibility(View.GONE);
					}
					result = false;
				}
			} catch (NullPointerException ex) {
				if (debugMode) ex.printStackTrace();
				result = false;
			} catch (IllegalStateException ex) {
				if (debugMode) ex.printStackTrace();
				result = false;
			}
		} else {
			if (debugMode) Log.d(getClass().toString(), "getParentFragment is null");
		}
		return result;
	}
	@Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
    	// These keys are read back by onCreateView, so the index and the debug flag survive
    	// recreation.
    	super.onSaveInstanceState(savedInstanceState);
    	savedInstanceState.putString("mErrorMsg", errorMessage);
        savedInstanceState.putInt("mIndex", tabIndex);
        savedInstanceState.putBoolean("mDebug", debugMode);
    }

	@Override
    public void onResume() {
    	// The parent's lists are read again on each resume, since refreshData may have replaced
    	// them while the page was hidden.
    	super.onResume();
    	updateListView();
    }
	
	void showItemOptions(int position) {
		// Option order matters: CopyShareClickListener treats index 0 as copy and index 1 as
		// share.
		CharSequence options[] = new CharSequence[] {getString(Strings.copy), getString(Strings.share)};
		AlertDialog.Builder alertDlg = new AlertDialog.Builder(this.getActivity());
        alertDlg.setTitle(getString(Strings.chooseActivity));
        alertDlg.setItems(options, new CopyShareClickListener(this, position));
        alertDlg.show();
	}
	
	/**
	 * Fire an {@link android.content.Intent#ACTION_SEND} intent.
	 * @param message the text to share
	 */
	void shareText(String message) {
        // The subject is the stn string resource and the body is the row text. A chooser is shown
        // instead of going straight to a default app.
        final Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(Strings.stn));
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(sendIntent, getResources().getString(Strings.share_action_provider_share_with)));      
	}
}
