/*
 * Parses JSON text into PaymentData with the Gson that ApiImpl supplies; the callback goes
 * straight to the base converter, which keeps it.
 */
package galbedex.lib.net.impl

import galbedex.lib.entity.PaymentData
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

class PlaceOrderConverter(
    callback: RespDataCallback<PaymentData>,
    private val impl: ApiImpl,
) : RespDataConverter<PaymentData>(callback) {
    override fun convert(json: String) = impl.gson().fromJson(json, PaymentData::class.java)

}
