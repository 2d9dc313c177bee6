/*
 * Robolectric tests of the speed-map screen, drawer row 1. openSpeedMaps starts a FeedServer,
 * installs MediaStoreHost, opens the screen and waits until the header has a width. Tests then
 * check the tab labels, each page's time-stamped image URL and caption, and the refresh that
 * rebuilds pages. They also cover the drawn tab indicator, sharing through a chooser, a media
 * store that refuses the insert, and the sw600dp grid with its recycled cells. tearDown stops the
 * server without a null check, so every test must call openSpeedMaps.
 */
package com.milanor.traffichk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.milanor.library.resources.ColorRes;
import com.milanor.library.resources.ArrayRes;
import com.milanor.library.resources.Ids;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The speed maps, as tabs over a pager or, on sw600dp, as a grid of the five. */
@RunWith(RobolectricTestRunner.class)
public class SpeedMapTest {

    private FeedServer server;

    private MainActivity openSpeedMaps() throws Exception {
        StartApp.freshVolley();
        server = FeedServer.start(FeedServer.sampleFeeds());
        MediaStoreHost.install();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.selectDrawerItem(1);
        // Later steps read view edges and draw into bitmaps sized from views, so the screen must
        // be laid out first.
        assertTrue(StartApp.idleUntil(() -> activity.findViewById(Ids.header) != null
                && activity.findViewById(Ids.header).getWidth() > 0));
        return activity;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Long-presses the view: the chooser shares the image stored in the media store. */
    private void longPressShares(MainActivity activity, View view) throws Exception {
        // The chooser may start only after queued work runs, so the helper idles until one is
        // pending before taking it.
        view.performLongClick();
        assertTrue(StartApp.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        assertEquals(MediaStoreHost.STORED, share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals((byte) 0xFF, MediaStoreHost.image.toByteArray()[0]); // a JPEG
    }

    @Test
    public void showsFiveTabbedMapsAndSharesOne() throws Exception {
        // Taken before opening. The URL's HHmm time may equal this moment or the time after
        // loading, which covers a minute change in between.
        Date opened = new Date();
        MainActivity activity = openSpeedMaps();
        String[] titles = activity.getResources().getStringArray(ArrayRes.ntspeed_title);
        String[] urls = activity.getResources().getStringArray(ArrayRes.ntspeed_url);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(Ids.slidingtabs)).getChildAt(0);
        assertArrayEquals(activity.getResources().getStringArray(ArrayRes.ntspeed_tab),
                StartApp.visibleTexts(tabs).toArray());

        ViewPager pager = (ViewPager) activity.findViewById(Ids.pager);
        View page = pager.getChildAt(0);
        NetworkImageView image = (NetworkImageView) page.findViewById(Ids.panelimage);
        SimpleDateFormat hhmm = new SimpleDateFormat("HHmm", Locale.US);
        // Read through reflection so the exact URL set on the view can be compared.
        String url = ReflectionHelpers.getField(image, "mUrl");
        // The part after '?' is the time in HHmm form. For example, a URL ending "?0905" must
        // equal the first configured URL plus "?0905".
        String time = url.substring(url.indexOf('?') + 1);
        assertEquals(urls[0] + "?" + time, url);
        assertTrue(url, time.equals(hhmm.format(opened)) || time.equals(hhmm.format(new Date())));
        assertTrue(StartApp.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable));
        assertEquals(64, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        Date shown = hhmm.parse(time);
        // The caption shows the same time in 12-hour form: HHmm 1305 gives "01:05 PM", placed
        // after the first title.
        assertEquals(List.of(titles[0], new SimpleDateFormat("hh:mm a", Locale.US).format(shown)),
                StartApp.visibleTexts(page));

        // Clicking the fourth tab must move the pager to index 3.
        tabs.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());

        longPressShares(activity, page.findViewById(Ids.outer_frame));
        // After the share, the progress dialog fragment must be gone from the speed-map fragment's
        // child manager.
        Fragment speedMaps = activity.getSupportFragmentManager().findFragmentByTag("mNTSMPF");
        assertNull(speedMaps.getChildFragmentManager().findFragmentByTag("progress_dialog"));
    }

    @Test
    public void refreshRebuildsThePagesAndTheIndicatorFollowsThePager() throws Exception {
        MainActivity activity = openSpeedMaps();
        ViewPager pager = (ViewPager) activity.findViewById(Ids.pager);
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(Ids.slidingtabs)).getChildAt(0);
        // The indicator must be drawn in this colour both before and after a refresh.
        int pink = activity.getResources().getColor(ColorRes.material_pink_a400w);
        pager.setCurrentItem(2);
        assertIndicatorUnder(strip, strip.getChildAt(2), pink);

        View before = pager.getChildAt(0);
        // Refresh must replace the page views, so after idling the first child is a different
        // view.
        shadowOf(activity).clickMenuItem(Ids.action_refresh);
        StartApp.idle(200);
        assertNotSame(before, pager.getChildAt(0));
        // Compared with whatever item the pager shows after the rebuild, which need not still be
        // 2.
        assertIndicatorUnder(strip, strip.getChildAt(pager.getCurrentItem()), pink);
    }

