package com.google.android.gms.maps.model;

/** Stand-in for Play services' Marker. Equality is identity, so markers work as map keys. */
public class Marker {
    private final String title;
    private final LatLng position;
    private final BitmapDescriptor icon;

    /** Made by GoogleMap.addMarker. */
    public Marker(MarkerOptions options) {
        // These are fixed once made, unlike real markers, which have setters for title, position
        // and icon.
        this.title = options.getTitle();
        this.position = options.getPosition();
        this.icon = options.getIcon();
    }

    public String getTitle() { return title; }
    public LatLng getPosition() { return position; }
    public BitmapDescriptor getIcon() { return icon; }
}
