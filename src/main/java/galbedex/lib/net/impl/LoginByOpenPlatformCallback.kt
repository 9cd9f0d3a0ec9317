/*
 * Handles the reply to an open-platform login. A non-null LoginResp is persisted along with its
 * figure URL, then an auditor notice or a free-user flag is applied, and then the app config is
 * fetched. The wrapped callback hears about the login only after that config request answers. Raw
 * responses go straight through to the wrapped callback, but the parsed result is delivered
 * through cb, which is cleared after it is first used.
 */
package galbedex.lib.net.impl

import nvv.common.util.Logger
import galbedex.lib.MKMP
import nvv.location.data.entity.AppConfig
import nvv.location.data.entity.LoginRespData as LoginResp
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.utils.AppUtils
import okhttp3.ResponseBody
import retrofit2.Response

class LoginByOpenPlatformCallback(private val callback: RespDataCallback<LoginResp>,
                                  private val api: ApiImpl) : RespDataCallback<LoginResp> {

    /**
     * Starts as the wrapped callback and is set to null after the first delivery, so later calls
     * to onResponse report nothing.
     */
    var cb: RespDataCallback<LoginResp>? = callback

    override fun onOriginResponse(response: Response<ResponseBody>) {
        callback.onOriginResponse(response)
    }

    override fun onResponse(success: Boolean, code: Int, msg: String, respData: LoginResp?) {
        if (respData != null) {
            Logger.d("MKMP-API", "登录成功：${api.gson().toJson(respData)}")
            AppUtils.saveLoginRespData(respData)
            // The figure URL is stored only when it is not blank, and it is keyed by the user's
            // id.
            if (!respData.userInfo?.figureUrl.isNullOrBlank()) {
                AppUtils.saveFigureUrl(respData.userInfo!!.id!!, respData.userInfo!!.figureUrl!!)
            }
            // The auditor branch passes on the username only when it is non-blank. The other
            // branch sets the MMKV flag only for free users.
            if (api.isAuditorLoggedIn()) {
                respData.userInfo?.username?.let {
                    if (it.isNotBlank()) {
                        api.notifyAuditorInfo(it, null)
                    }
                }
            } else {
                if (respData.isFreeUser == true) {
                    MKMP.getInstance().getMMKV().encode("isAuditorMobileDev", true)
                }
            }
            // The caller always receives success true with the config request's code and message,
            // even when configSuccess is false, because login success is judged by respData alone.
            api.getAppConfig(object : RespDataCallback<AppConfig> {
                override fun onResponse(configSuccess: Boolean, configCode: Int, configMsg: String, config: AppConfig?) {
                    MKMP.getInstance().initEasyAds()
                    cb?.onResponse(true, configCode, configMsg, respData)
                    cb = null
                }
            })
        } else {
            // A null body counts as failure whatever success says, and the login's own code and
            // message are passed on.
            cb?.onResponse(false, code, msg, null)
            cb = null
        }
    }
}
