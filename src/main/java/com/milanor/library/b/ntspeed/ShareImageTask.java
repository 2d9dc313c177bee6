package com.milanor.library.b.ntspeed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.View;

import com.milanor.library.resources.ArrayRes;
import com.milanor.library.resources.Strings;

import java.lang.ref.WeakReference;

/**
 * Renders a view to a bitmap, stores it in the device image gallery and opens a share chooser for
 * it. The fragment is held only weakly, so a running task does not keep it alive.
 */
public class ShareImageTask extends AsyncTask<Void, Void, Uri> {
    private final WeakReference<PagerFragment> fragmentRef;
    private final int index;
    private final View view;
    private final Context context;
    private Bitmap bitmapFromView;

    public ShareImageTask(View view, int index, Context context, WeakReference<PagerFragment> reference) {
        this.view = view;
        this.context = context;
        this.index = index;
        this.fragmentRef = reference;
    }

    /**
     * Runs on the main thread before the worker starts, because a view may only be drawn there.
     */
    @Override
    protected void onPreExecute() {
        // RGB_565 has no alpha channel, so the capture has no transparency. The size is the view's
        // current layout size, and createBitmap rejects a zero width or height.
        bitmapFromView = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmapFromView);
        view.draw(canvas);
    }

    private final Uri captureView(View v) {
        String stringArray[] = context.getResources().getStringArray(ArrayRes.ntspeed_title);
        // index must be within the ntspeed_title array; the title becomes the gallery entry's
        // name.
        String title = stringArray[index];

        ContentResolver contentResolver = context.getContentResolver();
        // null when the gallery refuses the image, for example when storage is unavailable.
        String inserted = MediaStore.Images.Media.insertImage(contentResolver, bitmapFromView, title, null);

        return inserted == null ? null : Uri.parse(inserted);
    }

    /**
     * Runs on the worker thread through doInBackground; the arguments are ignored.
     */
    protected Uri createShareUri(Void... unused) {
        return captureView(view);
    }

    /**
     * Worker thread is finished and is back on the main thread. Launch the
     * intent.
     *
     * @param uri uri sent from the worker thread to the main thread.
     */
    protected void shareImage(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        String title = context.getResources().getString(Strings.ntspeed);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_STREAM, uri);

        // The fragment may already be gone, so the dialog is hidden only while it still exists.
        PagerFragment fragment = fragmentRef.get();

        if(fragment != null)
            fragment.hideProgressDialog();
        // Nothing was stored, so there is nothing to share.
        if (uri == null)
            return;
        String text = context.getResources().getString(
                Strings.share_action_provider_share_with);
        context.startActivity(Intent.createChooser(intent, text));
    }
    @Override
    protected Uri doInBackground(Void... params) {
        return createShareUri(params);
    }
    @Override
    protected void onPostExecute(Uri shareUri) {
        // Runs on the main thread with the Uri made in doInBackground.
        shareImage(shareUri);
    }


}
