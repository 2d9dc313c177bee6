/*
 * Holds one feed message, built by TrafficLoader.parseItems from the message's child nodes; all
 * fields are final. It turns the raw timestamp into display text and into the text for
 * formatTimeTts. It also picks a name by the language code that the psiuilang string supplies.
 * Both time methods parse the same input pattern and fall back to the raw timestamp when parsing
 * fails.
 */
package com.milanor.library.traffic;

import android.content.Context;

import com.milanor.library.resources.Strings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TrafficItem {

    // Fields
    private final int id;
    private final int type;
    private final String nameZh;
    private final String detail;
    private final String nameEn;
    private final String note;
    private final String timestamp;
    private final String area;
    private final int level;
    /**
     * Text of each child node of the message's child at index 8, or null if that node list was
     * null.
     */
    private final String[] subItems;

    public TrafficItem(final int id, final int type, final String nameZh,
                       final String detail, final String nameEn, final String note,
                       final String timestamp, final String area, final int level,
                       final String[] subItems) {
        super();
        this.id = id;
        this.type = type;
        this.nameZh = nameZh;
        this.detail = detail;
        this.nameEn = nameEn;
        this.note = note;
        this.timestamp = timestamp;
        this.area = area;
        this.level = level;
        this.subItems = subItems;
    }

    public final String formatTime(final Context context) {
        // The input is parsed with Traditional Chinese locale symbols, so the "a" field must match
        // that locale's AM/PM markers, and KK is the 0–11 hour.
        SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy/M/d a KK:mm:ss", Locale.TRADITIONAL_CHINESE);
        String result;
        try {
            Date date = sdfInput.parse(timestamp);
            // The output pattern comes from the timestamp resource and is formatted in US locale,
            // so AM/PM come out as AM and PM, which the replacements below can find.
            SimpleDateFormat sdfOutput = new SimpleDateFormat(context.getString(Strings.timestamp), Locale.US);
            result = sdfOutput.format(date);
            if (context.getResources().getString(Strings.locale).startsWith("zh")) {
                result = result.replace("AM", "上午");
                result = result.replace("PM", "下午");
            }
        } catch (ParseException e) {
            result = timestamp;
            e.printStackTrace();
        }
        return result;
    }

    public final String formatTimeTts(final Context context) {
        SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy/M/d a KK:mm:ss", Locale.TRADITIONAL_CHINESE);
        String result;
        try {
            Date date = sdfInput.parse(timestamp);
            SimpleDateFormat sdfOutput = new SimpleDateFormat(context.getString(Strings.timestamp_tts), Locale.US);
            result = sdfOutput.format(date);
            if (context.getResources().getString(Strings.locale).startsWith("zh")) {
                // For zh locales the pattern is fixed here instead of taken from timestamp_tts,
                // with year, month, day, hour and minute units written out.
                sdfOutput = new SimpleDateFormat("yyyy 年 M 月 d 日 . a KK 時 mm 分",Locale.TRADITIONAL_CHINESE);
                result = sdfOutput.format(date);
                result = result.replace("AM", "上午");
                result = result.replace("PM", "下午");
            }
        } catch (ParseException e) {
            result = timestamp;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Maps a language code to a name. "en" and any unknown code give the English name, while
     * "zhtw" and "zhcn" both give the Chinese name. Matching ignores case, and a null lang falls
     * through to English.
     */
    public final String getName(final String lang) {
        String result;
        if ("en".equalsIgnoreCase(lang)) {
            result = this.getNameEn();
        } else if ("zhtw".equalsIgnoreCase(lang)) {
            result = this.getNameZh();
        } else if ("zhcn".equalsIgnoreCase(lang)) {
            result = this.getNameZh();
        } else {
            result = this.getNameEn();
        }
        return result;
    }

    public final String getNameEn() {
        return nameEn;
    }

    public final String getNameZh() {
        return nameZh;
    }

}
