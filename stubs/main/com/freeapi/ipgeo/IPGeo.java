// Stand-in for the IP geolocation library com.freeapi.ipgeo (IPGeo): there is no lookup service here, so the
// client IP is "nothing found" (null). Answers come on the main looper.
package com.freeapi.ipgeo;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class IPGeo {
    private static volatile boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    static void log(String msg) {
        if (logEnabled) Log.d("IPGeo", msg);
    }

    public void getClientIp(final Callback callback) {
        log("client ip: nothing found");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(null);
            }
        });
    }

    public interface Callback {
        void onResult(String ip);
    }
}
