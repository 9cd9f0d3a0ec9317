/*
 * The switch starts from the value stored in MMKV, false when the key was never written, read once
 * when the view model is created.
 */
package nvv.location.ui.setting

import androidx.lifecycle.MutableLiveData
import app.location.AppKeys
import app.location.MyApplication
import galbedex.lib.ui.BaseViewModel

/**
 * Privacy settings. The personalised-ads switch is stored under AppKeys.personalAdsEnabled, the
 * key the ad config reads each time the ads ask for it.
 */
class PrivacySettingsViewModel : BaseViewModel() {
    val personalAdsEnabled = MutableLiveData(
        MyApplication.instance.getMMKV().decodeBool(AppKeys.personalAdsEnabled)
    )
}
