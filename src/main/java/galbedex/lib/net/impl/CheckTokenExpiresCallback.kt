/*
 * Turns a token-check response into a boolean result for an optional ResultCallback and forwards
 * raw responses unchanged.
 */
package galbedex.lib.net.impl

import org.greenrobot.eventbus.EventBus
import galbedex.lib.net.callback.ResultCallback
import galbedex.lib.net.callback.SimpleRespCallback
import okhttp3.ResponseBody
import retrofit2.Response

internal class CheckTokenExpiresCallback(
    private val checkOnly: Boolean,
    private val callback: ResultCallback?,
) : SimpleRespCallback {
    override fun onOriginResponse(response: Response<ResponseBody>) {
        callback?.onOriginResponse(response)
    }

    override fun onResponse(success: Boolean, code: Int, msg: String) {
        // A failed check posts the forced-offline event unless checkOnly is set; the caller gets
        // the result either way.
        if (!success && !checkOnly) {
            EventBus.getDefault().post("galbedex.lib.ACTION_ON_FORCED_TO_GO_OFFLINE")
        }
        callback?.onResult(success)
    }
}
