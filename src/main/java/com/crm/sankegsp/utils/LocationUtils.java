/*
 * Wraps the system LocationManager for one app-wide location subscription. register picks the best
 * enabled fine-accuracy provider and hands its last known fix to the caller at once. It then
 * forwards updates and status changes through one static listener until unregister removes it. The
 * class also checks whether GPS is on and reverse-geocodes a point to an address.
 */
package com.crm.sankegsp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.List;
import java.util.Locale;

/**
 * Location through the system LocationManager. The caller must hold the location permission.
 */
public class LocationUtils {
    /**
     * register and unregister share both fields, so only one subscription exists at a time.
     */
    private static LocationManager sManager;
    private static LocationListener sListener;

    public interface OnLocationChangeListener {
        void getLastKnownLocation(Location location);

        void onLocationChanged(Location location);

        void onStatusChanged(String provider, int status, Bundle extras);
    }

    private static LocationManager manager() {
        return (LocationManager) Utils.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static boolean isGpsEnabled() {
        LocationManager lm = manager();
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Reports the last known location at once, then updates every minTime ms / minDistance m.
     * False when no provider is available or permission is missing.
     */
    @SuppressLint("MissingPermission")
    public static boolean register(long minTime, long minDistance, OnLocationChangeListener listener) {
        if (listener == null) return false;
        // The previous subscription is dropped first, so replacing the static listener never
        // leaves an older one registered.
        unregister();
        sManager = manager();
        if (sManager == null) return false;
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        // Passing true limits the choice to enabled providers, so null means none is on. The
        // caller still gets a null last known location.
        String provider = sManager.getBestProvider(criteria, true);
        if (provider == null) {
            listener.getLastKnownLocation(null);
            return false;
        }
        try {
            // The last known fix is null when the provider has none yet, and it is passed on as it
            // is.
            listener.getLastKnownLocation(sManager.getLastKnownLocation(provider));
            sListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocationChanged(location);
                }

                @Override
                public void onStatusChanged(String p, int status, Bundle extras) {
                    listener.onStatusChanged(p, status, extras);
                }

                @Override
                public void onProviderEnabled(String p) {
                }

                @Override
                public void onProviderDisabled(String p) {
                }
            };
            // requestLocationUpdates takes the distance as a float in metres, so the long
            // minDistance is widened here.
            sManager.requestLocationUpdates(provider, minTime, minDistance, sListener);
            return true;
        } catch (SecurityException e) {
            // Without permission the new listener is discarded, so a later unregister has nothing
            // to remove.
            sListener = null;
            return false;
        }
    }

    public static void unregister() {
        if (sManager != null && sListener != null) {
            sManager.removeUpdates(sListener);
        }
        sListener = null;
    }

    /** The first geocoded address at the point, or null. */
    public static Address getAddress(double latitude, double longitude) {
        try {
            // Asks for at most one result. Any Geocoder failure is turned into null by the catch
            // below.
            List<Address> list = new Geocoder(Utils.getContext(), Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            return list != null && !list.isEmpty() ? list.get(0) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
