/*
 * Handles a password-login reply. A non-null LoginResp is saved first, and then the app config
 * request is sent. The caller's result is only delivered from inside that config callback. After
 * the request is sent, this method notifies the auditor by the username it was built with, or
 * flags free users in MMKV.
 */
package galbedex.lib.net.impl

import nvv.common.util.Logger
import kotlin.jvm.internal.Ref
import galbedex.lib.MKMP
import nvv.location.data.entity.AppConfig
import nvv.location.data.entity.LoginRespData as LoginResp
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.utils.AppUtils
import okhttp3.ResponseBody
import retrofit2.Response

class LoginByPasswordInnerCallback(
        private val api: ApiImpl,
        private val username: String,
        private val cb: Ref.ObjectRef<RespDataCallback<LoginResp>?>,
        private val callback: RespDataCallback<LoginResp>?
) : RespDataCallback<LoginResp> {
    override fun onOriginResponse(response: Response<ResponseBody>) {
        callback?.onOriginResponse(response)
    }

    override fun onResponse(success: Boolean, code: Int, msg: String, resp: LoginResp?) {
        if (resp != null) {
            Logger.d("MKMP-API", "登录成功：${api.gson().toJson(resp)}")
            AppUtils.saveLoginRespData(resp)
            api.getAppConfig(object : RespDataCallback<AppConfig> {
                override fun onResponse(configSuccess: Boolean, configCode: Int, configMsg: String, config: AppConfig?) {
                    MKMP.getInstance().initEasyAds()
                    // Reports true together with the config request's code and message, whatever
                    // configSuccess is.
                    cb.element?.onResponse(true, configCode, configMsg, resp)
                    cb.element = null
                }
            })
            if (api.isAuditorLoggedIn()) {
                api.notifyAuditorInfo(username, null)
            } else {
                if (resp.isFreeUser == true) {
                    MKMP.getInstance().getMMKV().encode("isAuditorMobileDev", true)
                }
            }
        } else {
            // Failure is decided by a null resp, and the login's own code and message are passed
            // on.
            cb.element?.onResponse(false, code, msg, null)
            cb.element = null
        }
    }
}
