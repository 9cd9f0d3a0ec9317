/*
 * Handles the app-config result for an optional caller callback. A non-null config is saved
 * through AppUtils, logged as JSON and announced on EventBus before the caller is told; a null
 * config is logged as a failure. Raw responses pass straight through.
 */
package galbedex.lib.net.impl

import org.greenrobot.eventbus.EventBus
import nvv.common.util.Logger
import nvv.location.data.entity.AppConfig
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.utils.AppUtils
import okhttp3.ResponseBody
import retrofit2.Response

internal class AppConfigCallback(
    private val api: ApiImpl,
    private val callback: RespDataCallback<AppConfig?>?
) : RespDataCallback<AppConfig?> {
    override fun onOriginResponse(response: Response<ResponseBody>) {
        callback?.onOriginResponse(response)
    }

    override fun onResponse(success: Boolean, code: Int, msg: String, config: AppConfig?) {
        if (config != null) {
            AppUtils.saveAppConfig(config)
            Logger.d(
                "MKMP-API",
                "APP配置：" + api.gson().toJson(config)
            )
            EventBus.getDefault().post("galbedex.lib.ACTION_ON_APP_CONFIG_UPDATED")
            // Success is reported as true whatever the incoming flag, because a non-null config is
            // treated as success.
            callback?.onResponse(true, code, msg, config)
        } else {
            Logger.e("MKMP-API", "APP配置获取失败：$msg")
            callback?.onResponse(false, code, msg, null)
        }
    }
}
