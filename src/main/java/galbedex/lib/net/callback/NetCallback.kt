/*
 * Turns each Retrofit response into exactly one call to onSuccess or onError and then calls
 * onOriginResponse, except when onSuccess throws on a Resp result. onResponse first stores the
 * response, then picks the converted data on a 2xx status, or the business data on any failure
 * other than 404. handleCustomResp checks the Resp token flags before calling onSuccess. An
 * expired or invalid token reports onError, posts a relogin event string on EventBus and clears
 * the stored login data, in that order.
 */
package galbedex.lib.net.callback

import org.greenrobot.eventbus.EventBus
import nvv.common.util.Logger
import nvv.location.data.entity.Resp
import galbedex.lib.utils.AppUtils
import net.ResponseCallback
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * 网络请求回调
 * 子类需要实现[onSuccess]方法，进行业务逻辑处理
 * 还必须实现[onError]方法
 */
abstract class NetCallback<T>(private val cls: Class<T>) : ResponseCallback<T> {

    /**
     * 当前请求的Response对象
     */
    var response: Response<ResponseBody>? = null

    /**
     * Only non-Resp results have exceptions from onSuccess caught and turned into onError; a throw
     * from onSuccess on a Resp result propagates out of onResponse.
     */
    private fun handleCustomResp(result: T) {
        if (result is Resp) {
            // 判断业务是否正常
            if (result.isTokenExpired || result.isTokenInvalid) {
                if (result.isTokenExpired) {
                    Logger.d("MKMP-API", "token过期了")
                    onError(Throwable("Token已过期"))
                } else {
                    Logger.d("MKMP-API", "token已失效")
                    onError(Throwable("无效的Token"))
                }
                // 发送需要重新登录的通知
                EventBus.getDefault()
                    .post("galbedex.lib.ACTION_ON_RELOGIN_REQUIRED")
                AppUtils.clearLoginRespData()
            } else {
                onSuccess(result)
            }
        } else {
            try {
                onSuccess(result)
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    /**
     * @param data 网络请求回调数据
     */
    abstract fun onSuccess(data: T)

    final override fun onResponse(
        response: Response<ResponseBody>,
        data: T?,
        bizData: T?,
    ) {
        // Stored before dispatch so that onSuccess and onError can already read the response.
        this.response = response

        if (response.raw().isSuccessful) {
            // 请求成功
            if (data == null) {
                onError(Throwable("响应数据转换错误"))
            } else {
                handleCustomResp(data)
            }
        } else {
            // 请求失败
            if (response.raw().code() == 404) {
                onError(Throwable("请求的资源不存在，http status = 404"))
            } else {
                if (bizData != null) {
                    handleCustomResp(bizData)
                } else {
                    onError(Exception("未知错误，http status = " + response.raw().code()))
                }
            }
        }

        // Runs after every branch, including the error branches.
        onOriginResponse(response)
    }

    /**
     * 返回原始回调对象
     *
     * @param response 原始响应对象
     */
    open fun onOriginResponse(response: Response<ResponseBody>) {}

}
