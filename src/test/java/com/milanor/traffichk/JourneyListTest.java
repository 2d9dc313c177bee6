package com.milanor.traffichk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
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

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** J7: the journey times list, drawer row 2. */
@RunWith(RobolectricTestRunner.class)
public class JourneyListTest {

    private FeedServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** A journey feed with one row per "LOCATION DESTINATION TYPE DATA COLOUR", laid out as the provider's. */
    static String feed(String... rows) {
        StringBuilder xml = new StringBuilder("<jtis_journey_list xmlns=\"http://data.one.gov.hk/td\">\r\n");
        String[] tags = {"LOCATION_ID", "DESTINATION_ID", "JOURNEY_TYPE", "JOURNEY_DATA", "COLOUR_ID"};
        for (String row : rows) {
            String[] f = row.split(" ");
            xml.append("<jtis_journey_time>\r\n");
            for (int i = 0; i < 5; i++) {
                xml.append("\t<").append(tags[i]).append('>').append(f[i]).append("</").append(tags[i]).append(">\r\n");
                if (i == 1) {
                    xml.append("\t<CAPTURE_DATE>2026-12-15T15:20:00</CAPTURE_DATE>\r\n");
                }
            }
            xml.append("\t<JOURNEY_DESC></JOURNEY_DESC>\r\n</jtis_journey_time>\r\n");
        }
        return xml.append("</jtis_journey_list>\r\n").toString();
    }

