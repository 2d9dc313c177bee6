/*
 * Hosts the three-page journey screen and owns its data. refresh rebuilds the pager, the tab strip
 * and a JourneyLoader, shows a progress dialog and starts loading. refreshData stores the loader's
 * three lists, or nulls on failure, sets the refreshed flag and asks each JtiListFragment page to
 * redraw. Pages read the lists back through the getters, and buildShareText formats the list of
 * the visible tab. refresh runs on creation, on resume, from the refresh menu item and from a
 * page's reload button, and onPause cancels the running load.
 */
package com.milanor.library.journey;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.milanor.network.ServiceLocator;
import com.milanor.library.resources.ArrayRes;
import com.milanor.library.resources.Ids;
import com.milanor.library.resources.Layouts;
import com.milanor.library.resources.Menus;
import com.milanor.library.resources.ProgressDialogFragment;
import com.milanor.library.resources.Strings;
import com.milanor.library.uikit.pager.transformer.TabPageTransformer;
import com.milanor.library.uikit.slidingtab.SlidingTabLayout;

import java.util.ArrayList;

public class JtiTabsFragment extends Fragment {
	/**
	 * Replaced by refresh, and sometimes by refreshData. Its items 0 to 2 are cast to
	 * JtiListFragment.
	 */
	protected RegionPagerAdapter adapter;
	private ViewPager viewPager;
	private SlidingTabLayout slidingTabLayout;
	private String[] tabTitles;
	/**
	 * The tab to reopen after a rebuild. refresh copies it from the pager before replacing the
	 * pager, and it is saved across recreation.
	 */
	private int currentTab;
	private int lastSelectedTab = -1;
	private View rootView;
	/**
	 * Null before any load and after a failed one. Pages treat null as missing data, and
	 * formatItems prints it as a connection error.
	 */
	protected ArrayList<JtiItem> firstList;
	protected ArrayList<JtiItem> secondList;
	protected ArrayList<JtiItem> thirdList;
	protected JourneyLoader loader;
	protected boolean debugMode = false;
	/**
	 * Reset to false by onCreateView and set by refreshData whatever the outcome. Pages use it to
	 * tell a load in progress from a failed one.
	 */
	private boolean refreshed = false;
	
	/**
	 * Get the state of data refresh
	 */
	public final boolean isRefreshed() {
		return refreshed;
	}

	/**
	 * Get the cached firstList
	 * @return firstList
	 */
	public final ArrayList<JtiItem> getFirstList(){ return firstList; }
	
	/**
	 * Get the cached secondList 
	 * @return secondList
	 */
	public final ArrayList<JtiItem> getSecondList(){ return secondList; }
	
	/**
	 * Get the cached thirdList
	 * @return thirdList
	 */
	public final ArrayList<JtiItem> getThirdList(){ return thirdList; }
	
	/**
	 * Show the progress dialog
	 * 
	 */
	public final void showProgressDialog(){
        // Any dialog already under this tag is removed first and the removal is executed at once,
        // so a second refresh replaces the dialog rather than adding another.
        Fragment prev = getChildFragmentManager().findFragmentByTag("progress_dialog");
        if (prev != null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.remove(prev);
            ft.commit();
            getChildFragmentManager().executePendingTransactions();
        }
        DialogFragment progressDialog = ProgressDialogFragment.newInstance(debugMode, getResources().getString(Strings.loading));
        progressDialog.show(getChildFragmentManager(), "progress_dialog");
        // Executing at once makes the dialog findable by its tag straight away, so a following
        // hideProgressDialog can remove it.
        getChildFragmentManager().executePendingTransactions();
	}
	
	/**
	 * Hide the progress dialog
	 * 
	 */
	public final void hideProgressDialog(){
		// Does nothing when no dialog is found, so calling it twice has no extra effect.
		Fragment prev = getChildFragmentManager().findFragmentByTag("progress_dialog");
		if (prev != null) {
			FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.remove(prev);
            ft.commit();
            getChildFragmentManager().executePendingTransactions();
		}
	}

	/**
	 * Create a String for sharing purposes based on the information of the currently shown tab
	 * @return the share text, or an empty String for an unknown tab
	 */    
	public final String buildShareText() {
		String label = "";
		String body = "";
		// The visible pager page, not currentTab, decides which list is used; an index outside 0
		// to 2 returns an empty string.
		switch(viewPager.getCurrentItem())
		{
		case 0:
			label = tabTitles[0];
			body =  formatItems(firstList);
			break;
		case 1:
			label = tabTitles[1];
			body =  formatItems(secondList);
			break;
		case 2:
			label = tabTitles[2];
			body =  formatItems(thirdList);
			break;
		default:
			return "";
		}
    	// Example: with jti text J, tab title T and an empty list, the result is ". J . T ..  ". A
    	// null list instead puts the connection error text in the body.
    	return String.format(". %s . %s .. %s ", getString(Strings.jti), label, body);
	}
		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Each new view starts as not loaded, so pages show no error card until this view's first
		// load finishes.
		refreshed = false;
		if (savedInstanceState != null) {
			debugMode = savedInstanceState.getBoolean("mDebug");
			currentTab = savedInstanceState.getInt("mCurrentTab");
			lastSelectedTab = savedInstanceState.getInt("mLastSelectedTab");
		} else {
			debugMode = getArguments().getBoolean("debug"); 
			currentTab = 0;
		}
		if (debugMode) Log.d(getClass().toString(), "onCreateView");
		//开始创建rootView
		rootView = inflater.inflate(Layouts.viewpager_pagertitlestrip, container, false);
		// The titles come from a string array; buildShareText indexes it from 0 to 2, so it needs
		// at least three entries.
		tabTitles = getResources().getStringArray(ArrayRes.jti_region);
		//refresh操作
		refresh();
		
