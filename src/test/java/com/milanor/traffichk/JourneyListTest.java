/*
 * Robolectric tests of the journey times screen, plus direct parser tests of JourneyLoader.
 * openJourneys starts a FeedServer, optionally stopping it at once to force a download failure,
 * and opens the screen. page, list and shows turn the pager to a tab and look up that tab's
 * JtiListFragment view, returning null or false until it exists, so tests wrap them in
 * StartApp.idleUntil. The server field is shared with tearDown, which stops whichever server the
 * test started last.
 */
package com.milanor.traffichk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.milanor.library.journey.JourneyLoader;
import com.milanor.library.journey.JtiItem;
import com.milanor.library.journey.JtiListFragment;
import com.milanor.library.journey.JtiTabsFragment;
import com.milanor.library.resources.ColorRes;
import com.milanor.library.resources.Ids;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** The journey times list, drawer row 2. */
@RunWith(RobolectricTestRunner.class)
public class JourneyListTest {

    /**
     * The body text of the error card, also expected at the end of the share text.
     */
    static final String IO_ERROR = "The traffic data could not be downloaded. Please check your connection.";
    private FeedServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * down stops the server before MainActivity is built, so the first download fails.
     */
    private MainActivity openJourneys(Path feeds, boolean down) throws Exception {
        server = FeedServer.start(feeds);
        if (down) {
            server.stop();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.selectDrawerItem(2);
        return activity;
    }

    private static JtiTabsFragment tabs(MainActivity activity) {
        // The tabs fragment is found by the tag MainActivity adds it under.
        return (JtiTabsFragment) activity.getSupportFragmentManager().findFragmentByTag("mJTISF");
    }

    /** Turns to the tab and gives its page, once the pager has made it. */
    private static View page(MainActivity activity, int index) {
        ((ViewPager) activity.findViewById(Ids.pager)).setCurrentItem(index);
        // The child fragment manager also holds fragments for other tabs and fragments without
        // views, so a match needs a view and the right index argument.
        for (Fragment f : tabs(activity).getChildFragmentManager().getFragments()) {
            if (f instanceof JtiListFragment && f.getView() != null && f.getArguments().getInt("index") == index) {
                return f.getView();
            }
        }
        // Null until the pager has created that page.
        return null;
    }

    private static ListView list(MainActivity activity, int index) {
        View page = page(activity, index);
        return page == null ? null : (ListView) page.findViewById(Ids.jti_listview);
    }

    private static boolean shows(MainActivity activity, int index, String... texts) {
        View page = page(activity, index);
        // Exact list equality, so order and count of texts both matter.
        return page != null && StartApp.visibleTexts(page).equals(List.of(texts));
    }

    @Test
    public void listsEachRegionAndCopiesOrSharesARow() throws Exception {
        MainActivity activity = openJourneys(FeedServer.sampleFeeds(), false);
        // The sample feed has seven journeys in the first region.
        assertTrue(StartApp.idleUntil(() -> list(activity, 0) != null && list(activity, 0).getCount() == 7));
        // The strip's visible texts are the three page titles in tab order.
        assertEquals(List.of("Hong Kong Island", "Kowloon", "New Territories"),
                StartApp.visibleTexts(activity.findViewById(Ids.slidingtabs)));
        ListView hk = list(activity, 0);
        // A row shows location, its description, destination, minutes, the unit and the capture
        // time in 12-hour form.
        assertEquals(List.of("Gloucester Road", "near Revenue Tower", "Cross Harbour Tunnel", "12", "mins", "03:20 PM"),
                StartApp.visibleTexts(hk.getChildAt(0)));
        // A row without a location description shows only destination, minutes, unit and time.
        assertEquals(List.of("Eastern Harbour Crossing", "15", "mins", "03:20 PM"), StartApp.visibleTexts(hk.getChildAt(1)));
        // The first row's colour strip is checked against the exact colour resource.
        assertEquals(activity.getResources().getColor(ColorRes.material_yellow_500b),
                ((ColorDrawable) hk.getChildAt(0).findViewById(Ids.jti_listview_indicator).getBackground()).getColor());

        ListView nt = list(activity, 2);
        // The list may exist before its rows are laid out, so this waits for a first child.
        assertTrue(StartApp.idleUntil(() -> nt.getChildCount() > 0));
        // This row shows "Smooth" where others show minutes.
        assertEquals(List.of("Tai Po Road", "near Sha Tin", "Tsing Sha Control Area", "Smooth", "03:20 PM"),
                StartApp.visibleTexts(nt.getChildAt(0)));
        // The copy and share text of row 1: location with description, destination with minutes,
        // then the time.
        String described = "Tai Po Road near Sha Tin\n\nLion Rock Tunnel : 16 mins\n\n03:20 PM";
        // Row 1 is long-pressed. The listener is called with a null view, so it must not need one.
        nt.getOnItemLongClickListener().onItemLongClick(nt, null, 1, 0);
        // Dialog item 0 copies the row to the clipboard.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(described, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        nt.getOnItemLongClickListener().onItemLongClick(nt, null, 1, 0);
        // Item 1 shares the row. The started intent wraps the real share intent in EXTRA_INTENT,
        // as a chooser does.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(described, share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(activity).clickMenuItem(Ids.action_desc);
        assertEquals("Description", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        shadowOf(activity).clickMenuItem(Ids.action_refresh);
        // Refresh reloads the same feed, so the first tab returns to seven rows.
        assertTrue(StartApp.idleUntil(() -> list(activity, 0) != null && list(activity, 0).getCount() == 7));
    }

    @Test
    public void failedLoadShowsTheErrorCardOnEveryTabAndRetryReloads() throws Exception {
        MainActivity activity = openJourneys(FeedServer.sampleFeeds(), true);
        // All three tabs must show the error card, not only the first.
        for (int tab = 0; tab < 3; tab++) {
            // A final copy of the loop variable for the lambda.
            int index = tab;
            assertTrue(StartApp.idleUntil(() -> shows(activity, index, "Connection error", IO_ERROR, "Settings", "Refresh")));
        }
        // With the error card showing, the share text ends with the card's title and message.
        assertTrue(tabs(activity).buildShareText().endsWith(" .. . Connection error .. " + IO_ERROR + "  "));
        View page = page(activity, 2);
        // The Settings button opens the wireless settings screen.
        page.findViewById(Ids.dialog_noconn_emptyconfig).performClick();
        assertEquals(android.provider.Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // A fresh server is started before Refresh is pressed, so the reload succeeds. The field
        // now points at it for tearDown.
        server = FeedServer.start(FeedServer.sampleFeeds());
        page.findViewById(Ids.dialog_noconn_emptyreload).performClick();
        // After reloading, the third tab lists eight journeys from the sample feed.
        assertTrue(StartApp.idleUntil(() -> list(activity, 2) != null && list(activity, 2).getCount() == 8));
    }

    @Test
    public void unreadableFeedShowsTheErrorCard() throws Exception {
        // This single row has "slow" as JOURNEY_DATA where the other feeds give a number. The
        // resulting unreadable feed gets the same card as a download failure.
        MainActivity activity = openJourneys(JourneyFeeds.folder("H1 CH 1 slow 2"), false);
        assertTrue(StartApp.idleUntil(() -> shows(activity, 0, "Connection error", IO_ERROR, "Settings", "Refresh")));
    }

    @Test
    public void theTabShownStaysThroughARefresh() throws Exception {
        MainActivity activity = openJourneys(FeedServer.sampleFeeds(), false);
        // Waiting on tab 1 leaves the pager on tab 1 when refresh is pressed.
        assertTrue(StartApp.idleUntil(() -> list(activity, 1) != null && list(activity, 1).getCount() > 0));
        ViewPager pager = activity.findViewById(Ids.pager);
        shadowOf(activity).clickMenuItem(Ids.action_refresh);
        assertEquals(1, pager.getCurrentItem());
        // The page is changed while the progress dialog is still up, to check the reload does not
        // reset it.
        pager.setCurrentItem(2); // while the new data loads
        // The progress dialog being gone marks the end of the reload.
        assertTrue(StartApp.idleUntil(() -> tabs(activity).getChildFragmentManager().findFragmentByTag("progress_dialog") == null));
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void emptyRegionShowsTheEmptyCardAndShareTextFollowsTheTab() throws Exception {
        // Two rows in the first region, one in the second and none in the third.
        MainActivity activity = openJourneys(JourneyFeeds.folder("H1 CH 1 12 2", "H1 EH 2 5 0", "K01 WH 1 8 3"), false);
        assertTrue(StartApp.idleUntil(() -> list(activity, 0) != null && list(activity, 0).getCount() == 2));
        // The share text follows the first tab. The type 2 row with data 5 and colour 0 reads "No
        // information", and the type 1 row with colour 2 reads "slow . 12 mins".
        assertEquals(". Journey Time Indicators . Hong Kong Island .. .. Gloucester Road . near Revenue Tower "
                + ".. Cross Harbour Tunnel . slow . 12 mins .. Eastern Harbour Crossing . No information  ",
                tabs(activity).buildShareText());
        // The empty third tab shows the no-news card with only Refresh, not the error card.
        assertTrue(StartApp.idleUntil(() -> shows(activity, 2, "There is no special traffic news at the moment.", "Refresh")));
        // With the third tab shown, the share text has only the title and region.
        assertEquals(". Journey Time Indicators . New Territories ..  ", tabs(activity).buildShareText());
    }

    private static JourneyLoader parse(boolean byLocation, String... rows) {
        // Parses the string directly with parseResponse, so no server or activity is involved.
        JourneyLoader loader = new JourneyLoader(false, byLocation, null, new Handler());
        loader.parseResponse(JourneyFeeds.feed(rows));
        return loader;
    }

    /** Each journey as its location code and level. */
    private static List<String> codes(List<?> items) {
        List<String> codes = new ArrayList<>();
        for (Object item : items) {
            // Code joined to level. For "H2 CH 2 3 0" this gives "H23", so the level here is the
            // JOURNEY_DATA value.
            codes.add(((JtiItem) item).getCode() + ((JtiItem) item).getJdLevel());
        }
        return codes;
    }

    @Test
    public void parsingSortsByLocationAndSortsIntoRegions() {
        JourneyLoader loader = parse(false, "SJ5 TWTM 1 31 1", "K02 CH 1 25 1", "H11 EH 1 6 3", "h1 CH 1 4 3",
                "H2 CH 2 3 0", "K01 WH 1 8 3", "SJ1 LRT 1 16 2", "H2 EH 1 11 3");
        // All eight rows are counted, including the lowercase h1 that no region takes.
        assertEquals(8, loader.count());
        // "h1" sorts as H1 but belongs to no region: the region tests are case-sensitive.
        assertEquals(List.of("H23", "H211", "H116"), codes(loader.getFirstTypeList()));
        // K01 precedes K02 although K02 came first in the input.
        assertEquals(List.of("K018", "K0225"), codes(loader.getSecondTypeList()));
        assertEquals(List.of("SJ116", "SJ531"), codes(loader.getThirdTypeList()));
    }

    @Test
    public void journeysByLocationRunToTheNextLocationsStart() {
        JourneyLoader loader = parse(true, "SJ5 TWTM 1 31 1", "H2 CH 1 20 1", "H1 CH 1 12 2", "SJ5 TWCP 2 5 0",
                "H1 EH 1 15 3", "H3 EH 1 7 3");
        // Index 0 is H1, with its journeys in input order: CH 12, then EH 15.
        assertEquals(List.of("H112", "H115"), codes(List.of(loader.getJourneysByLocation(0))));
        assertEquals(List.of("H220"), codes(List.of(loader.getJourneysByLocation(1))));
        // H3 is followed by locations without journeys, so its slice runs to SJ5's start.
        assertEquals(List.of("H37"), codes(List.of(loader.getJourneysByLocation(2))));
        // Index 14 is SJ5, with both its journeys in input order.
        assertEquals(List.of("SJ531", "SJ55"), codes(List.of(loader.getJourneysByLocation(14))));
        // Indexes with no journeys, out of range or negative all give an empty array rather than
        // throwing.
        assertEquals(0, loader.getJourneysByLocation(4).length);
        assertEquals(0, loader.getJourneysByLocation(15).length);
        assertEquals(0, loader.getJourneysByLocation(-1).length);
    }
}
