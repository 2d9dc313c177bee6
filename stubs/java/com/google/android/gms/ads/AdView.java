package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for Play services' AdView: a placeholder banner showing a grey "Ad" label. Nothing is
 * fetched; {@link #getState()} reports the last lifecycle call ("loaded", "paused", "resumed",
 * "destroyed"), or null before the first load.
 */
public class AdView extends FrameLayout {
    private AdListener adListener;
    private AdRequest request;
    private String state;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setBackgroundColor(0xFFCCCCCC);
        label.setPadding(8, 4, 8, 4);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** Records the request and reports success to the listener. */
    public void loadAd(AdRequest adRequest) {
        this.request = adRequest;
        this.state = "loaded";
        if (adListener != null) {
            // Called at once on the calling thread; Play services' AdView calls it later, after
            // fetching an ad.
            adListener.onAdLoaded();
        }
    }

    public void destroy() {
        state = "destroyed";
    }

    public void pause() {
        state = "paused";
    }

    public void resume() {
        state = "resumed";
    }

    public String getState() {
        return state;
    }
}
