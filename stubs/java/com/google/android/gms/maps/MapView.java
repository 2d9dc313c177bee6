package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Stand-in for Play services' MapView: a plain light placeholder (no tiles) that shows one
 * clickable label per marker, tagged with its Marker. Labels are centred on a linear projection
 * of lat/lng around the camera target (pixels = degrees * 256 * 2^zoom / 360), or stacked from
 * the top-left while the view has no size.
 */
public class MapView extends FrameLayout {
    private GoogleMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFF0EDE5);
    }

    /**
     * Lifecycle calls do nothing here, while the real MapView needs them forwarded from its
     * activity to work.
     */
    public void onCreate(Bundle savedInstanceState) { }
    public void onResume() { }
    public void onPause() { }
    public void onDestroy() { }
    public void onLowMemory() { }

    public GoogleMap getMap() {
        // Never null here because the map is made on the first call, whereas the real getMap can
        // return null.
        if (map == null) {
            map = new GoogleMap(this);
        }
        return map;
    }

    /** Rebuilds the marker labels; called by GoogleMap whenever its markers change. */
    void refreshMarkers() {
        removeAllViews();
        for (final Marker marker : map.markers) {
            TextView label = new TextView(getContext());
            label.setText(marker.getTitle());
            label.setTag(marker);
            label.setBackgroundColor(0xFFFFFFFF);
            BitmapDescriptor icon = marker.getIcon();
            if (icon != null && icon.getResourceId() != 0) {
                try {
                    label.setCompoundDrawablesWithIntrinsicBounds(icon.getResourceId(), 0, 0, 0);
                } catch (RuntimeException ignored) {
                }
            }
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (map.markerClickListener != null) {
                        map.markerClickListener.onMarkerClick(marker);
                    }
                }
            });
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        boolean sized = getWidth() > 0 && getHeight() > 0 && map != null;
        int stackY = 0;
        for (int idx = 0; idx < getChildCount(); idx++) {
            View child = getChildAt(idx);
            int w = child.getMeasuredWidth();
            int ht = child.getMeasuredHeight();
            LatLng pos = ((Marker) child.getTag()).getPosition();
            int x = 0;
            int y = stackY;
            if (sized && pos != null) {
                CameraPosition cam = map.getCameraPosition();
                double scale = 256 * Math.pow(2, cam.zoom) / 360.0;
                int[] pad = map.padding;
                x = (int) Math.round((getWidth() + pad[0] - pad[2]) / 2.0
                        + (pos.longitude - cam.target.longitude) * scale) - w / 2;
                y = (int) Math.round((getHeight() + pad[1] - pad[3]) / 2.0
                        - (pos.latitude - cam.target.latitude) * scale) - ht / 2;
            } else {
                stackY += Math.max(ht, 48);
            }
            child.layout(x, y, x + w, y + ht);
        }
    }

    /** A tap on the map itself (not on a marker label) ends in {@link #performClick()}. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed and only ACTION_UP counts, so there is no panning or zooming as
        // on a real map.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    /** Reports a map click at the camera target. */
    @Override
    public boolean performClick() {
        super.performClick();
        if (map != null && map.mapClickListener != null) {
            // This is always the camera target, not the tapped point that the real map reports.
            map.mapClickListener.onMapClick(map.getCameraPosition().target);
        }
        return true;
    }
}
