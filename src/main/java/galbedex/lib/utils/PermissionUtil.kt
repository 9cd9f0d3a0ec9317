/*
 * Answers whether the app currently holds various runtime permissions, with all checks except the
 * package-install one routed through hasPermission. hasPermission prefers an Activity, taken from
 * the context or from AppHolder's current activity, so it can also consult the rationale flag;
 * with no Activity it falls back to a plain grant check on the given context.
 */
package galbedex.lib.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.AppHolder

@Suppress("unused")
object PermissionUtil {

    @Suppress("MemberVisibilityCanBePrivate")
    fun hasPermission(context: Context, permission: String): Boolean {
        // A non-Activity context, such as the application context, is replaced by the foreground
        // activity when AppHolder has one.
        val activity = context as? Activity ?: AppHolder.getInstance().currentActivity()
        return if (activity != null) {
            val result =
                ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
            if (result) //已经授权
                // A granted permission still reports false here if the system says a rationale
                // should be shown to the user.
                return !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) //是否需要向用户解释申请理由
            else //未授权
                false
        } else {
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun hasCameraPermission(context: Context): Boolean {
        return hasPermission(context, Manifest.permission.CAMERA)
    }

    fun hasStoragePermission(context: Context): Boolean {
        return hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    fun hasReadPhoneStatePermission(context: Context): Boolean {
        return hasPermission(context, Manifest.permission.READ_PHONE_STATE)
    }

    /**
     * 是否有安装应用权限
     */
    fun hasInstallPackagePermission(context: Context): Boolean {
        // Before Android O there is no per-app setting for installing unknown apps to query, so
        // the answer is simply true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.packageManager.canRequestPackageInstalls()
        }
        return true
    }

    fun hasCoarseLocationPermission(context: Context): Boolean {
        return hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    fun hasFineLocationPermission(context: Context): Boolean {
        return hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun hasLocationPermission(context: Context): Boolean {
        // Either precision is enough; fine location is only checked when coarse location is
        // missing.
        return hasCoarseLocationPermission(context) || hasFineLocationPermission(context)
    }
}
