/*
 * Deserializes JSON text into an OrderInfo with ApiImpl's Gson; the base RespDataConverter
 * receives the callback and handles delivery.
 */
package galbedex.lib.net.impl

import galbedex.lib.entity.OrderInfo
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

class QueryOrderInfoConverter(
    callback: RespDataCallback<OrderInfo>,
    private val impl: ApiImpl,
) : RespDataConverter<OrderInfo>(callback) {
    override fun convert(json: String) = impl.gson().fromJson(json, OrderInfo::class.java)
}
