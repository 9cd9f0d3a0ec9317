package galbedex.lib.net.impl

import h5.c_2
import galbedex.lib.net.callback.ResultCallback
import galbedex.lib.net.callback.SimpleRespCallback
import okhttp3.ResponseBody
import retrofit2.d0_2

internal class CheckTokenExpiresCallback(
    private val checkOnly: Boolean,
    private val callback: ResultCallback?,
) : SimpleRespCallback {
    override fun onOriginResponse(response: d0_2<ResponseBody?>) {
        callback?.onOriginResponse(response)
    }

    override fun onResponse(success: Boolean, code: Int, msg: String) {
        // With checkOnly set, a failed check only reports false. Otherwise the forced-offline
        // action is raised as well.
        if (!success && !checkOnly) {
            c_2.f().q("galbedex.lib.ACTION_ON_FORCED_TO_GO_OFFLINE")
        }
        callback?.onResult(success)
    }
}
