// Stand-in for the GDT (Tencent ads) SDK's RewardVideoAD (com.qq.e.ads.rewardvideo): there is no ad network
// here, so loading fails with an AdError delivered to onError on the main looper, and there is never an ad
// to show; the app's fallback then runs.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    /** The SDK's "no ad to show" code. */
    public static final int NO_AD = 5004;
    /** The SDK's "ad not loaded" code. */
    public static final int NOT_LOADED = 4014;

    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Unlike the GDT SDK, which requests an ad over the network and calls onADLoad when one
     * arrives, this loadAD never requests anything and always posts onError with NO_AD.
     */
    public void loadAD() {
        fail(new AdError(NO_AD, "no ad for position " + posId));
    }

    public void showAD() {
        fail(new AdError(NOT_LOADED, "no ad loaded for position " + posId));
    }

    private void fail(final AdError error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }
}
