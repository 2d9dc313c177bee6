/*
 * Checks the language list and the effect of choosing a locale. The test opens LanguageActivity
 * from MainActivity's drawer, picks Traditional Chinese and reads the stored preference. It then
 * resumes MainActivity and checks its news, title and drawer text. Finally it opens a fresh
 * language screen and checks that the chosen row is marked.
 */
package com.milanor.traffichk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.milanor.library.resources.Ids;
import com.milanor.library.unifiedpref.UnifiedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Locale;

/** The language screen, and the app in Chinese once a Chinese locale is chosen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * Started inside the test; tearDown relies on it having been set.
     */
    private FeedServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private static ListView localeList(LanguageActivity activity) {
        return (ListView) activity.findViewById(com.milanor.library.unifiedpref.Ids.listview_changelanguage);
    }

    private static TextView row(LanguageActivity activity, int position) {
        // getChildAt counts only laid-out rows, so position is valid only for rows on screen.
        return (TextView) localeList(activity).getChildAt(position)
                .findViewById(com.milanor.library.unifiedpref.Ids.listitem_changelanguage);
    }

    @Test
    public void choosingTraditionalChineseStoresItAndMainActivityShowsChinese() throws Exception {
        server = FeedServer.start(FeedServer.sampleFeeds());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().selectDrawerItem(4);
        // Drawer row 4 starts LanguageActivity, and that captured intent is used to build the
        // language screen.
        ActivityController<LanguageActivity> language = Robolectric.buildActivity(LanguageActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        LanguageActivity activity = language.get();
        assertEquals(List.of("English", "中文 (简体)", "中文 (繁體)"), StartApp.visibleTexts(localeList(activity)));

        // Row 2 is the third listed locale; choosing it finishes the screen and stores the locale.
        shadowOf(localeList(activity)).performItemClick(2);
        assertTrue(activity.isFinishing());
        assertEquals(Locale.TRADITIONAL_CHINESE,
                new UnifiedPreferences(RuntimeEnvironment.getApplication(), "psi-hktraffic").getLocale());

        // Pausing and resuming the same controller is what makes MainActivity show the stored
        // locale.
        main.pause().resume();
        MainActivity shown = main.get();
        ListView news = (ListView) shown.findViewById(Ids.traffic_listview);
        // The news reload runs in the background, so the test polls until all three items are
        // listed.
        assertTrue(StartApp.idleUntil(() -> news.getAdapter() != null && news.getCount() == 3));
        assertEquals("特別交通消息", shown.getSupportActionBar().getTitle().toString());
        assertEquals(List.of("2026/12/15 下午 11:05", "青馬大橋下層行車道封閉"), StartApp.visibleTexts(news).subList(0, 2));
        // Drawer row 4 is the language row, now labelled in Chinese.
        assertEquals("語言", ((TextView) ((ListView) shown.findViewById(R.id.left_drawer)).getChildAt(4)
                .findViewById(R.id.drawer_text)).getText().toString());

        // A fresh screen reads the stored locale from preferences and shows that row in bold with
        // its check mark.
        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals(Typeface.BOLD, row(again, 2).getTypeface().getStyle());
        assertEquals(View.VISIBLE, localeList(again).getChildAt(2)
                .findViewById(com.milanor.library.unifiedpref.Ids.listitem_checked).getVisibility());
        // Unchosen rows are INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, localeList(again).getChildAt(0)
                .findViewById(com.milanor.library.unifiedpref.Ids.listitem_checked).getVisibility());
    }
}
