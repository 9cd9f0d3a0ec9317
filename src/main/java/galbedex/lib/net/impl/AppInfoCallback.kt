/*
 * Handles the full app-info result with bounded retries. A non-null AppInfo is stored on ApiImpl
 * and through AppUtils, broadcast on EventBus and forwarded to the caller. A null result makes
 * ApiImpl.getAppInfo run again with one fewer try and the same caller callback; once tries run
 * out, the failure is reported and the update event is still posted. The shared BooleanRef decides
 * whether raw responses reach the caller.
 */
package galbedex.lib.net.impl

import org.greenrobot.eventbus.EventBus
import nvv.common.util.Logger
import kotlin.jvm.internal.Ref
import nvv.location.data.entity.AppInfo
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.utils.AppUtils
import okhttp3.ResponseBody
import retrofit2.Response

internal class AppInfoCallback(
    private val startTime: Long,
    private val backOriginResp: Ref.BooleanRef,
    private val api: ApiImpl,
    private val cb: Ref.ObjectRef<RespDataCallback<AppInfo?>?>,
    private val retryTimes: Int,
    private val filtering: List<String>,
    private val supportedAdRequestTypes: List<String>
) : RespDataCallback<AppInfo?> {
    override fun onOriginResponse(response: Response<ResponseBody>) {
        // The raw response is only forwarded once no further retry will follow
        if (backOriginResp.element) {
            cb.element?.onOriginResponse(response)
        }
    }

    override fun onResponse(success: Boolean, code: Int, msg: String, info: AppInfo?) {
        val duration = System.currentTimeMillis() - startTime
        Logger.d(
            "MKMP-API",
            "应用全量信息请求耗时" + duration + "毫秒"
        )
        if (info != null) {
            // Marks the request chain as settled, which lets later raw responses through
            // onOriginResponse.
            backOriginResp.element = true
            api.appInfo = info
            AppUtils.saveAppInfo(info)
            EventBus.getDefault().post("galbedex.lib.ACTION_ON_APP_INFO_UPDATED")
            Logger.d("MKMP-API", "应用全量信息：" + api.gson().toJson(info))
            cb.element?.onResponse(success, code, msg, info)
        } else {
            val retryTimesRemaining = retryTimes - 1
            // Example: retryTimes 3 leaves 2 and retries; retryTimes 1 leaves 0, so the failure is
            // reported instead.
            if (retryTimesRemaining > 0) {
                Logger.e(
                    "MKMP-API",
                    "应用全量信息获取失败，code = $code，msg = $msg，剩余重试次数 = $retryTimesRemaining"
                )
                // The retry gets the same filters, ad request types and caller callback as this
                // attempt.
                api.getAppInfo(
                    retryTimesRemaining,
                    filtering,
                    supportedAdRequestTypes,
                    cb.element
                )
            } else {
                backOriginResp.element = true
                Logger.e("MKMP-API", "应用全量信息获取失败：code = $code，msg = $msg")
                cb.element?.onResponse(success, code, msg, null)
                // The update event is posted even on final failure, with no new AppInfo stored.
                EventBus.getDefault().post("galbedex.lib.ACTION_ON_APP_INFO_UPDATED")
            }
        }
    }
}
