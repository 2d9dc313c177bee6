package com.google.android.gms.maps.model;

/** Stand-in for Play services' BitmapDescriptor: just a drawable resource id. */
public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * The real BitmapDescriptor has no public getter like this one.
     */
    public int getResourceId() { return resourceId; }
}
