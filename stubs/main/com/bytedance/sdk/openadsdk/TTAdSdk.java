// Stand-in for the Pangle SDK's TTAdSdk (com.bytedance.sdk.openadsdk): there is no ad network here, so init
// always fails, reported to InitCallback.fail on the main looper; the app then creates no Pangle ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    /** The code passed to fail: the SDK could not start. */
    public static final int INIT_FAILED = 4000;

    private TTAdSdk() {
    }

    public static void init(Context context, final TTAdConfig config, final InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.fail(INIT_FAILED, "ad SDK unavailable, appId = " + config.getAppId());
            }
        });
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
