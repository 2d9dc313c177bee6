/*
 * Robolectric tests of TrafficLoader parsing and TrafficItem formatting. parse() passes an XML
 * body to the loader and idles the main looper so the loader's handler messages are delivered.
 * Each message's resultCount is appended to counts, which keeps growing across calls within a
 * test. Item tests build a TrafficItem directly and check time text in English and zh-TW, and
 * which name each language code picks.
 */
package com.milanor.traffichk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.android.volley.toolbox.Volley;
import com.milanor.library.traffic.TrafficItem;
import com.milanor.library.traffic.TrafficLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The rules the news screen rests on: the feed's positional children, time formats, name language. */
@RunWith(RobolectricTestRunner.class)
public class TrafficRulesTest {

    private final List<Integer> counts = new ArrayList<>();
    /**
     * JUnit makes a new instance per test, so each test gets a fresh loader and an empty counts
     * list.
     */
    private final TrafficLoader loader = new TrafficLoader(false,
            Volley.newRequestQueue(RuntimeEnvironment.getApplication()), new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    counts.add(msg.getData().getInt("resultCount"));
                }
            });

    private static String message(String id, String zh, String en, String time) {
        // Children sit on separate lines. The loader must drop those line breaks before reading
        // children by position, while a newline inside a value such as en must stay.
        return "<message>\n<id>" + id + "</id>\n<type>1</type>\n<zh>" + zh + "</zh>\n<detail>d</detail>\n<en>" + en
                + "</en>\n<note>n</note>\n<time>" + time + "</time>\n<area>HK</area>\n<level>2</level>\n</message>";
    }

    private List<Integer> parse(String body) {
        loader.parseResponse(body);
        // Delivers the posted messages so counts is filled before it is returned.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        return counts;
    }

    @Test
    public void childrenAreReadByPositionOnceLineBreaksBetweenTagsGo() {
        // Two messages give a count of 2. The newline inside the second English text survives,
        // while the ones between tags do not.
        assertEquals(List.of(2), parse("<body xmlns=\"x\">\n" + message("7", "封路", "Road closed", "2026/1/2 上午 09:05:00")
                + "\n" + message("8", "擠塞", "Congestion\nat tunnel", "2026/1/2 下午 01:00:00") + "\n</body>"));
        TrafficItem second = loader.getItem(1);
        assertEquals("擠塞", second.getNameZh());
        assertEquals("Congestion\nat tunnel", second.getNameEn());
        // Index 2 is past the two items and gives null.
        assertNull(loader.getItem(2));
    }

    @Test
    public void anEmptyFeedCountsZeroABrokenOneFailsAndACancelledLoaderSendsNothing() {
        parse("<body>\n</body>");
        // The empty body adds 0 and the unclosed one adds -1, so counts becomes [0, -1].
        assertEquals(List.of(0, -1), parse("<body><message>"));
        loader.cancel();
        // After cancel, parsing sends no message, so counts keeps its two entries.
        parse("<body>\n" + message("1", "a", "b", "c") + "\n</body>");
        assertEquals(2, counts.size());
    }

    @Test
    public void timesReadTheChineseMarkerAndFallBackToTheFeedText() {
        Context context = RuntimeEnvironment.getApplication();
        // 下午 with hour 00 reads as 12:15 PM, 上午 09 stays 09:05 AM, and text that is not a time is
        // returned unchanged.
        assertEquals("2026/01/02 12:15 PM", item("2026/1/2 下午 00:15:00").formatTime(context));
        assertEquals("2026/01/02 09:05 AM", item("2026/1/2 上午 09:05:00").formatTime(context));
        assertEquals("not a time", item("not a time").formatTime(context));
        assertEquals("2 January 2026 . 9 05 AM", item("2026/1/2 上午 09:05:00").formatTimeTts(context));
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void chineseTimesUseTheChineseMarkers() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("2026/01/02 下午 01:00", item("2026/1/2 下午 01:00:00").formatTime(context));
        assertEquals("2026 年 1 月 2 日 . 下午 01 時 00 分", item("2026/1/2 下午 01:00:00").formatTimeTts(context));
    }

    @Test
    public void bothChineseLanguagesTakeTheChineseNameAndAnythingElseEnglish() {
        // Both a lower-case and an upper-case Chinese code pick the Chinese name; any other code,
        // and null, pick English.
        TrafficItem item = item("t");
        assertEquals("中", item.getName("zhtw"));
        assertEquals("中", item.getName("ZHCN"));
        assertEquals("En", item.getName("en"));
        assertEquals("En", item.getName(null));
    }

    private static TrafficItem item(String time) {
        // Only the Chinese name, the English name and the time vary in these tests; the other
        // fields are fixed.
        return new TrafficItem(1, 1, "中", "", "En", "", time, "", 1, new String[0]);
    }
}
