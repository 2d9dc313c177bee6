package com.milanor.library.trafficsnapshot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.View;

import com.milanor.library.resources.Strings;

import java.lang.ref.WeakReference;

/**
 * Draws a view into a bitmap in the background, inserts it into MediaStore and opens a share
 * chooser once done.
 */
public class ShareImageTask extends AsyncTask<Void, Void, Uri> {
	private final View view;
	private final int position;
	private final Context context;
	/**
	 * Held weakly so a pending task does not keep the fragment alive. The progress dialog is
	 * dismissed only if the fragment is still reachable.
	 */
	private final WeakReference<SnapshotFragment> fragmentRef;
	private Bitmap bitmap;

	public ShareImageTask(View view, int position, Context context, WeakReference<SnapshotFragment> fragmentRef) {
		this.view = view;
		this.context = context;
		this.position = position;
		this.fragmentRef = fragmentRef;
	}

	/**
	 * Runs on the main thread before the background step, because a view may only be drawn there.
	 */
	@Override
	protected void onPreExecute() {
		// RGB_565 drops alpha and uses 2 bytes per pixel instead of 4.
		bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bitmap);
		view.draw(canvas);
	}

	private final Uri captureView(View view) {
		// The image title is the camera's name as the cell's footnote shows it. insertImage gives
		// null when the store refuses the image, for example when storage is unavailable.
		String inserted = MediaStore.Images.Media.insertImage(
				context.getContentResolver(), bitmap,
				((ViewHolder) view.getTag()).footnote.getText().toString(), null);
		return inserted == null ? null : Uri.parse(inserted);
	}

	protected Uri captureInBackground(Void... params) {
		return captureView(view);
	}

	protected void shareImage(Uri uri) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		shareIntent.putExtra(
				Intent.EXTRA_SUBJECT,
				context.getResources().getString(
						Strings.ntspeed));
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		SnapshotFragment fragment = fragmentRef.get();
		if (fragment != null) {
			fragment.dismissProgressDialog();
		}
		// Nothing was stored, so there is nothing to share.
		if (uri == null) {
			return;
		}
		context.startActivity(Intent.createChooser(
				shareIntent,
				context.getResources().getString(
						Strings.share_action_provider_share_with)));		
	}
	
    @Override
    protected Uri doInBackground(Void... params) {
        return captureInBackground(params);
    }
    
    @Override
    protected void onPostExecute(Uri result) {
      shareImage(result);
    }
}
