package com.google.android.gms.maps;

import android.location.Location;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' GoogleMap: keeps camera, markers, listeners and flags in memory
 * and asks its {@link MapView} to redraw when markers, camera or padding change.
 */
public class GoogleMap {
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<Marker>();
    final int[] padding = new int[4];
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;
    private boolean myLocationEnabled, trafficEnabled, indoorEnabled, buildingsEnabled;
    OnMapClickListener mapClickListener;
    OnMarkerClickListener markerClickListener;
    private LocationSource locationSource;
    private Location myLocation;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() { return uiSettings; }
    public void setMyLocationEnabled(boolean on) { myLocationEnabled = on; }
    public void setTrafficEnabled(boolean on) { trafficEnabled = on; }
    public void setIndoorEnabled(boolean on) { indoorEnabled = on; }
    public void setBuildingsEnabled(boolean on) { buildingsEnabled = on; }
    public void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }
    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    /**
     * Deactivates the previous source, then activates the new one at once with a listener that
     * stores each location as the map's my-location.
     */
    public void setLocationSource(LocationSource source) {
        if (locationSource != null) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (source != null) {
            // Activated at once even with the my-location layer off; Play services activates a
            // source only while that layer is enabled.
            source.activate(new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    myLocation = location;
                }
            });
        }
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target != null ? update.target : target;
        // Zoom is taken unclamped here; Play services clamps it to the map's minimum and maximum
        // zoom.
        zoom = Float.isNaN(update.zoom) ? zoom : update.zoom;
        view.requestLayout();
    }

    /** Moves at once. */
    public void animateCamera(CameraUpdate update) { moveCamera(update); }
    public CameraPosition getCameraPosition() { return new CameraPosition(target, zoom); }

    /** Removes all markers. */
    public void clear() {
        markers.clear();
        view.refreshMarkers();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.refreshMarkers();
        return marker;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        System.arraycopy(new int[] {left, top, right, bottom}, 0, padding, 0, 4);
        view.requestLayout();
    }

    /** Stand-in for Play services' GoogleMap.OnMapClickListener. */
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    /** Stand-in for Play services' GoogleMap.OnMarkerClickListener. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** Stand-in for Play services' GoogleMap.OnCameraChangeListener; declares no callbacks. */
    public interface OnCameraChangeListener {
    }
}
