package com.google.android.gms.maps;

/** Stand-in for Play services' LocationSource (shrunk name k). */
public interface k {
    void a(l listener); // activate

    void a(); // deactivate
}
