package nvv.location.ui.setting

import android.os.Build
import android.os.Bundle
import android.view.View
import com.github.commons.util.c_2
import com.github.commons.util.q_2
import com.github.commons.util.v_2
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
        // The helpers live in the companion object, so each listener passes the activity in
        // explicitly.
        binding.tvSetBat.setOnClickListener { view: View -> openRuntimePermissionSettings(this, view) }
        binding.titleBar.marginStatusBar(useTransparentStatusBar())
        binding.tvSetNotice.setOnClickListener { view: View -> openBackgroundSettings(this, view) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 显示设置通知权限 更新权限引导详情UI
            binding.tvNotice.setVisibility(View.VISIBLE)
            binding.tvSetNotice.setVisibility(View.VISIBLE)
            binding.tvNoticeDetail.setVisibility(View.VISIBLE)
        }
        // Same five checks as openVendorPermissionSettings, so the button is shown only when a
        // click will reach one of its branches.
        if (q_2.g() || q_2.i() || q_2.e() || q_2.b() || q_2.f()) {
            binding.tvSetBackground.setVisibility(View.VISIBLE)
        }
        binding.tvSetBackground.setOnClickListener { view: View -> openVendorPermissionSettings(this, view) }
    }

    companion object {
        private fun openRuntimePermissionSettings(activity: PermissionSettingsActivity, view: View) {
            // On versions below M this click does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) c_2.j(activity)
        }

        private fun openBackgroundSettings(activity: PermissionSettingsActivity, view: View) {
            v_2.o(activity)
        }

        /**
         * 厂商特殊权限设置
         */
        private fun openVendorPermissionSettings(activity: PermissionSettingsActivity, view: View) {
            // Checks run in this order and the first match wins, so at most one c_2 call runs per
            // click.
            if (q_2.b()) {
                c_2.a(activity)
            } else if (q_2.f()) {
                c_2.c(activity)
            } else if (q_2.e()) {
                c_2.g(activity)
            } else if (q_2.i()) {
                c_2.f(activity)
            } else if (q_2.g()) {
                c_2.d(activity)
            }
        }
    }
}