		// Needed so that onCreateOptionsMenu is called and the description and refresh items can
		// be handled.
		setHasOptionsMenu(true);
		
		return rootView;
	}
	
	/**
	 * Resets the fragment to its initialized state.
	 *
	 */
	public final void refresh(){
		if (debugMode) Log.d(getClass().toString(), "refresh");
		// The tab shown now is kept, so the rebuilt pager opens on it.
		if (viewPager != null) currentTab = viewPager.getCurrentItem();
		//设定ActionBar
		((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(Strings.jti);
		// Each call replaces the adapter and the loader fields, and then reopens the pager on
		// currentTab.
		adapter = new RegionPagerAdapter(getChildFragmentManager(), getActivity(), debugMode);
		viewPager = (ViewPager) rootView.findViewById(Ids.pager);
		viewPager.setAdapter(adapter);
		viewPager.setPageTransformer(true, new TabPageTransformer());
		//select default tab
		slidingTabLayout = (SlidingTabLayout) rootView.findViewById(Ids.slidingtabs);
		slidingTabLayout.setVisibility(View.VISIBLE);
		slidingTabLayout.setCustomTabColorizer(new TabColorizer(this));
		// Binds the tab strip to the pager and selects currentTab, so a refresh or a restored
		// state lands on the same page.
		slidingTabLayout.setViewPager(viewPager, currentTab);
		// The loader gets the shared request queue from the application context and a
		// ResultHandler built with this fragment. The progress dialog is shown before loading
		// starts.
		loader = new JourneyLoader(debugMode, false, ServiceLocator.getInstance(getActivity().getApplicationContext()).getRequestQueue(), new ResultHandler(this));
		showProgressDialog();
		loader.load(getActivity().getApplicationContext());
	}
    
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Menus.fragment_menu_stn_map, menu);
    }
    
    /**
     * Called with the load outcome: true copies the loader's three lists, false sets all three to
     * null. The refreshed flag is set either way, so pages then show the connection error instead
     * of a blank page.
     */
    public final void refreshData(boolean resultCode) {
    	refreshed = true;
    	if (debugMode) Log.d(getClass().toString(), "refreshXMLData - resultCode =" + resultCode);
		if (resultCode) {
			firstList = loader.getFirstTypeList();
			secondList = loader.getSecondTypeList();
			thirdList = loader.getThirdTypeList();
		}
		else {
			if (debugMode) Log.d(getClass().toString(), "refreshXMLData - result=failed, setting arrays to null");
			firstList = null;
			secondList = null;
			thirdList = null;
		}
		
		if (debugMode) Log.d(getClass().toString(), "refreshXMLData - trying to force refresh current page");		
		// Recorded so the pager can be put back on the same page after the updates below.
		currentTab = viewPager.getCurrentItem();
		try {
			// updateListView returns false when the first page is not ready or its list is null
			// or empty. In that case the adapter and pager are recreated before all three pages
			// are updated.
			if (!((JtiListFragment) adapter.getItem(0)).updateListView()) { //尝试去刷新UI显示
				if (debugMode) Log.d(getClass().toString(), "refreshXMLData - god mode is being executed");		
				adapter = new RegionPagerAdapter(getChildFragmentManager(), getActivity(), debugMode);
				viewPager = (ViewPager) rootView.findViewById(Ids.pager);
				viewPager.setAdapter(adapter);
			}
			((JtiListFragment) adapter.getItem(0)).updateListView();
			((JtiListFragment) adapter.getItem(1)).updateListView();
			((JtiListFragment) adapter.getItem(2)).updateListView();
			// Returns the pager to the page recorded before the update.
			viewPager.setCurrentItem(currentTab);
		} catch (IllegalStateException ex) {
			// Only IllegalStateException is caught. The lists are already stored by then, so a
			// page that resumes later can still show them.
			if (debugMode) {
				Log.d(getClass().toString(), "error when trying out God mode");
				ex.printStackTrace();
			}
		}
    }
	
    @Override
    public boolean onOptionsItemSelected(MenuItem menuitem) {
    	// Defaults to handled; only unknown items take the superclass result.
    	boolean result = true;
    	if (debugMode) Log.d(getClass().getName(), String.format("onOptionsItemSelected. item = %s", menuitem.getTitle()));
		
    	int id = menuitem.getItemId();
    	if (id == Ids.action_desc) {
    		// The description is shown as HTML in a WebView inside the dialog, with the two
    		// strings separated by two line breaks.
    		WebView wv = new WebView(getActivity());
			wv.loadData(String.format("%s<br/><br/>%s", getString(Strings.jti_desc), getString(Strings.jti_intro)), "text/html; charset=UTF-8", null);
			
    		AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
    		alert.setView(wv);
    		alert.setTitle(Strings.action_desc);
    		alert.setPositiveButton(android.R.string.ok, new DismissClickListener(this));
    		alert.show();
    		result = true;

    	} else if (id == Ids.action_refresh) {
            // Takes the same path as the first load: a progress dialog followed by a new request.
            refresh();
    	} else {
    		//如果不认得menuitem的时候，就交给父类处理
    		result = super.onOptionsItemSelected(menuitem);
    	}
    	return result;
    }
    
    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
    	// The saved currentTab is the value from the last refresh or refreshData call, not
    	// necessarily the page shown at this moment.
    	super.onSaveInstanceState(savedInstanceState);
    	savedInstanceState.putBoolean("mDebug", debugMode);
        savedInstanceState.putInt("mCurrentTab", currentTab);
        savedInstanceState.putInt("mLastSelectedTab", lastSelectedTab);
    }
    
    @Override
    public final void onResume() {
    	if (debugMode) Log.d(getClass().toString(), "onResume - mCurrentTab = " + currentTab);
    	super.onResume();
    	// Every resume rebuilds the pager and starts a new load, including the first resume after
    	// onCreateView's own refresh.
    	refresh();
    } 	

    @Override
    public final void onPause(){
    	super.onPause();
	    // Stops the pending load when the screen leaves the foreground. loader is set by refresh,
	    // which runs in onCreateView before any pause can happen.
	    loader.cancel();
    }
    
	/**
	 * Create a displayable String from an ArrayList of {@link JtiItem}
	 * 
	 * 含有地址选择 + Error处理
	 * 有区域分别
	 * @param jtiList an ArrayList of {@link JtiItem}s loaded from jti list XML
	 * @return jtiText the formatted String
	 */
	private String formatItems(ArrayList<JtiItem> jtiList)
	{
		// Builds the text by appending one part per row. A station heading is written only when
		// the code differs from the previous row's, so rows of one station must be adjacent to
		// share a heading.
		String jtiText = "";		
		if (jtiList==null){
			jtiText = String.format(". %s .. %s ", getString(Strings.connerr), getString(Strings.httpErrorIO));
		}
		else {
			String currentStation = ""; //记录目前的显示内容属于的车站
			JtiItem jti;
			String jtiCode;				
			for (int i = 0; i < jtiList.size(); i++) {
				jti = jtiList.get(i);
        		jtiCode = jti.getCode();
        		// Example: codes H1, H1, K01 produce headings before the first and third rows
        		// only. Because case is ignored, h1 after H1 adds no heading.
        		if (!jtiCode.equalsIgnoreCase(currentStation)) {
        			jtiText += String.format(".. %s . %s ", jti.getLocationName(getResources()), jti.getLocationNearName(getResources()));
        			currentStation = jtiCode;
        		}
        		// Kind 1 rows print the destination, the color name, jdLevel and the minutes text.
        		// For destination D, colorLevel 1 (red text R), jdLevel 5 and minutes text M, this
        		// appends ".. D . R . 5 M ".
        		if (jti.getKind() == 1){
        			String colorName = "";
        			switch(jti.getColorLevel()){
        			case 1: colorName=getString(Strings.jti_red); break;
        			case 2: colorName=getString(Strings.jti_yellow); break;
        			case 3: colorName=getString(Strings.jti_green); break;
        			}
        			jtiText += String.format(".. %s . %s . %d %s ", jti.getDestinationName(getResources()), colorName, jti.getJdLevel(), getString(Strings.jti_mins));
        		}
        		else {
        			String congestionLevel = ""; //出入关口拥挤度级别
        			// Other kinds map jdLevel 1 to 3 to their own texts, and any other value,
        			// including 0 or negatives, to the fourth text.
        			switch(jti.getJdLevel()){
        			case 1: congestionLevel=getString(Strings.jti_jd1); break;
        			case 2: congestionLevel=getString(Strings.jti_jd2); break;
        			case 3: congestionLevel=getString(Strings.jti_jd3); break;
        			default: congestionLevel=getString(Strings.jti_jd4); break;
        			}
        			jtiText += String.format(".. %s . %s ", jti.getDestinationName(getResources()), congestionLevel);
        		}
			}
        }
		return jtiText;
	}

}
