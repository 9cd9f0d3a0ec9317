/*
 * Decides at startup whether to attempt token login, based on the stored auto_login flag.
 */
package nvv.location.ui.splash

import com.tencent.mmkv.MMKV
import nvv.location.net.ApiUtil
import galbedex.lib.ui.BaseViewModel

class SplashViewModel : BaseViewModel() {
    fun login(callback: (isReLogin: Boolean) -> Unit) {
        // A missing key reads as false, which reports no re-login.
        if (MMKV.defaultMMKV().decodeBool("auto_login"))
            ApiUtil.loginByToken { isReLogin ->
                callback(isReLogin)
            }
        else callback(false)
    }
}
