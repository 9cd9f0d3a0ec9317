// Stand-in for the AMap search SDK's GeocodeSearch (com.amap.api.services.geocoder): reverse geocoding with
// no service behind it. It answers "nothing found" (a null result) unless a test has given an address for
// the point through setAnswer. The answer comes on the main looper, as the SDK's does.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    /** The SDK's success code. */
    public static final int CODE_SUCCESS = 1000;

    private static final List<double[]> answerPoints = new ArrayList<>();
    private static final List<String> answerAddresses = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    /** For tests: the address found for any query whose radius (metres) covers the point. */
    public static synchronized void setAnswer(double latitude, double longitude, String formatAddress) {
        answerPoints.add(new double[]{latitude, longitude});
        answerAddresses.add(formatAddress);
    }

    /** For tests: forget every given answer. */
    public static synchronized void clearAnswers() {
        answerPoints.clear();
        answerAddresses.clear();
    }

    /**
     * The real search asks the AMap web service; here the first point given to setAnswer within
     * the radius wins, in call order, e.g. an answer 150 m away matches a 200 m query. The lookup
     * runs when getFromLocationAsyn is called, before the post.
     */
    private static synchronized String find(LatLonPoint point, float radius) {
        float[] distance = new float[1];
        for (int i = 0; i < answerPoints.size(); i++) {
            double[] p = answerPoints.get(i);
            android.location.Location.distanceBetween(p[0], p[1], point.getLatitude(), point.getLongitude(), distance);
            if (distance[0] <= radius) {
                return answerAddresses.get(i);
            }
        }
        return null;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final String address = find(query.getPoint(), query.getRadius());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                RegeocodeResult result = address == null ? null : new RegeocodeResult(new RegeocodeAddress(address));
                listener.onRegeocodeSearched(result, CODE_SUCCESS);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
