/*
 * Hosts the image grid with a keyword box and optional voice input. onCreateView wires views and
 * listeners; onResume fetches the location manager, registers a minute-tick receiver and calls
 * refreshList, which rebuilds the adapter and fills it by keyword or by nearest location.
 * Package-level fields such as searchInput, adapter, lastLocation, voiceAvailable and debug are
 * state shared with the separate listener classes.
 */
package com.milanor.library.trafficsnapshot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;

import com.milanor.library.resources.Ids;
import com.milanor.library.resources.Layouts;
import com.milanor.library.resources.Menus;
import com.milanor.library.resources.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SnapshotFragment extends Fragment {	
	SnapshotAdapter adapter;
	LocationManager locationManager;
	boolean debug = false;
	boolean voiceAvailable = false;
	int requestCount = 0;
	private GridView gridView;
	EditText searchInput;

	ImageButton speakButton;
	ImageButton clearButton;

	private View rootView;

	/**
	 * Called from both onPause and onDestroy; when the receiver is no longer registered the call
	 * throws and the error is only logged in debug mode.
	 */
	private void unregisterTimeTick() {
		if (debug) {
			Log.d(getClass().toString(), "unregisterReceiver");
		}
		try {
			// Uses the application context because registration in onResume went through it too;
			// the two must match.
			getActivity().getApplication().unregisterReceiver(timeTickReceiver);			
		} catch (Exception e) {
			if (debug) {
				Log.e(getClass().toString(), "error unregisterReceiver");
			}
		}
	}

	@Override
	public void onDestroy() {
		try {
			unregisterTimeTick();
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

	/**
	 * Android broadcasts ACTION_TIME_TICK once a minute; notifying the adapter runs getView again,
	 * and each run builds a new random query suffix, so every visible image is fetched afresh.
	 */
	private final BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
			if (gridView != null) {
				gridView.invalidate();
			}
		}
	};

	@Override
	public void onResume() {
		super.onResume();
		locationManager = (LocationManager) getActivity()
				.getSystemService(Context.LOCATION_SERVICE);
		getActivity().getApplication()
				.registerReceiver(timeTickReceiver,
						new IntentFilter(Intent.ACTION_TIME_TICK));
		searchInput.setHint(Strings.tagSearch);
		refreshList();
	}

	@Override
	public void onPause() {
		try {
			unregisterTimeTick();
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onPause();
	}

	/**
	 * These listeners hold this fragment and read its package fields directly, so those fields
	 * must be assigned in onCreateView before any event arrives.
	 */
	private final View.OnFocusChangeListener focusListener = new SearchFocusListener(this);
	private final View.OnClickListener clearListener = new ClearClickListener(this);
	private final TextWatcher textWatcher = new SearchTextWatcher(this);
	private final View.OnTouchListener touchListener = new HideKeyboardTouchListener(this); 
	
	final void startVoiceSearch() {
		try {
			Intent intent = new Intent(
					RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
					RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

			// Locale toString gives language_COUNTRY, so a zh_TW default is sent as zh_HK and
			// every other locale is passed as is.
			if (Locale.getDefault().toString()
					.equalsIgnoreCase("zh_tw")) {
				intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh_HK");
			} else {
				intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale
						.getDefault().toString());
			}

			if (debug) {
				Log.d("Voice Recognition",
						"Language=" + Locale.getDefault().toString());
			}
			// Request code 1234 is the one onActivityResult checks; any failure to start is only
			// printed.
			startActivityForResult(intent, 1234);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	Location lastLocation = null;

	final LocationListener locationListener = new LocationUpdateListener(this);

	/**
	 * Starts a network-provider request, removed by LocationUpdateListener after its first
	 * callback, then picks lastLocation from the last known passive and network fixes.
	 */
	final void updateLastLocation() {
		try {
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0,
					locationListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Location lastGPS = null;
		try {
			lastGPS = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		Location networkLocation = null;
		try {
			networkLocation = locationManager
					.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// If one fix is missing the other is used, possibly null; with both, lastGPS (the passive
		// fix) wins when newer or else when its accuracy radius is smaller. Example: passive at
		// time 5000 with accuracy 20, network at 8000 with 50: not newer, but 20 < 50, so passive
		// is chosen.
		if (networkLocation == null) {
			lastLocation = lastGPS;
		} else if (lastGPS == null) {
			lastLocation = networkLocation;
		} else if (networkLocation != null && lastGPS != null) {
			if (lastGPS.getTime() > networkLocation.getTime()) {
				lastLocation = lastGPS;
			} else if (lastGPS.getAccuracy() < networkLocation
					.getAccuracy()) {
				lastLocation = lastGPS;
			} else {
				lastLocation = networkLocation;
			}
		} else {
			lastLocation = null;
		}
	}

	/**
	 * Offsets from 22 degrees, scaled by a million and truncated toward zero: 22.3 gives 300000;
	 * toLongitudeE6 does the same from 113, so 114.17 gives 1170000.
	 */
	final int toLatitudeE6(double value) {
		return (int) ((value - 22) * 1e6);
	}

	final int toLongitudeE6(double value) {
		return (int) ((value - 113) * 1e6);
	}
	
	/**
	 * Removes the child fragment tagged progress_dialog if present; executePendingTransactions
	 * applies the removal at once, and an IllegalStateException, such as committing after state
	 * was saved, is swallowed.
	 */
	public final void dismissProgressDialog() {
		Fragment prevDialog = getChildFragmentManager().findFragmentByTag("progress_dialog");
		if (prevDialog != null) {
			try {
				FragmentTransaction ft = getChildFragmentManager().beginTransaction();
				ft.remove(prevDialog);
				ft.commit();
				getChildFragmentManager().executePendingTransactions();	
			} catch (IllegalStateException ex) {
				if (debug) {
					ex.printStackTrace();
				}
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// getArguments must not be null here, since its result is dereferenced directly.
		debug = getArguments()
				.getBoolean("debug");
		rootView = inflater.inflate(
				Layouts.fragment_tss_gridview, null);
		gridView = (GridView) rootView
				.findViewById(Ids.tss_gridview);
		gridView.setOnTouchListener(touchListener);
		searchInput = (EditText) rootView
				.findViewById(Ids.kwsearch_input);
		speakButton = (ImageButton) rootView
				.findViewById(Ids.kwsearch_speakButton);
		clearButton = (ImageButton) rootView
				.findViewById(Ids.kwsearch_clearButton);
		PackageManager pm = getActivity().getPackageManager();
		// Voice input counts as available when at least one activity can handle the speech
		// recognition intent.
		List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(
				RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
		if (activities.size() == 0) {
			voiceAvailable = false;
			speakButton.setVisibility(View.GONE);
		} else {
			voiceAvailable = true;
			speakButton.setVisibility(View.VISIBLE);
			speakButton.setOnClickListener(new SpeakClickListener(this));
		}
		// The text is set before the watcher is added, so this reset triggers no search or nearby
		// load.
		searchInput.setText("");
		searchInput
				.setOnFocusChangeListener(focusListener);
		searchInput
				.addTextChangedListener(textWatcher);
		clearButton.setVisibility(View.GONE);
		clearButton.setOnClickListener(clearListener);
		setHasOptionsMenu(true);
		return rootView;
	}

	public final void refreshList() {
		updateLastLocation();
		((AppCompatActivity) getActivity()).getSupportActionBar()
				.setTitle(Strings.tss);
		// A new adapter, and with it a new static database helper, is created on every refresh.
		adapter = new SnapshotAdapter(getActivity(), this);
		gridView.setAdapter(adapter);
		// Text in the box takes precedence over location; with neither, a location request is
		// started and the list is ordered around 0,0.
		if (searchInput != null
				&& searchInput.getEditableText().toString()
						.length() > 0) {
			adapter.search(searchInput.getEditableText().toString());
		} else if (lastLocation != null) {
			adapter.loadNearby(
					toLatitudeE6(lastLocation.getLatitude()),
					toLongitudeE6(lastLocation.getLongitude()));
		} else {
			updateLastLocation();
			adapter.loadNearby(0, 0);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
			ArrayList<String> matches = data
					.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

			// Put the first recognition result into the search box
			if (matches != null && matches.size() > 0) {
				// Setting the text fires SearchTextWatcher, which runs the keyword search.
				searchInput.setText(matches.get(0));
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu,
			MenuInflater inflater) {
		inflater.inflate(
				Menus.fragment_menu_generic, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		int id = item.getItemId();
		if (id == Ids.action_desc) {
			WebView webView = new WebView(getActivity());
			// The description and introduction strings are joined with two HTML line breaks and
			// shown in a WebView inside a dialog.
			String html = String.format("%s<br/><br/>%s",
					getString(Strings.tss_desc),
					getString(Strings.tss_intro));
			webView.loadData(html, "text/html; charset=UTF-8", null);
			AlertDialog.Builder builder = new AlertDialog.Builder(
					getActivity());
			builder.setView(webView);
			builder.setTitle(Strings.action_desc);
			builder.setPositiveButton(android.R.string.ok,
					new DismissDialogListener(this));
			builder.show();
		} else if (id == Ids.action_refresh) {
			// Refresh does not reload the arrays; it only rebinds the cells, which re-requests
			// each image with a new random suffix.
			adapter.notifyDataSetChanged();
			gridView.invalidate();
		} else {
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}
}
