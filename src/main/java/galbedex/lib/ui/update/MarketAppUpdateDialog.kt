package galbedex.lib.ui.update

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import galbedex.lib.entity.AppVersion

/**
 * 应用市场有新版本：前往应用市场更新，或以后再说
 */
class MarketAppUpdateDialog(
    private val activity: Activity,
    private val version: AppVersion,
    private val callback: AppUpdateCallback,
    private val newFeature: String = ""
) {
    fun show() {
        val message = if (newFeature.isBlank()) "应用市场已有新版本，建议前往更新" else newFeature
        AlertDialog.Builder(activity)
            .setTitle("发现新版本 ${version.versionName.orEmpty()}")
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("前往更新") { _, _ ->
                try {
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                    callback.callExitApp()
                } catch (e: Exception) {
                    callback.callNavigate()
                }
            }
            .setNegativeButton("以后再说") { _, _ ->
                version.version?.let { AppUpdateUtil.ignore(it) }
                callback.callNavigate()
            }
            .show()
    }
}
