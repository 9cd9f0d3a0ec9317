/*
 * Shows a permission guidance screen whose buttons each open a system or vendor settings page.
 * onCreate attaches three click listeners that forward to stateless companion helpers, passing the
 * activity as context. It also reveals optional rows: the notification rows on API 23 and above,
 * and the background row on Meizu, Vivo, Oppo, Huawei or Xiaomi as reported by RomInfo. The
 * helpers only delegate to SettingsJump or NotificationSettings.
 */
package nvv.location.ui.setting

import android.os.Build
import android.os.Bundle
import android.view.View
import util.SettingsJump
import util.RomInfo
import util.NotificationSettings
import galbedex.lib.ui.BaseSimpleBindingActivity
import nvv.location.R
import nvv.location.databinding.PermissionSettingsActivityBinding

/**
 * 修改后台运行明细介绍
 */
class PermissionSettingsActivity : BaseSimpleBindingActivity<PermissionSettingsActivityBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.permission_settings_activity;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvSetBat.setOnClickListener { view: View -> openRuntimePermissionSettings(this, view) }
        binding.titleBar.marginStatusBar(useTransparentStatusBar())
        binding.tvSetNotice.setOnClickListener { view: View -> openBackgroundSettings(this, view) }
        // Below API 23 these three views keep the visibility set in the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 显示设置通知权限 更新权限引导详情UI
            binding.tvNotice.setVisibility(View.VISIBLE)
            binding.tvSetNotice.setVisibility(View.VISIBLE)
            binding.tvNoticeDetail.setVisibility(View.VISIBLE)
        }
        // These are the same five ROM checks that openVendorPermissionSettings tests. On any other
        // ROM the listener is still attached, but a click matches no branch and does nothing.
        if (RomInfo.isMeizu() || RomInfo.isVivo() || RomInfo.isOppo() || RomInfo.isHuawei() || RomInfo.isXiaomi()) {
            binding.tvSetBackground.setVisibility(View.VISIBLE)
        }
        binding.tvSetBackground.setOnClickListener { view: View -> openVendorPermissionSettings(this, view) }
    }

    companion object {
        private fun openRuntimePermissionSettings(activity: PermissionSettingsActivity, view: View) {
            // Below API 23 a click on tvSetBat does nothing, although its listener is attached on
            // every API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) SettingsJump.openAppSettings(activity)
        }

        private fun openBackgroundSettings(activity: PermissionSettingsActivity, view: View) {
            // Unlike the other two helpers, this one has no API or ROM check.
            NotificationSettings.openSettings(activity)
        }

        /**
         * 厂商特殊权限设置
         */
        private fun openVendorPermissionSettings(activity: PermissionSettingsActivity, view: View) {
            // Checks run in this order and the first match wins, so at most one SettingsJump call runs
            // per click.
            if (RomInfo.isHuawei()) {
                SettingsJump.openHuaweiBackgroundSettings(activity)
            } else if (RomInfo.isXiaomi()) {
                SettingsJump.openXiaomiBackgroundSettings(activity)
            } else if (RomInfo.isOppo()) {
                SettingsJump.openOppoBackgroundSettings(activity)
            } else if (RomInfo.isVivo()) {
                SettingsJump.openVivoBackgroundSettings(activity)
            } else if (RomInfo.isMeizu()) {
                SettingsJump.openMeizuBackgroundSettings(activity)
            }
        }
    }
}
