/*
 * ViewPager calls this for each page with its offset from the centre. Pages a full width or more
 * away are hidden, and the rest fade and shrink linearly.
 */
package com.milanor.library.uikit.pager.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Fades and slightly shrinks pages as they move away from the centre.
 */
public class TabPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        // Only alpha is set on this path, so such a page keeps whatever scale it had before.
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
            return;
        }
        float distance = Math.abs(position);
        // Scale runs from 1 at the centre to 0.85 one page away. At position 0.5 it is 0.925 and
        // alpha is 0.75.
        float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - distance);
        page.setAlpha(1f - distance * 0.5f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
