package galbedex.lib.ui.update

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import galbedex.lib.helper.AppUpdateHelper

/**
 * 新版本提示：立即更新打开安装包下载；非强制更新可以以后再说
 */
class AppUpdateDialog(
    private val activity: Activity,
    private val helper: AppUpdateHelper,
    private val callback: AppUpdateCallback
) {
    fun show() {
        val info = helper.provider.updateInfo ?: run {
            callback.callNavigate()
            return
        }
        val force = helper.isForce()
        val builder = AlertDialog.Builder(activity)
            .setTitle("发现新版本 ${info.versionName.orEmpty()}")
            .setMessage(info.newFeature.orEmpty())
            .setCancelable(false)
            .setPositiveButton("立即更新") { _, _ ->
                helper.update()
                if (force) callback.callExitApp() else callback.callNavigate()
            }
        if (!force) {
            builder.setNegativeButton("以后再说") { _, _ ->
                info.versionCode?.let { AppUpdateUtil.ignore(it) }
                callback.callNavigate()
            }
        }
        builder.show()
    }
}
