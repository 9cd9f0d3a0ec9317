/*
 * Each vendor method names one exact activity of that vendor's system app. openComponent starts it
 * with this app's package in a packageName extra, and openAppSettings serves callers directly and
 * also as the fallback.
 */
package util

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens system settings pages. A vendor's background-run page falls back to the app details page
 * when the ROM has no such screen.
 */
object SettingsJump {
    /**
     * The package: URI makes the details page show this app.
     */
    fun openAppSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }

    fun openHuaweiBackgroundSettings(activity: Activity) =
        openComponent(activity, "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")

    fun openXiaomiBackgroundSettings(activity: Activity) =
        openComponent(activity, "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")

    fun openOppoBackgroundSettings(activity: Activity) =
        openComponent(activity, "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity")

    fun openVivoBackgroundSettings(activity: Activity) =
        openComponent(activity, "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")

    fun openMeizuBackgroundSettings(activity: Activity) =
        openComponent(activity, "com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity")

    /**
     * Any exception from startActivity, such as ActivityNotFoundException when the component is
     * absent, opens the app details page instead.
     */
    private fun openComponent(activity: Activity, pkg: String, cls: String) {
        try {
            // An explicit component skips intent resolution, so only that exact class can open.
            activity.startActivity(Intent().setComponent(ComponentName(pkg, cls)).putExtra("packageName", activity.packageName))
        } catch (e: Exception) {
            openAppSettings(activity)
        }
    }
}
