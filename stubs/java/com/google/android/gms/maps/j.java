package com.google.android.gms.maps;

/** Stand-in for Play services' camera-change listener (shrunk name j); declares no callbacks. */
public interface j {
}
