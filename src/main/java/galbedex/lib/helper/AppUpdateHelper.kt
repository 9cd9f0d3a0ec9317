/*
 * Reads the provider's upgrade info again on every call, so each answer reflects whatever the
 * provider holds at that moment. hasNew compares that info with the installed app as AppUtils
 * reports it. update opens the APK URL with ACTION_VIEW and a new task, and returns false if the
 * URL is missing or no activity can be started.
 */
package galbedex.lib.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import galbedex.lib.iter.UpdateInfoProvider
import galbedex.lib.utils.AppUtils

/**
 * 应用更新：判断是否有新版本，交给系统下载安装包
 */
class AppUpdateHelper(private val activity: Activity, val provider: UpdateInfoProvider) {

    /**
     * 有比当前版本号大的新版本
     */
    fun hasNew(): Boolean {
        val info = provider.updateInfo ?: return false
        val packageName = info.packageName
        // A null or empty package name counts as this app. Any other package name means the info
        // belongs to a different app, so it is ignored.
        if (!packageName.isNullOrEmpty() && packageName != AppUtils.packageName) return false
        // A missing versionCode counts as 0, and an info without an APK URL is never new. For
        // example, 12 against an installed 11, with a URL present, gives true.
        return (info.versionCode ?: 0) > AppUtils.versionCode && !info.apkUrl.isNullOrEmpty()
    }

    /**
     * 是否强制更新
     */
    fun isForce(): Boolean = provider.updateInfo?.force == true

    /**
     * 打开新版本安装包的下载地址
     * @return 是否成功打开
     */
    fun update(): Boolean {
        val url = provider.updateInfo?.apkUrl
        if (url.isNullOrEmpty()) return false
        return try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: Exception) {
            false
        }
    }
}
