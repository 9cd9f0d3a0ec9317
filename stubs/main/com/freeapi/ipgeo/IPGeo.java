// Stand-in for the IP geolocation library com.freeapi.ipgeo (IPGeo): there is no lookup service here, so the
// client IP is "nothing found" (null) unless a test gives one with setClientIp. Answers come on the main looper.
package com.freeapi.ipgeo;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class IPGeo {
    private static volatile boolean logEnabled;
    private static volatile String clientIp;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** For tests: the IP that getClientIp answers; null answers nothing found. */
    public static void setClientIp(String ip) {
        clientIp = ip;
    }

    static void log(String msg) {
        if (logEnabled) Log.d("IPGeo", msg);
    }

    public void getClientIp(final Callback callback) {
        final String ip = clientIp;
        log("client ip: " + ip);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(ip);
            }
        });
    }

    public interface Callback {
        void onResult(String ip);
    }
}
