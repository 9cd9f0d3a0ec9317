/*
 * Wraps a SimpleRespCallback: each response first marks the cached user as having a password and
 * saves that, then the result is forwarded.
 */
package galbedex.lib.net.impl

import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.utils.AppUtils
import okhttp3.ResponseBody
import retrofit2.Response

class SetPasswordCallback(private val callback: SimpleRespCallback): SimpleRespCallback {
    override fun onOriginResponse(response: Response<ResponseBody>) = callback.onOriginResponse(response)

    /**
     * Nothing is saved when the login data or its userInfo is null, but the wrapped callback still
     * runs.
     */
    override fun onResponse(success: Boolean, code: Int, msg: String) {
        // 刷新下用户的hasPassword状态
        AppUtils.loginRespData?.let { loginRespData ->
            loginRespData.userInfo?.let { userInfo ->
                userInfo.hasPassword = true
                AppUtils.saveLoginRespData(loginRespData)
            }
        }
        callback.onResponse(success, code, msg)
    }
}
