/*
 * Shows the privacy settings screen, where each entry sends the user to a system settings page or
 * toggles personalised ads. onCreate binds the view model, then attaches click handlers: one opens
 * the app's settings, one opens notification settings, and one opens the background-run page for
 * the detected device ROM. The ads switch flips the view model's personalAdsEnabled value and
 * stores it in the application's MMKV key-value store.
 */
package nvv.location.ui.setting

import android.os.Bundle
import android.view.View

import util.SettingsJump
import util.NotificationSettings
import util.RomInfo

import galbedex.lib.ui.BaseBindingActivity

import app.location.AppResources
import app.location.MyApplication
import nvv.location.databinding.PricacySettingsActivityBinding

/**
 * 隐私设置activity 个性化推荐
 */
class PrivacySettingsActivity :
    BaseBindingActivity<PrivacySettingsViewModel, PricacySettingsActivityBinding>() {

    override fun getLayoutId(): Int {
        return AppResources.LayoutRes.pricacy_settings_activity
    }

    override fun getViewModelClass(): Class<PrivacySettingsViewModel> {
        return PrivacySettingsViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)

        binding.tvSetBat.setOnClickListener {
            SettingsJump.openAppSettings(this)
        }

        // The title bar is offset by the status bar height only when useTransparentStatusBar()
        // reports a transparent status bar.
        binding.titleBar.marginStatusBar(useTransparentStatusBar())
        //通知
        binding.tvSetNotice.setOnClickListener {
            NotificationSettings.openSettings(this)
        }
        binding.tvNotice.visibility = View.VISIBLE
        binding.tvSetNotice.visibility = View.VISIBLE
        binding.tvNoticeDetail.visibility = View.VISIBLE

        //只在支持的rom上才显示后台运行设置入口
        if (RomInfo.isMeizu() || RomInfo.isVivo() || RomInfo.isOppo() || RomInfo.isHuawei() || RomInfo.isXiaomi()) {
            // The background entry is made visible only on these five ROMs; elsewhere it keeps
            // whatever visibility the layout gives it.
            binding.tvSetBackground.visibility = View.VISIBLE
        }

        binding.tvSetBackground.setOnClickListener {
            // The first matching check wins, in the order Huawei, Xiaomi, Oppo, Vivo, Meizu. When
            // none matches, a tap does nothing.
            when {
                RomInfo.isHuawei() -> SettingsJump.openHuaweiBackgroundSettings(this)
                RomInfo.isXiaomi() -> SettingsJump.openXiaomiBackgroundSettings(this)
                RomInfo.isOppo() -> SettingsJump.openOppoBackgroundSettings(this)
                RomInfo.isVivo() -> SettingsJump.openVivoBackgroundSettings(this)
                RomInfo.isMeizu() -> SettingsJump.openMeizuBackgroundSettings(this)
            }
        }
        binding.ivPersonalAds.setOnClickListener {
            // The first tap relies on personalAdsEnabled already holding a value. The flipped
            // value is then saved under "personal_ads_enabled", so it persists beyond this screen.
            viewModel.personalAdsEnabled.value = !viewModel.personalAdsEnabled.value!!
            MyApplication.instance.getMMKV().encode(
                "personal_ads_enabled",
                viewModel.personalAdsEnabled.value!!
            )
        }
    }

}
