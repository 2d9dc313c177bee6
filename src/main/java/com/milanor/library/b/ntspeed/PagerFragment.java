/*
 * Hosts the speed-map screen, picking a tabbed pager or a grid by which view the inflated layout
 * contains, and rebuilds that widget's adapter on each resume and on the refresh menu action. It
 * owns the progress dialog used by sharing: PageLongClickListener calls showProgressDialog, and
 * ShareImageTask calls hideProgressDialog through a weak reference once storing the image ends.
 * The options menu also opens a description dialog rendered in a WebView.
 */
package com.milanor.library.b.ntspeed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;

import com.milanor.library.resources.Ids;
import com.milanor.library.resources.Layouts;
import com.milanor.library.resources.Menus;
import com.milanor.library.resources.ProgressDialogFragment;
import com.milanor.library.resources.Strings;
import com.milanor.library.uikit.pager.transformer.TabPageTransformer;
import com.milanor.library.uikit.slidingtab.SlidingTabLayout;

public class PagerFragment extends Fragment {
    private View rootView;
    private SlidingTabLayout tabLayout;
    private PagerAdapter pagerAdapter;
    private GridAdapter gridAdapter;
    private ViewPager pager;
    private GridView gridView;
    /**
     * Pager position saved before refresh swaps adapters, then restored.
     */
    private int currentPage;
    /**
     * Set by setupViews; picks which widget the refresh action rebuilds.
     */
    private boolean usePager = true;
    private boolean debug = false;

    public final void showProgressDialog() {
        // Any dialog left under the tag is removed first, so at most one exists under it; running
        // pending transactions finishes the removal before the new dialog is added.
        Fragment dialog = getChildFragmentManager().findFragmentByTag("progress_dialog");
        if (dialog != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(dialog);
            transaction.commit();
            getChildFragmentManager().executePendingTransactions();
        }
        ProgressDialogFragment fragment = ProgressDialogFragment.newInstance(debug, getResources().getString(Strings.loading));
        fragment.show(getChildFragmentManager(), "progress_dialog");
        // Runs the show transaction now, so a hide that follows right away finds the dialog by its
        // tag.
        getChildFragmentManager().executePendingTransactions();
    }

    public final void hideProgressDialog() {
        Fragment prev = getChildFragmentManager().findFragmentByTag("progress_dialog");
        if (prev != null){
            // commit throws IllegalStateException once this fragment's state is saved, e.g. when
            // the task ends while the screen is in the background; the dialog then stays and the
            // trace prints only in debug mode.
            try {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.remove(prev);
                transaction.commit();
                getChildFragmentManager().executePendingTransactions();
            } catch (IllegalStateException e){
                if(debug) e.printStackTrace();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Requires arguments to be set; a missing "debug" key reads as false.
        debug = getArguments().getBoolean("debug");

        rootView = inflater.inflate(Layouts.viewpager_pagertitlestrip_gridview, null);
        setupViews();
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * The mode depends on whether the inflated layout contains Ids.pager. In pager mode the tab
     * strip must exist; in grid mode it is optional and is hidden. onResume() calls this again, which
     * rebuilds the adapters.
     */
    public final void setupViews() {

        // Requires the host to be an AppCompatActivity with a support action bar.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar bar = activity.getSupportActionBar();
        bar.setTitle(Strings.ntspeed);
        if (rootView.findViewById(Ids.pager) != null) {
            usePager = true;

            // Pages go in the child fragment manager, which is what lets PageLongClickListener
            // reach this fragment through getParentFragment.
            pagerAdapter = new PagerAdapter(getChildFragmentManager(), getActivity());

            pager = (ViewPager) rootView.findViewById(Ids.pager);
            pager.setAdapter(pagerAdapter);
            pager.setPageTransformer(true, new TabPageTransformer());

            tabLayout = (SlidingTabLayout) rootView.findViewById(Ids.slidingtabs);
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.setCustomTabColorizer(new TabColorizer(this));
            tabLayout.setViewPager(pager, 0);
        } else {
            usePager = false;

            // Looked up here too because the grid layout may lack the strip, hence the null check.
            tabLayout = (SlidingTabLayout) rootView.findViewById(Ids.slidingtabs);
            if (tabLayout != null)
                tabLayout.setVisibility(View.GONE);
            gridAdapter = new GridAdapter(getActivity(), this);
            gridView = (GridView) rootView.findViewById(Ids.gridview);
            gridView.setAdapter(gridAdapter);
        }

    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Menus.fragment_menu_generic, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        int id = item.getItemId();
        if (id == Ids.action_desc) {
            // The two strings are loaded as HTML separated by two line breaks.
            WebView view = new WebView(getActivity());
            String html = String.format("%s<br/><br/>%s", getString(Strings.ntspeed_desc), getString(Strings.ntspeed_intro));
            view.loadData(html, "text/html; charset=UTF-8", null);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(view);
            builder.setTitle(Strings.action_desc);
            builder.setPositiveButton(android.R.string.ok, new DismissListener(this));
            builder.show();
            handled = true;
        }else if (id == Ids.action_refresh) {
            // The new adapter brings fresh pages; the saved index keeps the user on the same tab.
            if(usePager){
                currentPage = pager.getCurrentItem();
                pagerAdapter = new PagerAdapter(getChildFragmentManager(), getActivity());
                pager.setAdapter(pagerAdapter);
                pager.setCurrentItem(currentPage);
            }else {
                // A new adapter makes the grid rebind all five panels with newly timestamped urls.
                gridAdapter = new GridAdapter(getActivity(), this);
                gridView.setAdapter(gridAdapter);
            }
            handled = true;
            return handled;
        }else
            handled = super.onOptionsItemSelected(item);

        return handled;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting adapters here means every return to this screen reloads the panels, not only
        // the first display.
        setupViews();
    }
}