    static Path feedFolder(String... rows) throws Exception {
        Path root = Files.createTempDirectory("feeds");
        Files.createDirectories(root.resolve("td/en"));
        Files.writeString(root.resolve("td/en/specialtrafficnews.xml"), "<body>\n</body>\n");
        Files.writeString(root.resolve("td/journeytime.xml"), feed(rows));
        return root;
    }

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
        return (JtiTabsFragment) activity.getSupportFragmentManager().findFragmentByTag("mJTISF");
    }

    /** The shown page of the given tab, once the pager has made it. */
    private static View page(MainActivity activity, int index) {
        ((ViewPager) activity.findViewById(Ids.pager)).setCurrentItem(index);
        for (Fragment f : tabs(activity).getChildFragmentManager().getFragments()) {
            if (f instanceof JtiListFragment && f.getView() != null && f.getArguments().getInt("index") == index) {
                return f.getView();
            }
        }
        return null;
    }

    private static ListView list(MainActivity activity, int index) {
        View page = page(activity, index);
        return page == null ? null : (ListView) page.findViewById(Ids.jti_listview);
    }

    @Test
    public void listsEachRegionAndCopiesOrSharesARow() throws Exception {
        MainActivity activity = openJourneys(FeedServer.sampleFeeds(), false);
        assertTrue(StartApp.idleUntil(() -> list(activity, 0) != null && list(activity, 0).getCount() == 7));
        List<String> titles = StartApp.visibleTexts(activity.findViewById(Ids.slidingtabs));
        assertEquals(List.of("Hong Kong Island", "Kowloon", "New Territories"), titles);
        ListView hk = list(activity, 0);
        assertEquals(List.of("Gloucester Road", "near Revenue Tower", "Cross Harbour Tunnel", "12", "mins", "03:20 PM"),
                StartApp.visibleTexts(hk.getChildAt(0)));
        assertEquals(List.of("Eastern Harbour Crossing", "15", "mins", "03:20 PM"), StartApp.visibleTexts(hk.getChildAt(1)));
        assertEquals(activity.getResources().getColor(ColorRes.material_yellow_500b),
                ((ColorDrawable) hk.getChildAt(0).findViewById(Ids.jti_listview_indicator).getBackground()).getColor());

        ListView nt = list(activity, 2);
        assertTrue(StartApp.idleUntil(() -> nt.getChildCount() > 0));
        assertEquals(List.of("Tai Po Road", "near Sha Tin", "Tsing Sha Control Area", "Smooth", "03:20 PM"),
                StartApp.visibleTexts(nt.getChildAt(0)));

        nt.getOnItemLongClickListener().onItemLongClick(nt, null, 1, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        String described = "Tai Po Road near Sha Tin\n\nLion Rock Tunnel : 16 mins\n\n03:20 PM";
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(described, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        nt.getOnItemLongClickListener().onItemLongClick(nt, null, 1, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(described, share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(activity).clickMenuItem(Ids.action_desc);
        assertEquals("Description", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        shadowOf(activity).clickMenuItem(Ids.action_refresh);
        assertTrue(StartApp.idleUntil(() -> list(activity, 0) != null && list(activity, 0).getCount() == 7));
    }

    @Test
    public void failedLoadShowsTheErrorCardOnEveryTabAndRetryReloads() throws Exception {
        MainActivity activity = openJourneys(FeedServer.sampleFeeds(), true);
        for (int tab = 0; tab < 3; tab++) {
            int index = tab;
            assertTrue(StartApp.idleUntil(() -> page(activity, index) != null && StartApp.visibleTexts(page(activity, index))
                    .equals(List.of("Connection error", activity.getString(com.milanor.library.resources.Strings.httpErrorIO), "Settings", "Refresh"))));
        }
        assertTrue(tabs(activity).buildShareText().endsWith(".. . Connection error .. "
                + activity.getString(com.milanor.library.resources.Strings.httpErrorIO) + "  "));
        View page = page(activity, 2);
        page.findViewById(Ids.dialog_noconn_emptyconfig).performClick();
        assertEquals(android.provider.Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        server = FeedServer.start(FeedServer.sampleFeeds());
        page.findViewById(Ids.dialog_noconn_emptyreload).performClick();
        assertTrue(StartApp.idleUntil(() -> list(activity, 2) != null && list(activity, 2).getCount() == 8));
    }

    @Test
    public void emptyRegionShowsTheEmptyCardAndShareTextFollowsTheTab() throws Exception {
        MainActivity activity = openJourneys(feedFolder("H1 CH 1 12 2", "H1 EH 2 5 0", "K01 WH 1 8 3"), false);
        assertTrue(StartApp.idleUntil(() -> list(activity, 0) != null && list(activity, 0).getCount() == 2));
        assertEquals(". Journey Time Indicators . Hong Kong Island .. .. Gloucester Road . near Revenue Tower "
                + ".. Cross Harbour Tunnel . slow . 12 mins .. Eastern Harbour Crossing . No information  ",
                tabs(activity).buildShareText());
        assertTrue(StartApp.idleUntil(() -> page(activity, 2) != null
                && StartApp.visibleTexts(page(activity, 2)).equals(List.of(
                        "There is no special traffic news at the moment.", "Refresh"))));
        assertEquals(". Journey Time Indicators . New Territories ..  ", tabs(activity).buildShareText());
    }

    private static JourneyLoader parse(boolean byLocation, String... rows) {
        JourneyLoader loader = new JourneyLoader(false, byLocation, null, new Handler(Looper.getMainLooper()));
        loader.parseResponse(feed(rows));
        return loader;
    }

    private static List<String> codes(List<?> items) {
        List<String> codes = new ArrayList<>();
        for (Object item : items) {
            codes.add(((JtiItem) item).getCode() + ((JtiItem) item).getJdLevel());
        }
        return codes;
    }

    @Test
    public void parsingSortsByLocationAndSortsIntoRegions() {
        JourneyLoader loader = parse(false, "SJ5 TWTM 1 31 1", "K02 CH 1 25 1", "H11 EH 1 6 3", "h1 CH 1 4 3",
                "H2 CH 2 3 0", "K01 WH 1 8 3", "SJ1 LRT 1 16 2", "H2 EH 1 11 3");
        assertEquals(8, loader.count());
        assertEquals(List.of("H23", "H211", "H116"), codes(loader.getFirstTypeList()));
        assertEquals(List.of("K018", "K0225"), codes(loader.getSecondTypeList()));
        assertEquals(List.of("SJ116", "SJ531"), codes(loader.getThirdTypeList()));
        JtiItem kind2 = (JtiItem) loader.getFirstTypeList().get(0);
        assertEquals(2, kind2.getKind());
        assertEquals(0, kind2.getColorLevel());
        assertEquals("2026-12-15 15:20", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(kind2.getTime()));
    }

    @Test
    public void journeysByLocationRunToTheNextLocationsStart() {
        JourneyLoader loader = parse(true, "SJ5 TWTM 1 31 1", "H2 CH 1 20 1", "H1 CH 1 12 2", "SJ5 TWCP 2 5 0",
                "H1 EH 1 15 3", "H3 EH 1 7 3");
        assertEquals(List.of("H112", "H115"), codes(List.of(loader.getJourneysByLocation(0))));
        assertEquals(List.of("H220"), codes(List.of(loader.getJourneysByLocation(1))));
        // H3 is followed by no H11 start, so its slice is empty.
        assertEquals(0, loader.getJourneysByLocation(2).length);
        assertEquals(List.of("SJ531", "SJ55"), codes(List.of(loader.getJourneysByLocation(14))));
        assertEquals(0, loader.getJourneysByLocation(4).length);
        assertEquals(0, loader.getJourneysByLocation(15).length);
        assertEquals(0, loader.getJourneysByLocation(-1).length);
    }
}
