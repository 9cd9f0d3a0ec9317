/*
 * Maps a single JSON object to a RefundRequestResult using ApiImpl's Gson, unlike the list parsing
 * used for querying refund requests.
 */
package galbedex.lib.net.impl

import galbedex.lib.entity.RefundRequestResult
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

class RefundRequestConverter(
    callback: RespDataCallback<RefundRequestResult>,
    private val impl: ApiImpl,
) : RespDataConverter<RefundRequestResult>(callback) {

    override fun convert(json: String): RefundRequestResult? =
        impl.gson().fromJson(json, RefundRequestResult::class.java)

}
