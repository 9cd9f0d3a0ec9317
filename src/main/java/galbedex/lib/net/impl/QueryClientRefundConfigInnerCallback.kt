/*
 * Wraps an optional RefundConfig callback: a non-null config is first written into the cached app
 * config and saved, then the outcome is forwarded unchanged.
 */
package galbedex.lib.net.impl

import galbedex.lib.entity.RefundConfig
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.utils.AppUtils
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * 查询退款配置
 */
class QueryClientRefundConfigInnerCallback(
    private val callback: RespDataCallback<RefundConfig>?,
) : RespDataCallback<RefundConfig> {
    override fun onOriginResponse(response: Response<ResponseBody>) {
        callback?.onOriginResponse(response)
    }

    override fun onResponse(success: Boolean, code: Int, msg: String, config: RefundConfig?) {
        // A null config leaves the stored config untouched, and when AppUtils.appConfig is null
        // nothing is saved either.
        config?.let {
            // 将退款配置信息保存起来
            AppUtils.appConfig?.let { appConfig ->
                appConfig.refundConfig = it
                AppUtils.saveAppConfig(appConfig)
            }
        }

        callback?.onResponse(success, code, msg, config)
    }
}
