package com.milanor.traffichk;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the device's media store, the host's part that Robolectric lacks: an insert, such
 * as MediaStore.Images.Media.insertImage makes, keeps its values and answers STORED, and the image
 * written to STORED is kept in memory.
 */
public class MediaStoreHost extends ContentProvider {

    static final Uri STORED = Uri.parse("content://media/external/images/media/1");
    static ContentValues inserted;
    static ByteArrayOutputStream image;

    /** Serves MediaStore's authority for this test's application. */
    static void install() {
        Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
        image = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(STORED, image);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Every insert overwrites inserted and answers the same STORED, whereas the device's store
        // adds a new row each time.
        inserted = new ContentValues(values);
        return STORED;
    }

    @Override
    public int update(Uri uri, ContentValues values, String where, String[] args) {
        return 1;
    }

    @Override
    public int delete(Uri uri, String where, String[] args) {
        return 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String where, String[] args, String order) {
        // Returns null, where the device's store returns a cursor.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }
}
