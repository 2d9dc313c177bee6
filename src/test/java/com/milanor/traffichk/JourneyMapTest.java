/*
 * Drives the journey-time map end to end in Robolectric, against a FeedServer serving sample or
 * generated feeds. openMap starts the server, builds MainActivity and switches it to the map. The
 * tests then read markers as TextView children of the MapView, click them and read the info bar's
 * visible texts. Simulated location fixes are sent through the shadow LocationManager, and camera
 * positions are checked to see whether a fix opened a stop. tearDown stops the server, so every
 * test must call openMap or assign server first.
 */
package com.milanor.traffichk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.milanor.library.journey.JtiTabsFragment;
import com.milanor.library.journey.LocationData;
import com.milanor.library.resources.Ids;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** The journey times map, reached by the map switch on the journey list. */
@RunWith(RobolectricTestRunner.class)
public class JourneyMapTest {

    /**
     * Set by openMap and replaced when a test restarts the feeds; tearDown always stops whichever
     * server is current.
     */
    private FeedServer server;
    /**
     * Counts the fixes sent in one test, so each fix lands a different distance from its stop.
     */
    private int fixes;

    /** The host's part: a location provider the app may use. */
    @Before
    public void giveTheHostALocationProvider() {
        // Runs before every test, so both location permissions are already granted when the
        // activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Enables GPS because fix() sends its locations through GPS_PROVIDER.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Every call goes through the same application, so the shadow that enables providers is also
     * the one that simulates fixes.
     */
    private static LocationManager locationManager() {
        return RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
    }

    /** A fix a few metres further north of the stop each time. */
    private void fix(int stop) throws Exception {
        Location loc = new Location(LocationManager.GPS_PROVIDER);
        // The counter is bumped before use, so the first fix is 0.0001 degrees north of the stop,
        // the second 0.0002, and so on.
        loc.setLatitude(LocationData.latitudes[stop] + 0.0001 * ++fixes);
        loc.setLongitude(LocationData.longitudes[stop]);
        loc.setTime(System.currentTimeMillis());
        // The simulated fix goes to the app's listeners, and the 200 ms idle gives the app time to
        // act on it before the test asserts.
        shadowOf(locationManager()).simulateLocation(loc);
        StartApp.idle(200);
    }

    private MainActivity openMap(Path feeds, boolean down) throws Exception {
        server = FeedServer.start(feeds);
        // Starting and then stopping the server leaves the app nothing to connect to, so its first
        // load fails.
        if (down) {
            server.stop();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drawer row 2 is the journey-time screen, and action_jtimap switches that screen to the
        // map.
        activity.selectDrawerItem(2);
        shadowOf(activity).clickMenuItem(R.id.action_jtimap);
        return activity;
    }

    private static MapView map(MainActivity activity) {
        return (MapView) activity.findViewById(Ids.jti_mapview);
    }

    /** Marker labels by title. */
    private static List<String> markers(MainActivity activity) {
        List<String> titles = new ArrayList<>();
        // Assumes every child of the MapView is a TextView whose text is a marker title, in child
        // order.
        for (int i = 0; i < map(activity).getChildCount(); i++) {
            titles.add(((android.widget.TextView) map(activity).getChildAt(i)).getText().toString());
        }
        return titles;
    }

    private static View marker(MainActivity activity, String title) {
        // The title must be on the map, since indexOf gives -1 for a missing one.
        return map(activity).getChildAt(markers(activity).indexOf(title));
    }

    private static List<String> infoBar(MainActivity activity) {
        return StartApp.visibleTexts(activity.findViewById(Ids.jti_mapview_infobar));
    }

    @Test
    public void mapShowsMarkersOpensStopsAndSwitchesBack() throws Exception {
        MainActivity activity = openMap(FeedServer.sampleFeeds(), false);
        // Markers are added after the feed loads in the background, so the test polls until all
        // fifteen exist.
        assertTrue(StartApp.idleUntil(() -> map(activity).getChildCount() == 15));
        assertTrue(markers(activity).containsAll(List.of("Gloucester Road", "Ferry Street", "Tuen Mun Road")));

        marker(activity, "Gloucester Road").performClick();
        // The bar lists the stop name and time, then a name, value and unit for each journey.
        assertEquals(List.of("Gloucester Road", "03:20 PM", "Cross Harbour Tunnel", "12", "mins",
                "Eastern Harbour Crossing", "15", "mins", "Western Harbour Crossing", "9", "mins"), infoBar(activity));
        // A click on the map itself, not on a marker, closes the info bar.
        map(activity).performClick();
        assertEquals(View.GONE, activity.findViewById(Ids.jti_mapview_infobar).getVisibility());

        fix(12);
        // The fix sits 0.0001 degrees north of stop 12, yet the bar opens that stop, and the
        // camera centres on the stop's exact latitude rather than on the fix (delta 0).
        assertEquals(List.of("Tolo Highway", "03:20 PM", "Tsing Sha Control Area", "Congested"), infoBar(activity));
        assertEquals(LocationData.latitudes[12], map(activity).getMap().getCameraPosition().target.latitude, 0);

        shadowOf(activity).clickMenuItem(R.id.action_jtilist);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof JtiTabsFragment);
    }

    @Test
    public void aFixLeavesAMapMovedAwayFromTheStartAlone() throws Exception {
        MainActivity activity = openMap(FeedServer.sampleFeeds(), false);
        assertTrue(StartApp.idleUntil(() -> map(activity).getChildCount() == 15));
        // Moving the camera away from its start position is what makes the next fix leave the map
        // alone.
        map(activity).getMap().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(22.30, 114.10))); // south-west of it
        fix(12);
        assertEquals(View.GONE, activity.findViewById(Ids.jti_mapview_infobar).getVisibility());
        // The camera stays where it was moved, and the bar stays closed.
        assertEquals(22.30, map(activity).getMap().getCameraPosition().target.latitude, 0);
    }

    @Test
    public void mapOpensWithEveryLocationProviderOff() throws Exception {
        // Disables every provider, including the GPS one that setup enabled, to check the map
        // still loads its markers.
        for (String provider : locationManager().getAllProviders()) {
            shadowOf(locationManager()).setProviderEnabled(provider, false);
        }
        MainActivity activity = openMap(FeedServer.sampleFeeds(), false);
        assertTrue(StartApp.idleUntil(() -> map(activity).getChildCount() == 15));
    }

    @Test
    public void failedLoadShowsTheErrorPanelWithReloadAndSettings() throws Exception {
        MainActivity activity = openMap(FeedServer.sampleFeeds(), true);
        // The error panel must appear while the map stays empty.
        View panel = activity.findViewById(Ids.jti_mapview_error);
        assertTrue(StartApp.idleUntil(() -> panel.getVisibility() == View.VISIBLE));
        assertEquals(List.of("Connection error", JourneyListTest.IO_ERROR, "Settings", "Refresh"), StartApp.visibleTexts(panel));
        assertEquals(0, map(activity).getChildCount());
        // The settings button sends the wireless settings action.
        panel.findViewById(Ids.dialog_noconn_emptyconfig).performClick();
        assertEquals(android.provider.Settings.ACTION_WIRELESS_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());

        // Restarts the feeds before the panel's reload, so the retry succeeds and the panel hides.
        server = FeedServer.start(FeedServer.sampleFeeds());
        panel.findViewById(Ids.dialog_noconn_emptyreload).performClick();
        assertTrue(StartApp.idleUntil(() -> map(activity).getChildCount() == 15 && panel.getVisibility() == View.GONE));
    }

    /** One row per location H2..SJ5 (no H1), 14 journeys in all. */
    private static final String[] ONE_EACH = {"H2 CH 1 20 1", "H3 EH 1 7 3", "H11 EH 1 6 3", "K01 WH 1 8 3",
            "K02 CH 1 25 1", "K03 LRT 1 10 3", "K04 CH 1 14 2", "K05 EH 1 9 3", "K06 CH 1 13 2", "SJ1 LRT 1 16 2",
            "SJ2 TCT 2 2 0", "SJ3 TSCA 2 3 0", "SJ4 TKTL 1 22 3", "SJ5 TWTM 1 31 1"};

    private static String[] plus(String... rows) {
        // The row constant is copied into a growable list, so it is never changed and each call
        // starts from the same fourteen rows.
        List<String> all = new ArrayList<>(List.of(ONE_EACH));
        all.addAll(List.of(rows));
        return all.toArray(new String[0]);
    }

    @Test
    public void fixOpensTheNearestStopWithJourneysOnlyOnceFifteenAreLoaded() throws Exception {
        // With fourteen journeys, the fix at stop 0 must open nothing.
        MainActivity activity = openMap(JourneyFeeds.folder(ONE_EACH), false);
        assertTrue(StartApp.idleUntil(() -> map(activity).getChildCount() == 14));
        fix(0);
        assertEquals(View.GONE, activity.findViewById(Ids.jti_mapview_infobar).getVisibility());

        server.stop();
        // The extra row is at a stop that is already on the map, so the marker count stays at 14
        // while the journey count reaches fifteen.
        server = FeedServer.start(JourneyFeeds.folder(plus("H3 WH 1 5 3")));
        View old = map(activity).getChildAt(0);
        shadowOf(activity).clickMenuItem(Ids.action_refresh);
        // Waiting for a new first child shows the markers were rebuilt from the new feed; the
        // count alone is 14 both before and after the refresh.
        assertTrue(StartApp.idleUntil(() -> map(activity).getChildCount() == 14 && map(activity).getChildAt(0) != old));
        fix(0);
        // H1 has no journeys, so the fix at H1 opens the next nearest stop, H2.
        assertEquals("Canal Road Flyover", infoBar(activity).get(0));
        // The camera centres on index 1, the stop that was opened instead of the fix's own stop.
        assertEquals(LocationData.longitudes[1], map(activity).getMap().getCameraPosition().target.longitude, 0);
    }

    private static List<Integer> shown(MainActivity activity) {
        // Returns 1 or 0 per view, in the order panel1, divider2, panel2, divider3, panel3.
        List<Integer> shown = new ArrayList<>();
        for (int id : new int[] {Ids.jti_mapview_panel1, Ids.jti_mapview_divider2, Ids.jti_mapview_panel2,
                Ids.jti_mapview_divider3, Ids.jti_mapview_panel3}) {
            shown.add(activity.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0);
        }
        return shown;
    }

    @Test
    public void infoBarLaysOutOneToThreePanelsByCount() throws Exception {
        // The added rows give the clicked stops one, three and two journeys.
        MainActivity activity = openMap(JourneyFeeds.folder(plus("H3 CH 1 5 3", "K01 CH 1 5 3", "K01 EH 1 5 3",
                "K01 LRT 2 1 0")), false);
        assertTrue(StartApp.idleUntil(() -> map(activity).getChildCount() == 14));
        marker(activity, "Canal Road Flyover").performClick();
        // One journey shows panel1 only, with both dividers hidden.
        assertEquals(List.of(1, 0, 0, 0, 0), shown(activity));
        marker(activity, "Ferry Street").performClick();
        assertEquals(List.of(1, 1, 1, 1, 1), shown(activity));
        // Three journeys fill all panels.
        assertEquals(List.of("Ferry Street", "03:20 PM", "Western Harbour Crossing", "8", "mins",
                "Cross Harbour Tunnel", "5", "mins", "Eastern Harbour Crossing", "5", "mins"), infoBar(activity));
        marker(activity, "Island Eastern Corridor").performClick();
        // With two journeys, panel1 and panel3 show, while divider2, panel2 and divider3 stay
        // hidden.
        assertEquals(List.of(1, 1, 0, 0, 1), shown(activity));
        // The second journey goes into panel3, not panel2.
        assertEquals("Cross Harbour Tunnel", StartApp.visibleTexts(activity.findViewById(Ids.jti_mapview_panel3)).get(0));
    }
}
