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
import com.milanor.library.uikit.pager.transition.PageTransition;
import com.milanor.library.uikit.slidingtab.SlidingTabLayout;

/**
 * Shows the map panels either as a tabbed ViewPager or, when the layout has no pager view, as a
 * grid. usePager records which mode setupViews chose, and refresh relies on it.
 */
public class PagerFragment extends Fragment {
    private View rootView;
    private SlidingTabLayout tabLayout;
    private PagerAdapter pagerAdapter;
    private GridAdapter gridAdapter;
    private ViewPager pager;
    private GridView gridView;
    private int currentPage;
    private boolean usePager = true;
    private boolean debug = false;

    public final void showProgressDialog() {
        // Any fragment already tagged progress_dialog is removed first, so only one progress
        // dialog is ever shown.
        Fragment dialog = k().a("progress_dialog");
        if (dialog != null) {
            FragmentTransaction transaction = k().a();
            transaction.a(dialog);
            transaction.b();
            k().b();
        }
        ProgressDialogFragment fragment = ProgressDialogFragment.newInstance(debug, i().getString(Strings.loading));
        fragment.a(k(), "progress_dialog");
        k().b();
    }

    public final void hideProgressDialog() {
        Fragment prev = k().a("progress_dialog");
        if (prev != null){
            // An IllegalStateException is swallowed here and printed only in debug mode. This
            // keeps the caller in ShareImageTask going on to start the chooser.
            try {
                FragmentTransaction transaction = k().a();
                transaction.a(prev);
                transaction.b();
                k().b();
            } catch (IllegalStateException e){
                if(debug) e.printStackTrace();
            }
        }

    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A bundle without a "debug" key reads as false.
        debug = g().getBoolean("debug");

        rootView = inflater.inflate(Layouts.viewpager_pagertitlestrip_gridview, null);
        setupViews();
        d(true);
        return rootView;
    }

    /**
     * The mode depends on whether the inflated layout contains Ids.pager. In pager mode the tab
     * strip must exist; in grid mode it is optional and is hidden. q() calls this again, which
     * rebuilds the adapters.
     */
    public final void setupViews() {

        AppCompatActivity activity = (AppCompatActivity) h();
        ActionBar bar = activity.getSupportActionBar();
        // The host must be an AppCompatActivity that has a support action bar.
        bar.setTitle(Strings.ntspeed);
        if (rootView.findViewById(Ids.pager) != null) {
            usePager = true;

            pagerAdapter = new PagerAdapter(k(), h());

            pager = (ViewPager) rootView.findViewById(Ids.pager);
            pager.setAdapter(pagerAdapter);
            pager.setPageTransformer(true, new PageTransition());

            tabLayout = (SlidingTabLayout) rootView.findViewById(Ids.slidingtabs);
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.setCustomTabColorizer(new TabColorizer(this));
            tabLayout.setViewPager(pager, 0);
        } else {
            usePager = false;

            tabLayout = (SlidingTabLayout) rootView.findViewById(Ids.slidingtabs);
            if (tabLayout != null)
                tabLayout.setVisibility(View.GONE);
            gridAdapter = new GridAdapter(h(), this);
            gridView = (GridView) rootView.findViewById(Ids.gridview);
            gridView.setAdapter(gridAdapter);
        }

    }



    @Override
    public void a(Menu menu, MenuInflater inflater) {
        inflater.inflate(Menus.fragment_menu_generic, menu);
    }

    @Override
    public boolean a(MenuItem item) {
        boolean handled = false;
        int id = item.getItemId();
        if (id == com.milanor.library.resources.Ids.action_desc) {
            WebView view = new WebView(h());
            // The description dialog shows the two strings in a WebView, separated by a blank
            // line.
            String html = String.format("%s<br/><br/>%s", a(Strings.ntspeed_desc), a(Strings.ntspeed_intro));
            view.loadData(html, "text/html; charset=UTF-8", null);
            AlertDialog.Builder builder = new AlertDialog.Builder(h());
            builder.setView(view);
            builder.setTitle(Strings.action_desc);
            builder.setPositiveButton(android.R.string.ok, new DismissListener(this));
            builder.show();
            handled = true;
        }else if (id == Ids.action_refresh) {
            // A fresh adapter builds new pages or cells, so every image URL is rebuilt with the
            // current time.
            if(usePager){
                pagerAdapter = new PagerAdapter(k(), h());
                pager.setAdapter(pagerAdapter);
                pager.setCurrentItem(currentPage);
            }else {
                gridAdapter = new GridAdapter(h(), this);
                gridView.setAdapter(gridAdapter);
            }
            handled = true;
            // Returns early with the same value the fall-through would return.
            return handled;
        }else
            handled = super.a(item);

        return handled;
    }

    @Override
    public void q() {
        super.q();
        setupViews();
    }
}
