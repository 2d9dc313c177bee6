/*
 * Covers the news screen that MainActivity opens on, across sample, empty, malformed and
 * unreachable feeds. start() runs the feed server, stopped at once when down is true, before
 * building the activity. Tests then poll until the list or the error card appears. They also check
 * the long-press copy and share dialog and the description and refresh menu items.
 */
package com.milanor.traffichk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.milanor.library.resources.Ids;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/** The news screen that MainActivity opens on. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    private FeedServer server;
    /**
     * Set by start(); the activity it holds is what each test works with.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity start(Path feeds, boolean down) throws Exception {
        server = FeedServer.start(feeds);
        // Stopping the server right after starting makes every request fail while tearDown still
        // has a server to stop.
        if (down) {
            server.stop();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ListView list(MainActivity activity) {
        return (ListView) activity.findViewById(Ids.traffic_listview);
    }

    @Test
    public void listsEachMessageWithItsTimeAndName() throws Exception {
        MainActivity activity = start(FeedServer.sampleFeeds(), false);
        assertTrue(StartApp.idleUntil(() -> list(activity).getAdapter() != null && list(activity).getCount() == 3));
        // Visible texts alternate time and message per row, so index 0 is the first time and index
        // 1 its message.
        List<String> texts = StartApp.visibleTexts(list(activity));
        assertEquals("2026/12/15 11:05 PM", texts.get(0));
        assertEquals("Lower deck of Tsing Ma Bridge closed", texts.get(1));
        // size minus 2 is the last row's time.
        assertEquals("2026/12/14 12:15 PM", texts.get(texts.size() - 2));
    }

    @Test
    public void emptyFeedShowsTheEmptyCardOnly() throws Exception {
        // A feed with no messages shows the empty card with its message and a refresh button, and
        // hides the list.
        MainActivity activity = start(StartApp.emptyFeeds(), false);
        View card = activity.findViewById(Ids.dialog_noconn_error_card);
        assertTrue(StartApp.idleUntil(() -> card.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, list(activity).getVisibility());
        assertEquals(List.of(activity.getString(com.milanor.library.resources.Strings.stn_emtpylist),
                activity.getString(com.milanor.library.resources.Strings.refresh)), StartApp.visibleTexts(card));
    }

    @Test
    public void unreadableFeedShowsTheConnectionErrorCard() throws Exception {
        Path feeds = StartApp.emptyFeeds();
        // A message element with only an ID is rejected and reported as a connection error, not as
        // an empty list.
        Files.writeString(feeds.resolve("td/en/specialtrafficnews.xml"), "<body>\n<message>\n<msgID>x</msgID>\n</message>\n</body>\n");
        MainActivity activity = start(feeds, false);
        View card = activity.findViewById(Ids.dialog_noconn_error_card);
        assertTrue(StartApp.idleUntil(() -> card.getVisibility() == View.VISIBLE));
        assertEquals("Connection error", StartApp.visibleTexts(card).get(0));
    }

    @Test
    public void failedRequestOffersSettingsAndRefresh() throws Exception {
        MainActivity activity = start(FeedServer.sampleFeeds(), true);
        View card = activity.findViewById(Ids.dialog_noconn_error_card);
        assertTrue(StartApp.idleUntil(() -> card.getVisibility() == View.VISIBLE));
        assertEquals("Connection error", StartApp.visibleTexts(card).get(0));
        // The settings button sends the wireless settings action.
        activity.findViewById(Ids.dialog_noconn_emptyconfig).performClick();
        assertEquals(android.provider.Settings.ACTION_WIRELESS_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());

        // Restarting the server before the reload lets the retry fill the list and hide the card.
        server = FeedServer.start(FeedServer.sampleFeeds());
        activity.findViewById(Ids.dialog_noconn_emptyreload).performClick();
        assertTrue(StartApp.idleUntil(() -> list(activity).getCount() == 3 && card.getVisibility() == View.GONE));
    }

    @Test
    public void longPressCopiesOrSharesTheMessage() throws Exception {
        MainActivity activity = start(FeedServer.sampleFeeds(), false);
        assertTrue(StartApp.idleUntil(() -> list(activity).getCount() == 3));
        // Calls the listener directly for position 1, the second message; no row view is passed.
        list(activity).getOnItemLongClickListener().onItemLongClick(list(activity), null, 1, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Dialog item 0 copies the message and shows a toast.
        shadowOf(dialog).clickOnItem(0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Heavy traffic at Cross Harbour Tunnel", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        list(activity).getOnItemLongClickListener().onItemLongClick(list(activity), null, 1, 0);
        // Dialog item 1 wraps a plain-text share intent in a chooser.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Heavy traffic at Cross Harbour Tunnel", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void menuShowsTheDescriptionAndRefreshes() throws Exception {
        MainActivity activity = start(FeedServer.sampleFeeds(), false);
        assertTrue(StartApp.idleUntil(() -> list(activity).getCount() == 3));
        shadowOf(activity).clickMenuItem(Ids.action_desc);
        assertEquals("Description", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        shadowOf(activity).clickMenuItem(Ids.action_refresh);
        // Refresh clears the adapter at once, so it is null until the background reload sets a new
        // one.
        assertEquals(null, list(activity).getAdapter());
        assertTrue(StartApp.idleUntil(() -> list(activity).getAdapter() != null));
    }
}
