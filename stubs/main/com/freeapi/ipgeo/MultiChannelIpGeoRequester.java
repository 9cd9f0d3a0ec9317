// Stand-in for the IP geolocation library com.freeapi.ipgeo (MultiChannelIpGeoRequester): there is no lookup
// service here, so an IP is placed nowhere ("nothing found": no results, no change reported) unless a test
// gives its region with setAnswer. A found region becomes the most likely result and the listener is told on
// the main looper.
package com.freeapi.ipgeo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MultiChannelIpGeoRequester {
    private static final Map<String, List<IpGeoResult>> answers = new ConcurrentHashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile List<IpGeoResult> mostLikelyResults = Collections.emptyList();
    private OnResultChangeListener listener;

    /** For tests: the regions found for an IP, most likely first; none forgets the IP. */
    public static void setAnswer(String ip, IpGeoResult... results) {
        if (results.length == 0) answers.remove(ip);
        else answers.put(ip, Collections.unmodifiableList(new ArrayList<>(java.util.Arrays.asList(results))));
    }

    public void setListener(OnResultChangeListener listener) {
        this.listener = listener;
    }

    public List<IpGeoResult> getMostLikelyResults() {
        return mostLikelyResults;
    }

    /** @param useCache whether a recent answer may be reused; no answer is cached here */
    public void request(Context context, String ip, boolean useCache) {
        final List<IpGeoResult> found = ip == null ? null : answers.get(ip);
        IPGeo.log("ip " + ip + ": " + (found == null ? "nothing found" : found.size() + " result(s)"));
        if (found == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                mostLikelyResults = found;
                if (listener != null) listener.onResultChange();
            }
        });
    }

    public interface OnResultChangeListener {
        void onResultChange();
    }
}