    /**
     * Draws the strip into a bitmap canvas and takes the last rectangle drawn as the indicator.
     * Its colour and its left and right edges, cut to int, must match the tab.
     */
    private static void assertIndicatorUnder(ViewGroup strip, View tab, int color) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(strip.getWidth(), strip.getHeight(), Bitmap.Config.ARGB_8888));
        strip.draw(canvas);
        ShadowCanvas.RectPaintHistoryEvent indicator = shadowOf(canvas).getLastDrawnRect();
        assertEquals(color, indicator.paint.getColor());
        assertEquals(tab.getLeft(), (int) indicator.left);
        assertEquals(tab.getRight(), (int) indicator.right);
    }

    /** A media store that cannot store, as with storage unavailable: every insert is refused. */
    public static class FullMediaStore extends MediaStoreHost {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }
    }

    @Test
    public void aRefusedImageSharesNothingAndHidesTheProgress() throws Exception {
        MainActivity activity = openSpeedMaps();
        // Swaps the media store provider after opening, so the long press below meets an insert
        // that returns null.
        Robolectric.setupContentProvider(FullMediaStore.class, MediaStore.AUTHORITY);
        Fragment maps = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        activity.findViewById(Ids.outer_frame).performLongClick();
        // The progress dialog must be removed even though the store refused the image, and no
        // chooser may start.
        assertTrue(StartApp.idleUntil(() -> maps.getChildFragmentManager().findFragmentByTag("progress_dialog") == null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tabletShowsTheFiveInAGridAndARecycledCellSharesItsOwnMap() throws Exception {
        // Set before openSpeedMaps, so the activity is built with the tablet layout, which has no
        // pager.
        RuntimeEnvironment.setQualifiers("+sw600dp");
        MainActivity activity = openSpeedMaps();
        assertNull(activity.findViewById(Ids.pager));
        GridView grid = (GridView) activity.findViewById(Ids.gridview);
        assertEquals(5, grid.getCount());
        String[] titles = activity.getResources().getStringArray(ArrayRes.ntspeed_title);
        View cell = grid.getChildAt(0);
        for (int i = 0; i < 5; i++) { // the cell recycled for each position in turn
            // getView must hand back the cell it was given and rebind its header for position i.
            // After the loop the cell holds position 4.
            assertEquals(cell, grid.getAdapter().getView(i, cell, grid));
            assertEquals(titles[i], ((TextView) cell.findViewById(Ids.header)).getText().toString());
        }
        longPressShares(activity, cell);
        // So the share uses the fifth title, the cell's last binding, not the position it was
        // first shown at.
        assertEquals(titles[4], MediaStoreHost.inserted.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }
}
