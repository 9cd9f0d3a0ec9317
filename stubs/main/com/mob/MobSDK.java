// Stand-in for MobTech's MobSDK (com.mob): answers the app key that the manifest declares in the
// "Mob-AppKey" meta-data, as the SDK reads it; null when none is declared.
package com.mob;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class MobSDK {
    private MobSDK() {
    }

    public static String getAppkey() {
        Application app = ActivityThread.currentApplication();
        if (app == null) return null;
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) return null;
            Object key = info.metaData.get("Mob-AppKey");
            return key == null ? null : key.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
