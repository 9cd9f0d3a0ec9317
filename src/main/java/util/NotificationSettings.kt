/*
 * Opens the app's notification settings and checks by package name whether an app is installed.
 */
package util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

object NotificationSettings {
    /**
     * Opens this app's notification settings (Android 8+), else its app details page.
     */
    fun openSettings(activity: Activity) {
        // API 26 and later address the notification screen by EXTRA_APP_PACKAGE, while older
        // versions open the details page through a package: URI.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        }
        activity.startActivity(intent)
    }

    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            // Flags 0 asks for no extra data. An unknown name throws NameNotFoundException, which
            // becomes false, and any other exception propagates.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
