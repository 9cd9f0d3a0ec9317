// Stand-in for the GDT (Tencent ads) SDK's SplashAD (com.qq.e.ads.splash): there is no ad network here, so
// every fetch fails with an AdError, delivered to onNoAD on the main looper; the app's fallback then runs.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    /** The SDK's "no ad to show" code. */
    public static final int NO_AD = 5004;

    private final String posId;
    private final SplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SplashAD(Activity activity, View skipView, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * The container is ignored here and onNoAD is always posted, whereas the GDT SDK fetches a
     * splash ad and shows it in the container.
     */
    public void fetchAndShowIn(ViewGroup container) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError(NO_AD, "no ad for position " + posId));
            }
        });
    }
}
