/*
 * Exercises MainActivity's shell: drawer navigation, screen titles, back handling with an exit
 * confirmation, the speech menu, the ad banner's lifecycle and analytics hits. setUp starts the
 * sample feed server before building the activity, so the first news load reaches it. Tests read
 * the current fragment from R.id.container by tag. Activities started from the drawer are checked
 * through the shadow's next started intent.
 */
package com.milanor.traffichk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.milanor.library.unifiedabout.activities.SupportUsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.Map;

/** Speech, the drawer, back and exit, the banner and analytics. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private FeedServer server;
    /**
     * Kept so lifecycle tests can pause, resume and destroy the same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = FeedServer.start(FeedServer.sampleFeeds());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private String title() {
        return activity.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void drawerRowsOpenTheirScreensAndActivities() {
        String[] tags = {"mSTNF", "mNTSMPF", "mJTISF", "mTSSF"};
        String[] titles = {"Special Traffic News", "Traffic Speed Map", "Journey Time Indicators", "Traffic Snapshots"};
        ListView drawer = (ListView) activity.findViewById(R.id.left_drawer);
        // Going from row 3 down to 0 means each click replaces a different screen, ending on the
        // news screen the activity starts with.
        for (int row = 3; row >= 0; row--) {
            shadowOf(drawer).performItemClick(row);
            assertEquals(tags[row], shown().getTag());
            assertEquals(titles[row], title());
        }
        String[] opened = {LanguageActivity.class.getName(), "com.android.settings.TTS_SETTINGS",
                AboutActivity.class.getName(), SupportUsActivity.class.getName()};
        // Rows 4 to 7 start activities instead of swapping fragments.
        for (int row = 4; row < 8; row++) {
            shadowOf(drawer).performItemClick(row);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // Explicit intents are compared by class name, and implicit ones, such as TTS
            // settings, by action.
            assertEquals(opened[row - 4], intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName());
        }
    }

    @Test
    public void aDrawerChoiceRecordsItsScreenName() {
        activity.selectDrawerItem(2);
        // Takes the most recent hit, the one the drawer choice just sent, and reads its screen
        // name under "&cd".
        Map<String, String> hit = GoogleAnalytics.getInstance(activity).getHits().get(GoogleAnalytics.getInstance(activity).getHits().size() - 1);
        assertEquals("showJTIS", hit.get("&cd"));
    }

    @Test
    public void drawerAdapterPutsTitlesFirstAndTheDividerAboveTheFirstLabel() {
        // Eight rows: the four screen titles first, then four labels.
        DrawerAdapter adapter = new DrawerAdapter(activity, false);
        assertEquals(8, adapter.getCount());
        assertEquals(R.string.tss, adapter.getItemResId(3));
        assertEquals(R.string.drawer_config_language, adapter.getItemResId(4));
        assertEquals(R.string.menu_donate, adapter.getItemResId(7));
        assertEquals(View.GONE, adapter.getView(3, null, null).findViewById(R.id.drawer_divider).getVisibility());
        // Only row 4, the first label, shows a divider, which separates it from the titles.
        assertEquals(View.VISIBLE, adapter.getView(4, null, null).findViewById(R.id.drawer_divider).getVisibility());
        assertEquals(View.GONE, adapter.getView(5, null, null).findViewById(R.id.drawer_divider).getVisibility());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletKeepsTheListBesideTheContentAndMenuItemsSwitchScreens() {
        // At sw600dp there is no drawer layout, and the list stays visible beside the content.
        assertNull(activity.findViewById(R.id.drawer_layout));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.left_drawer).getVisibility());
        activity.selectDrawerItem(2);
        shadowOf(activity).clickMenuItem(R.id.action_jtimap);
        assertEquals("MJTISMF", shown().getTag());
    }

    @Test
    public void backReturnsToNewsThenAsksBeforeExiting() {
        View exit = activity.findViewById(R.id.exit_confirm);
        activity.selectDrawerItem(1);
        // Back from another screen returns to news without asking.
        activity.onBackPressed();
        assertEquals("mSTNF", shown().getTag());
        assertEquals(View.GONE, exit.getVisibility());

        // Back on the news screen shows the exit confirmation instead of finishing.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, exit.getVisibility());
        // Cancel hides the confirmation; a later OK finishes the activity.
        activity.findViewById(R.id.dialog_yesno_cancel).performClick();
        assertEquals(View.GONE, exit.getVisibility());

        activity.onBackPressed();
        activity.findViewById(R.id.dialog_yesno_ok).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void speechReadsTheNewsSummaryOrTheJourneyTabAndWarnsWithoutAVoice() throws Exception {
        // Before any language is available to the speech engine, the menu shows the ttserror
        // toast.
        shadowOf(activity).clickMenuItem(R.id.action_tts);
        assertEquals(activity.getString(R.string.ttserror), ShadowToast.getTextOfLatestToast());

        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        // Waits until the news list is shown with three items, so there is something to read.
        assertTrue(StartApp.idleUntil(() -> activity.findViewById(com.milanor.library.resources.Ids.traffic_listview)
                .isShown() && ((ListView) activity.findViewById(com.milanor.library.resources.Ids.traffic_listview)).getCount() == 3));
        shadowOf(activity).clickMenuItem(R.id.action_tts);
        String spoken = shadowOf(activity.tts).getLastSpokenText();
        // News speech starts with the screen title between ".." marks and includes the message
        // text.
        assertTrue(spoken, spoken.startsWith(".. Special Traffic News .. ") && spoken.contains("Lower deck of Tsing Ma Bridge closed"));

        activity.selectDrawerItem(2);
        // Speech waits until the journey tabs have refreshed, then reads the first tab.
        assertTrue(StartApp.idleUntil(() -> ((com.milanor.library.journey.JtiTabsFragment) shown()).isRefreshed()));
        shadowOf(activity).clickMenuItem(R.id.action_tts);
        assertTrue(shadowOf(activity.tts).getLastSpokenText().startsWith(". Journey Time Indicators . Hong Kong Island .. "));
    }

    @Test
    public void bannerFollowsTheActivityLifecycle() {
        AdView ad = (AdView) activity.findViewById(R.id.adView);
        assertNotNull(ad);
        // The banner resumes with the activity at setup, and its state then follows pause, resume
        // and destroy.
        assertEquals("resumed", ad.getState());
        controller.pause();
        assertEquals("paused", ad.getState());
        controller.resume();
        assertEquals("resumed", ad.getState());
        controller.pause().stop().destroy();
        assertEquals("destroyed", ad.getState());
    }
}
