/*
 * Robolectric tests that reach the about and support-us screens the way a user does. drawerIntent
 * serves sample feeds, builds MainActivity, picks a drawer row and takes the intent that activity
 * started. Each test then launches the screen with that intent and checks its visible texts,
 * banner state and the intents its buttons start.
 */
package com.milanor.traffichk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.milanor.library.unifiedabout.activities.SupportUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The about and support-us screens, both opened from MainActivity's drawer. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private static Intent drawerIntent(int row) throws Exception {
        // The feed server must be up while MainActivity sets up. It is stopped before the captured
        // intent is used.
        FeedServer server = FeedServer.start(FeedServer.sampleFeeds());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectDrawerItem(row);
        server.stop();
        // Returns the intent the drawer row launched, carrying the extras the screen reads.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aboutShowsTheAppAndOpensTheStoreAndSupportUs() throws Exception {
        // Drawer row 6 opens AboutActivity.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, drawerIntent(6)).setup().get();
        List<String> texts = StartApp.visibleTexts(about.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("HK Traffic", "Version 1.0",
                about.getString(R.string.psi_disclaimer), about.getAssetText(), "Volley", "464f25", "PSI", "150526 build 109")));
        assertTrue(about.getAssetText().startsWith("Traffic data: Transport Department"));
        assertEquals(View.VISIBLE, about.findViewById(com.milanor.library.unifiedabout.R.id.about_adview).getVisibility());

        about.findViewById(com.milanor.library.unifiedabout.R.id.about_rate).performClick();
        Intent store = shadowOf(about).getNextStartedActivity();
        // The rate button's URI ends in the app's own package.
        assertEquals("market://details?id=com.milanor.traffichk", store.getDataString());

        about.findViewById(com.milanor.library.unifiedabout.R.id.about_support).performClick();
        Intent support = shadowOf(about).getNextStartedActivity();
        assertEquals(SupportUsActivity.class.getName(), support.getComponent().getClassName());
        // The version extra is a string resource id, not text, so it is compared with
        // R.string.versionCode.
        assertEquals(R.string.versionCode, support.getIntExtra("appversionname", 0));
    }

    @Test
    public void supportUsShowsNameVersionBannerAndStoreButton() throws Exception {
        // Drawer row 7 opens SupportUsActivity directly with its extras.
        SupportUsActivity support = Robolectric.buildActivity(SupportUsActivity.class, drawerIntent(7)).setup().get();
        List<String> texts = StartApp.visibleTexts(support.getWindow().getDecorView());
        // "Ad" is expected among the texts, so the banner is shown for this unpaid user.
        assertTrue(texts.toString(), texts.containsAll(List.of("HK Traffic", "Version 1.0", "Ad")));
        // setup ran onResume, so a resumed banner shows that BannerActivity forwarded the call.
        assertEquals("resumed", ((AdView) support.findViewById(com.milanor.library.unifiedabout.R.id.supportus_adview)).getState());
        support.findViewById(com.milanor.library.unifiedabout.R.id.supportus_button).performClick();
        assertEquals("market://details?id=com.milanor.traffichk", shadowOf(support).getNextStartedActivity().getDataString());
    }
}
