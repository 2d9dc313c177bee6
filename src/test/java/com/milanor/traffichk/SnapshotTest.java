/*
 * Robolectric tests of the traffic snapshot screen, drawer row 3. Each call to open() resets
 * Volley, starts a FeedServer with the sample feeds, builds MainActivity, sets the location
 * manager's last fixes, hooks the listener to the app's request queue and then opens the screen.
 * Tests wait with StartApp.idleUntil until the grid's footnotes match the expected camera order.
 * They then check image requests, keyword and voice search, refresh, sharing and the keyboard. The
 * last test checks when the source database copy is replaced. tearDown stops whichever server the
 * last open() started.
 */
package com.milanor.traffichk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.milanor.library.resources.Ids;
import com.milanor.library.trafficsnapshot.SourceDatabase;
import com.milanor.network.ServiceLocator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Traffic snapshots, drawer row 3; a tall screen shows all six cameras. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class SnapshotTest {

    /**
     * Footnotes in the order the grid must show for the MONG_KOK fix. The search and share checks
     * below pick entries by index or name from this order, so reordering it changes what they
     * expect.
     */
    private static final List<String> NEAR_MONG_KOK = List.of("Ferry Street", "Cross Harbour Tunnel (Kowloon side)",
            "Cross Harbour Tunnel (Hong Kong side)", "Gloucester Road", "Tai Po Road, Sha Tin", "Tuen Mun Road");

    /**
     * Stays null until open() runs, which is why tearDown checks it before stopping.
     */
    private FeedServer server;
    private RequestQueue queue;
    /**
     * A copy-on-write list, so the test can read and clear it while the queue listener may still
     * be adding URLs.
     */
    private final List<String> requested = new CopyOnWriteArrayList<>();
    /**
     * Records only REQUEST_QUEUED, which Volley fires when a request is added to the queue. Each
     * added request is therefore counted once, whether or not it is later served from cache.
     */
    private final RequestQueue.RequestEventListener listener = (request, event) -> {
        if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
            requested.add(request.getUrl());
        }
    };

    @After
    public void tearDown() {
        // Also called directly between the two open() calls in the nearest-order test, so the
        // first server is stopped before the next starts.
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the app with the host's last fixes set (null for none) and opens the snapshots. */
    private MainActivity open(Location passive, Location network) throws Exception {
        StartApp.freshVolley();
        server = FeedServer.start(FeedServer.sampleFeeds());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // The fixes are set after setup() but before selectDrawerItem(3), so the snapshot screen
        // finds them when it opens. A null argument leaves that provider with no fix.
        shadowOf(manager).setLastKnownLocation("passive", passive);
        shadowOf(manager).setLastKnownLocation("network", network);
        queue = ServiceLocator.getInstance(activity).getRequestQueue();
        // The listener is attached before the drawer item is chosen, so the screen's first image
        // requests are counted.
        queue.addRequestEventListener(listener);
        activity.selectDrawerItem(3);
        return activity;
    }

    /**
     * Sets only position and time. The time lets a test make one provider's fix newer than the
     * other's.
     */
    private static Location fix(String provider, double lat, double lng, long time) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(time);
        return location;
    }

    private static final Location MONG_KOK = fix("network", 22.3193, 114.1694, 1000);

    private static GridView grid(Activity activity) {
        return (GridView) activity.findViewById(Ids.tss_gridview);
    }

    /**
     * True only on an exact match, order included. The h800dp qualifier makes the grid tall enough
     * for all six cells to be visible at once.
     */
    private static boolean shows(Activity activity, List<String> footnotes) {
        return StartApp.visibleTexts(grid(activity)).equals(footnotes);
    }

    @Test
    public void nearestCamerasWithImagesSearchRefreshShareAndKeyboard() throws Exception {
        // Installed before open() so the long-press share later stores into MediaStoreHost, whose
        // STORED URI and inserted values are checked.
        MediaStoreHost.install();
        MainActivity activity = open(null, MONG_KOK);
        GridView grid = grid(activity);
        // With the passive fix null, the order comes from the network fix alone.
        assertTrue(StartApp.idleUntil(() -> shows(activity, NEAR_MONG_KOK)));
        // One request per camera: six cells give six URLs, and the first is the image of the top
        // camera followed by a query after '?'.
        assertEquals(6, requested.size());
        assertTrue(requested.get(0).startsWith("http://tdcctv.data.one.gov.hk/K502F.JPG?"));
        ImageView first = grid.getChildAt(0).findViewById(Ids.tss_image);
        // Waits until the cell holds a loaded bitmap 64 pixels wide, not just any drawable.
        assertTrue(StartApp.idleUntil(() -> first.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) first.getDrawable()).getBitmap().getWidth() == 64));
        // No speech recogniser is registered in this test, so the mic stays hidden. The zh-rCN
        // test registers one and sees it shown.
        assertEquals(View.GONE, activity.findViewById(Ids.kwsearch_speakButton).getVisibility());

        EditText input = activity.findViewById(Ids.kwsearch_input);
        input.setText("tunnel");
        // 'tunnel' matches two cameras. They must appear as Hong Kong side, then Kowloon side,
        // which is the reverse of their order in the full list.
        assertTrue(StartApp.idleUntil(() -> shows(activity, List.of(NEAR_MONG_KOK.get(2), NEAR_MONG_KOK.get(1)))));
        assertEquals(View.VISIBLE, activity.findViewById(Ids.kwsearch_clearButton).getVisibility());
        // Clearing brings back all six and hides the clear button, which shows only while the
        // input has text.
        activity.findViewById(Ids.kwsearch_clearButton).performClick();
        assertTrue(StartApp.idleUntil(() -> shows(activity, NEAR_MONG_KOK)));
        assertEquals(View.GONE, activity.findViewById(Ids.kwsearch_clearButton).getVisibility());

        // Cleared so that only requests caused by the refresh item count; the wait then needs at
        // least one.
        requested.clear();
        shadowOf(activity).clickMenuItem(Ids.action_refresh);
        assertTrue(StartApp.idleUntil(() -> requested.size() > 0));
        requested.clear();
        // A time-tick broadcast must also lead to new requests, checked the same way after another
        // clear.
        activity.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        assertTrue(StartApp.idleUntil(() -> requested.size() > 0));

        // The sixth cell is Tuen Mun Road. Its share goes through a chooser whose inner intent
        // streams the URI MediaStoreHost returned, and the inserted row takes the camera name as
        // display name.
        grid.getChildAt(5).performLongClick();
        assertTrue(StartApp.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(MediaStoreHost.STORED, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Tuen Mun Road", MediaStoreHost.inserted.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));

        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown for the input first, so the assert below proves that the touch on
        // the grid hid it.
        input.requestFocus();
        keyboard.showSoftInput(input, 0);
        // Below the last row: a cell takes the touches on it, as on a device.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, grid.getHeight() - 1, 0));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void nearestOrderTakesTheNewerFixOrElseStartsFrom22N113E() throws Exception {
        // The passive fix has time 2000, newer than the network fix at 1000, so its MONG_KOK
        // position decides the order and the grid matches NEAR_MONG_KOK.
        MainActivity activity = open(fix("passive", 22.3193, 114.1694, 2000), fix("network", 22.40, 113.97, 1000));
        assertTrue(StartApp.idleUntil(() -> shows(activity, NEAR_MONG_KOK)));
        tearDown();
        // With both fixes null the grid still fills with six cameras; this test pins only the
        // first two, Tuen Mun Road then Gloucester Road.
        MainActivity unplaced = open(null, null);
        assertTrue(StartApp.idleUntil(() -> StartApp.visibleTexts(grid(unplaced)).size() == 6));
        assertEquals(List.of("Tuen Mun Road", "Gloucester Road"), StartApp.visibleTexts(grid(unplaced)).subList(0, 2));
    }

    @Test
    @Config(qualifiers = "+zh-rCN")
    public void voiceOrTypingSearchesAllThreeNamesAndFootnotesFollowTheUiLanguage() throws Exception {
        // A resolver for ACTION_RECOGNIZE_SPEECH, added before open(), is what makes the mic
        // button visible.
        ResolveInfo recogniser = new ResolveInfo();
        recogniser.activityInfo = new ActivityInfo();
        recogniser.activityInfo.packageName = "voice";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recogniser);
        MainActivity activity = open(null, MONG_KOK);
        assertTrue(StartApp.idleUntil(() -> StartApp.visibleTexts(grid(activity)).size() == 6));
        // Under zh-rCN the first footnote is the simplified Chinese name of Ferry Street, first in
        // the distance order.
        assertEquals("渡船街", StartApp.visibleTexts(grid(activity)).get(0));
        View mic = activity.findViewById(Ids.kwsearch_speakButton);
        assertEquals(View.VISIBLE, mic.getVisibility());
        mic.performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Two results come back. Only the first goes into the input, and the mic hides once the
        // input holds text.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("港島", "港"))));
        EditText input = activity.findViewById(Ids.kwsearch_input);
        assertEquals("港島", input.getText().toString());
        assertEquals(View.GONE, mic.getVisibility());
        // The traditional, simplified and English forms of one name each find the same single
        // camera, whose footnote stays in the UI language.
        for (String part : new String[] {"港島", "港岛", "Hong Kong side"}) {
            input.setText(part);
            assertTrue(part, StartApp.idleUntil(() -> shows(activity, List.of("红磡海底隧道 (港岛出口)"))));
        }
    }

    @Test
    public void databaseIsCopiedWhenMissingOrStaleAndKeptWhenCurrent() {
        Context context = RuntimeEnvironment.getApplication();
        // With no copy on disk, preparation provides the full database of six sources.
        assertEquals(6, sourceCount(context));
        for (int version : new int[] {0, 1}) {
            context.getDatabasePath("trafficsnapshot.sqlite").delete();
            // Builds a copy with the given version number and an empty sources table of the
            // expected columns.
            SQLiteDatabase own = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("trafficsnapshot.sqlite"), null);
            own.execSQL("create table version (version integer)");
            own.execSQL("insert into version values (?)", new Object[] {version});
            own.execSQL("create table sources (_id, code, lat, lng, name_e, name_tc, name_sc)");
            own.close();
            // Version 0 is replaced, giving 6 rows. Version 1 is kept as it is, so its empty table
            // gives 0.
            assertEquals(version == 0 ? 6 : 0, sourceCount(context));
        }
    }

    /**
     * prepareDatabase runs before openDatabase. An empty search returns every row, so the count
     * equals the table size.
     */
    private static int sourceCount(Context context) {
        SourceDatabase db = new SourceDatabase(context);
        db.prepareDatabase();
        db.openDatabase();
        Cursor cursor = db.searchSources("");
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }
}
