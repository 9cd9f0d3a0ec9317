// Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api.location): no positioning engine; it
// reports the fixes of the platform LocationManager (on a test, the location it simulates there), as
// AMapLocation on the main looper; when the option asks for the address, it comes from the reverse
// geocoding stand-in (GeocodeSearch), and stays empty where that finds nothing.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener deviceListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        final Location last = lastKnown();
        if (last != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(last);
                }
            });
        }
        for (String provider : manager.getProviders(true)) {
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)) continue;
            try {
                manager.requestLocationUpdates(provider, option.getInterval(), 0f, deviceListener, Looper.getMainLooper());
            } catch (SecurityException e) {
                // Without permission this stub only logs and reports nothing, whereas the real
                // client reports a location whose error code names the missing permission.
                Log.w("AMapLocationClient", "no location permission", e);
            }
        }
    }

    public void stopLocation() {
        started = false;
        manager.removeUpdates(deviceListener);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private Location lastKnown() {
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            } catch (SecurityException e) {
                Log.w("AMapLocationClient", "no location permission", e);
            }
        }
        return best;
    }

    private void deliver(Location location) {
        if (!started || listener == null) return;
        final AMapLocation fix = new AMapLocation(location);
        if (!option.isNeedAddress()) {
            report(fix);
            return;
        }
        GeocodeSearch search = new GeocodeSearch(context);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                if (result != null && result.getRegeocodeAddress() != null) {
                    fix.setAddress(result.getRegeocodeAddress().getFormatAddress());
                }
                report(fix);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
            }
        });
        search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(fix.getLatitude(), fix.getLongitude()), 200f, GeocodeSearch.AMAP));
    }

    private void report(AMapLocation fix) {
        if (!started || listener == null) return;
        listener.onLocationChanged(fix);
    }
}
