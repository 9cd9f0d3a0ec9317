// Stand-in for MobTech's MobSDK (com.mob): keeps the app key that init() is given once the user has
// granted the privacy policy; getAppkey() answers null until then.
package com.mob;

import android.content.Context;

public final class MobSDK {
    private static String appKey;
    private static boolean policyGranted;

    private MobSDK() {
    }

    public static void init(Context context, String key, String secret) {
        appKey = key;
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static String getAppkey() {
        return policyGranted ? appKey : null;
    }
}
