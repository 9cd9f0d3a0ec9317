// Stand-in for the Tencent location SDK's TencentLocationManager (com.tencent.map.geolocation): no
// positioning engine; it reports the fixes of the platform LocationManager (on a test, the location it
// simulates there), without address fields, on the main looper.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {
    private static TencentLocationManager instance;

    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, LocationListener> listeners = new HashMap<>();

    private TencentLocationManager(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager(context.getApplicationContext());
        }
        return instance;
    }

    /** @return 0: the updates are requested */
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        removeUpdates(listener);
        LocationListener deviceListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(new Fix(location), TencentLocation.ERROR_OK, "OK");
            }
        };
        listeners.put(listener, deviceListener);
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)) continue;
            try {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
                manager.requestLocationUpdates(provider, request.getInterval(), 0f, deviceListener, Looper.getMainLooper());
            } catch (SecurityException e) {
                Log.w("TencentLocationManager", "no location permission", e);
            }
        }
        if (last != null) {
            final Location first = last;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listeners.containsKey(listener)) {
                        listener.onLocationChanged(new Fix(first), TencentLocation.ERROR_OK, "OK");
                    }
                }
            });
        }
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        LocationListener deviceListener = listeners.remove(listener);
        if (deviceListener != null) {
            manager.removeUpdates(deviceListener);
        }
    }

    /** A platform fix seen as a TencentLocation; no address lookup stands behind it. */
    private static final class Fix implements TencentLocation {
        private final Location location;

        Fix(Location location) {
            this.location = location;
        }

        @Override public String getProvince() { return null; }
        @Override public String getCity() { return null; }
        @Override public String getDistrict() { return null; }
        @Override public String getStreet() { return null; }
        @Override public String getStreetNo() { return null; }
        @Override public String getAddress() { return null; }
        @Override public double getLatitude() { return location.getLatitude(); }
        @Override public double getLongitude() { return location.getLongitude(); }
        @Override public float getAccuracy() { return location.getAccuracy(); }
        @Override public float getSpeed() { return location.getSpeed(); }
        @Override public long getTime() { return location.getTime(); }
    }
}
