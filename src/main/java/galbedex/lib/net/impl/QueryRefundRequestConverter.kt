/*
 * Parses a JSON array into RefundRequest objects through ApiImpl's Gson.
 */
package galbedex.lib.net.impl

import galbedex.lib.entity.RefundRequest
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

class QueryRefundRequestConverter(
    callback: RespDataCallback<List<RefundRequest>>,
    private val impl: ApiImpl,
) : RespDataConverter<List<RefundRequest>>(callback) {

    /**
     * The TypeToken keeps the RefundRequest element type, which a raw List class would erase.
     */
    override fun convert(json: String): List<RefundRequest>? =
        impl.gson().fromJson(json, RefundRequestListTypeToken().type)

}
