/*
 * Builds a row of TextView tabs from a ViewPager adapter's page titles and keeps an indicator
 * under them in step with the pager. setViewPager fills the inner TabStrip and registers
 * PageListener. The listener's scroll and selection callbacks call TabStrip.moveTo, which stores
 * the selected index and the fractional offset that onDraw uses to slide the indicator between
 * neighbouring tabs. Tab clicks go back through the pager. Selections make the scroll view
 * recentre the chosen tab.
 */
package com.milanor.library.uikit.slidingtab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A horizontally scrolling row of tabs, one per ViewPager page, with a coloured
 * indicator line under the selected tab that follows the pager.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * Used for every tab while no colorizer is set.
     */
    private static final int DEFAULT_INDICATOR_COLOR = 0xFF33B5E5;

    private final TabStrip tabStrip;
    private final PageListener pageListener = new PageListener();
    /**
     * The bound pager. It is kept so its listener can be removed when another pager is bound, and
     * so tab clicks can reach it.
     */
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Fill-viewport stretches the strip to at least the view's width when the tabs are
        // narrower than the screen.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        // The strip is the scroll view's single child, which is what HorizontalScrollView allows.
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /** Sets the colorizer for the indicator line; null restores the default colour. */
    public void setCustomTabColorizer(SlidingTabColorizer colorizer) {
        tabStrip.colorizer = colorizer;
        // The colours are only read in onDraw, so a redraw is needed for the change to show.
        tabStrip.invalidate();
    }

    /** Builds one tab per page of the pager's adapter and selects {@code position}. */
    public void setViewPager(ViewPager pager, int position) {
        // The strip is cleared and the old listener removed first, so repeated calls never stack
        // tabs and a former pager no longer moves this indicator.
        tabStrip.removeAllViews();
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        // A null pager leaves an empty strip with no listener attached.
        if (pager == null) {
            return;
        }
        PagerAdapter adapter = pager.getAdapter();
        // A pager without an adapter is treated as having zero pages, so no tabs are built.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            tabStrip.addView(createTab(adapter.getPageTitle(i), i));
        }
        pager.addOnPageChangeListener(pageListener);
        // An out-of-range position, such as -1, is ignored and the pager keeps its current page.
        if (position >= 0 && position < count) {
            pager.setCurrentItem(position);
        }
        // The indicator follows the pager's actual page, whether or not the requested position was
        // applied.
        tabStrip.moveTo(pager.getCurrentItem(), 0f);
        // The scroll is posted so it runs after layout. Before layout, every tab's left edge and
        // width are still 0.
        post(new Runnable() {
            @Override
            public void run() {
                scrollToTab(tabStrip.selected);
            }
        });
    }

    private TextView createTab(CharSequence title, final int index) {
        TextView tab = new TextView(getContext());
        // 16dp sideways with integer three-quarters above and below. At density 2 this gives 32px
        // sideways and 24px vertically.
        int pad = dp(getContext(), 16);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
        tab.setClickable(true);
        // index is captured per tab, while viewPager is read at click time, so a click after
        // unbinding does nothing.
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(index);
                }
            }
        });
        return tab;
    }

    private void scrollToTab(int index) {
        View tab = tabStrip.getChildAt(index);
        if (tab != null) {
            // Centres the tab. A tab at left 400 and width 100 in a 300-wide view scrolls to 400 -
            // 100 = 300. Negative targets for the first tabs are clamped to 0 by the scroll view.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    /**
     * Converts dp to pixels and truncates toward zero. For example, 16dp at density 1.5 is 24px,
     * and 1dp at density 0.75 is 0.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /** Keeps the indicator in step with the pager. */
    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
            // position is the page on the left and offset its fraction, from 0 up to but excluding
            // 1, toward the next page.
            tabStrip.moveTo(position, offset);
        }

        @Override
        public void onPageSelected(int position) {
            tabStrip.moveTo(position, 0f);
            // Scrolling is only done on selection, not on every scroll frame.
            scrollToTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /** Row of tab views that draws the indicator and a bottom border. */
    private static class TabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint();
        private final Paint borderPaint = new Paint();
        private final int indicatorHeight;
        private final int borderHeight;
        /**
         * Written by the outer class. A null value falls back to the default colour.
         */
        SlidingTabColorizer colorizer;
        /**
         * Index of the tab under the indicator. Through PageListener it can point past the last
         * child, which onDraw tolerates.
         */
        int selected;
        float offset;

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            // A LinearLayout with no background skips onDraw unless this flag is cleared, and then
            // neither the indicator nor the border would be drawn.
            setWillNotDraw(false);
            indicatorHeight = dp(context, 3);
            // Kept at least 1px, because dp truncates 1dp to 0 below density 1.
            borderHeight = Math.max(1, dp(context, 1));
            borderPaint.setColor(0x26000000);
        }

        void moveTo(int position, float positionOffset) {
            selected = position;
            offset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int height = getHeight();
            // The border is drawn before the tab check, so it shows even when there are no tabs.
            canvas.drawRect(0, height - borderHeight, getWidth(), height, borderPaint);
            View tab = getChildAt(selected);
            // getChildAt returns null out of range, for example after the strip was emptied or
            // with a stale selected index.
            if (tab == null) {
                return;
            }
            float left = tab.getLeft();
            float right = tab.getRight();
            int color = colorFor(selected);
            View next = getChildAt(selected + 1);
            // Slides both edges toward the next tab. If the current left is 0, the next left is
            // 100 and the offset is 0.25, the left edge is drawn at 25.
            if (offset > 0f && next != null) {
                left += (next.getLeft() - left) * offset;
                right += (next.getRight() - right) * offset;
                // The colour switches at the halfway point instead of blending.
                if (offset > 0.5f) {
                    color = colorFor(selected + 1);
                }
            }
            indicatorPaint.setColor(color);
            canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
        }

        private int colorFor(int position) {
            return colorizer == null ? DEFAULT_INDICATOR_COLOR : colorizer.getIndicatorColor(position);
        }
    }
}
