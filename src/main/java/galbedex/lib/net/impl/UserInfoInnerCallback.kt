package galbedex.lib.net.impl

import nvv.location.data.entity.UserInfo
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.utils.AppUtils
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * On success, the fetched user info replaces the userInfo in the stored login data, if any is
 * stored. The optional callback hears the result either way.
 */
class UserInfoInnerCallback(private val callback: RespDataCallback<UserInfo>?) :
        RespDataCallback<UserInfo> {
    override fun onOriginResponse(response: Response<ResponseBody>) {
        callback?.onOriginResponse(response)
    }

    override fun onResponse(success: Boolean, code: Int, msg: String, respData: UserInfo?) {
        if (success) {
            val loginRespData = AppUtils.loginRespData
            if (loginRespData != null) {
                loginRespData.userInfo = respData
                AppUtils.saveLoginRespData(loginRespData)
            }
        }
        callback?.onResponse(success, code, msg, respData)
    }
}
