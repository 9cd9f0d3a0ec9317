/*
 * Applies a non-null UserInfo locally, possibly notifying ApiImpl about an auditor account, then
 * replaces and saves the cached login user before forwarding the result.
 */
package galbedex.lib.net.impl

import nvv.location.data.entity.UserInfo
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.utils.AppUtils
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * 返回用户信息后，更新本地用户的信息
 */
class UpdateUserInfoInnerCallback(
    private val impl: ApiImpl,
    private val callback: RespDataCallback<UserInfo>,
) : RespDataCallback<UserInfo> {
    override fun onOriginResponse(response: Response<ResponseBody>) = callback.onOriginResponse(response)

    override fun onResponse(success: Boolean, code: Int, msg: String, userInfo: UserInfo?) {
        userInfo?.let {
            // 如果当前登录的是审核账号，通知更新审核账号的信息
            if (impl.isAuditorLoggedIn) {
                userInfo.username?.let { username ->
                    if (username.isNotBlank()) {
                        impl.notifyAuditorInfo(username, null)
                    }
                }
            }
            val loginRespData = AppUtils.loginRespData
            // 更新本地用户的信息
            loginRespData?.userInfo = it
            // Nothing is stored when the user logged out meanwhile.
            loginRespData?.let { AppUtils.saveLoginRespData(it) }
        }
        // This runs for a null userInfo too, which changes nothing locally.
        callback.onResponse(success, code, msg, userInfo)
    }
}
