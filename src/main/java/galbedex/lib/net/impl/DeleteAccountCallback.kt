/*
 * Forwards delete-account responses to an optional caller callback, calling
 * AppUtils.clearLoginRespData first, and only when the request succeeded.
 */
package galbedex.lib.net.impl

import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.utils.AppUtils
import okhttp3.ResponseBody
import retrofit2.Response

internal class DeleteAccountCallback(
    private val callback: SimpleRespCallback?
):SimpleRespCallback {
    override fun onOriginResponse(response: Response<ResponseBody>) {
        callback?.onOriginResponse(response)
    }

    override fun onResponse(success: Boolean, code: Int, msg: String) {
        if (success) {
            AppUtils.clearLoginRespData()
        }
        callback?.onResponse(success, code, msg)
    }
}
