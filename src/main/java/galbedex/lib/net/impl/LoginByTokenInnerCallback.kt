/*
 * Handles a token-login reply. It restores a missing avatar URL from stored login data, saves the
 * merged result, and then fetches the app config. Only after that config request answers is the
 * caller told, through the shared cb ref, which is then cleared. The caller gets a
 * SimpleRespCallback without the parsed data.
 */
package galbedex.lib.net.impl

import nvv.common.util.Logger
import kotlin.jvm.internal.Ref
import nvv.location.data.entity.AppConfig
import nvv.location.data.entity.LoginRespData as LoginResp
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.utils.AppUtils
import okhttp3.ResponseBody
import retrofit2.Response

class LoginByTokenInnerCallback(
    private val api: ApiImpl,
    private val cb: Ref.ObjectRef<SimpleRespCallback?>,
    private val callback: SimpleRespCallback
) : RespDataCallback<LoginResp> {
    override fun onOriginResponse(response: Response<ResponseBody>) {
        callback.onOriginResponse(response)
    }

    override fun onResponse(success: Boolean, code: Int, msg: String, resp: LoginResp?) {
        if (resp != null) {
            Logger.d("MKMP-API", "登录成功：${api.gson().toJson(resp)}")
            val stored = AppUtils.loginRespData
            val userId = stored?.userInfo?.id
            // resp.userInfo must be non-null here. For example, if the stored user has id 42 and
            // figureUrl "a.png", and the new reply is for id 42 with a blank figureUrl, then
            // "a.png" is copied in before saving. When the ids differ, or nothing is stored, the
            // reply is kept as it is.
            if (userId == resp.userInfo!!.id) {
                if (resp.userInfo!!.figureUrl.isNullOrBlank()) {
                    if (stored?.userInfo?.figureUrl?.isNullOrBlank() == false) {
                        resp.userInfo!!.figureUrl = stored?.userInfo?.figureUrl
                    }
                }
            }
            AppUtils.saveLoginRespData(resp)
            api.getAppConfig(object : RespDataCallback<AppConfig> {
                override fun onResponse(configSuccess: Boolean, configCode: Int, configMsg: String, config: AppConfig?) {
                    // Unlike the other logins, this reports the login's own success, code and
                    // message rather than the config request's.
                    cb.element?.onResponse(success, code, msg)
                    cb.element = null
                }
            })
        } else {
            Logger.e("MKMP-API", "token登录失败：${msg}")
            // The success flag is passed on as received, and no data is saved.
            cb.element?.onResponse(success, code, msg)
            cb.element = null
        }
    }
}
