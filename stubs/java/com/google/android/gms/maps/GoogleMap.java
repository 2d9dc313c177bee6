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
    h mapClickListener;
    i markerClickListener;
    private k locationSource;
    private Location myLocation;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public UiSettings c() { return uiSettings; } // getUiSettings
    public void d(boolean on) { myLocationEnabled = on; } // setMyLocationEnabled
    public void c(boolean on) { trafficEnabled = on; } // setTrafficEnabled
    public void b(boolean on) { indoorEnabled = on; } // setIndoorEnabled
    public void a(boolean on) { buildingsEnabled = on; } // setBuildingsEnabled
    public void a(h listener) { mapClickListener = listener; } // setOnMapClickListener
    public void a(i listener) { markerClickListener = listener; } // setOnMarkerClickListener

    /**
     * setLocationSource: deactivates the previous source, then activates the new one at once with
     * a listener that stores each location as the map's my-location.
     */
    public void a(k source) {
        if (locationSource != null) {
            locationSource.a();
        }
        locationSource = source;
        if (source != null) {
            source.a(new l() {
                @Override
                public void a(Location location) {
                    myLocation = location;
                }
            });
        }
    }

    /** moveCamera. */
    public void a(CameraUpdate update) {
        target = update.target != null ? update.target : target;
        zoom = Float.isNaN(update.zoom) ? zoom : update.zoom;
        view.requestLayout();
    }

    public void b(CameraUpdate update) { a(update); } // animateCamera: moves at once
    public CameraPosition a() { return new CameraPosition(target, zoom); } // getCameraPosition

    /** clear: removes all markers. */
    public void b() {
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
}
