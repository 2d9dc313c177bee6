package com.google.android.gms.maps.model;

/** Stand-in for Play services' LatLng: a = latitude, b = longitude, in degrees. */
public class LatLng {
    public final double a;
    public final double b;

    public LatLng(double latitude, double longitude) {
        this.a = latitude;
        this.b = longitude;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LatLng && Double.compare(a, ((LatLng) o).a) == 0
                && Double.compare(b, ((LatLng) o).b) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Double.valueOf(a).hashCode() + Double.valueOf(b).hashCode();
    }
}
