/*
 * Wraps a logout callback. The stored login data is cleared only when the server reports success,
 * and only then is the optional caller told, with the same values.
 */
package galbedex.lib.net.impl

import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.utils.AppUtils
import okhttp3.ResponseBody
import retrofit2.Response

class LogoutCallback(private val callback: SimpleRespCallback?) : SimpleRespCallback {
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
