/*
 * Starts sharing a page: shows the parent's progress dialog, whitens the inner frame, then runs
 * ShareImageTask on the outer frame.
 */
package com.milanor.library.b.ntspeed;

import android.graphics.Color;
import android.view.View;

import java.lang.ref.WeakReference;

class PageLongClickListener implements View.OnLongClickListener {
    final PageFragment fragment;
    PageLongClickListener(PageFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onLongClick(View view) {
        // The result of getParentFragment() must be a PagerFragment, or this cast throws.
        PagerFragment pagerFragment = (PagerFragment)fragment.getParentFragment();
        pagerFragment.showProgressDialog();

        // Set before the task starts, so the snapshot drawn in its pre-execute step shows a white
        // frame.
        fragment.innerFrame.setBackgroundColor(Color.WHITE);
        WeakReference<PagerFragment> reference = new WeakReference<PagerFragment>(pagerFragment);
        ShareImageTask task = new ShareImageTask(fragment.outerFrame, fragment.index, fragment.getActivity(), reference);
        task.execute(new Void[0]);
        return true;
    }
}
