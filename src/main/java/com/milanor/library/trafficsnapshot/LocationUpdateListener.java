/*
 * Acts as a one-shot location listener: whichever callback arrives first, a new fix or any
 * provider change, unregisters the fragment's own listener from the location manager, so one
 * request yields at most one update. The fix itself is not stored here, and exceptions from
 * removeUpdates are swallowed.
 */
package com.milanor.library.trafficsnapshot;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

class LocationUpdateListener implements LocationListener {
	final SnapshotFragment fragment;
	
	LocationUpdateListener(SnapshotFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onLocationChanged(Location location) {
		try {
			fragment.locationManager.removeUpdates(fragment.locationListener);
		} catch (Exception e) {
		}
	}

	@Override
	public void onProviderDisabled(String provider) {
		try {
			fragment.locationManager.removeUpdates(fragment.locationListener);
		} catch (Exception e) {
		}
	}

	@Override
	public void onProviderEnabled(String provider) {
		try {
			fragment.locationManager.removeUpdates(fragment.locationListener);
		} catch (Exception e) {
		}
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		try {
			fragment.locationManager.removeUpdates(fragment.locationListener);
		} catch (Exception e) {
		}
	}
}
