// Stand-in for the Pangle SDK's ad loading (com.bytedance.sdk.openadsdk): there is no ad network here, so every
// load fails with onError on the main looper; the app's fallback then runs.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

final class UnavailableAdManager implements TTAdManager, TTAdNative {
    static final UnavailableAdManager INSTANCE = new UnavailableAdManager();
    /** The SDK's "no ad to show" code. */
    static final int NO_AD = 20001;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private UnavailableAdManager() {
    }

    @Override
    public TTAdNative createAdNative(Context context) {
        return this;
    }

    private void fail(final ErrorListener listener, final AdSlot slot) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_AD, "no ad for code " + slot.getCodeId());
            }
        });
    }

    /**
     * The timeout goes unused here, whereas the Pangle SDK stops waiting for a splash ad once it
     * passes.
     */
    @Override
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        fail(listener, slot);
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        fail(listener, slot);
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        fail(listener, slot);
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        fail(listener, slot);
    }

    @Override
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        fail(listener, slot);
    }
}
