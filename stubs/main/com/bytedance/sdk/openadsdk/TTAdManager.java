// Stand-in for the Pangle SDK's TTAdManager (com.bytedance.sdk.openadsdk): hands out the ad loader.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
