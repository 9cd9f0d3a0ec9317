/*
 * Maps JSON text to a PreLoginCheckResult through ApiImpl's Gson; the callback is passed straight
 * to the base converter, which holds it.
 */
package galbedex.lib.net.impl

import galbedex.lib.entity.PreLoginCheckResult
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

class PreLoginCheckConverter(
    callback: RespDataCallback<PreLoginCheckResult>,
    private val impl: ApiImpl,
) : RespDataConverter<PreLoginCheckResult>(callback) {
    override fun convert(json: String) = impl.gson().fromJson(json, PreLoginCheckResult::class.java)
}
