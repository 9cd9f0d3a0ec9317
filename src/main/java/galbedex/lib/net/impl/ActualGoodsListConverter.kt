/*
 * Parses a response body's JSON into a list of ActualGoods using the Gson instance from ApiImpl.
 */
package galbedex.lib.net.impl

import galbedex.lib.entity.ActualGoods
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

internal class ActualGoodsListConverter(
    callback: RespDataCallback<List<ActualGoods>?>,
    private val api: ApiImpl
) : RespDataConverter<List<ActualGoods>?>(callback) {
    override fun convert(json: String): List<ActualGoods>? {
        // The TypeToken keeps the generic element type, so Gson builds ActualGoods rather than
        // plain maps.
        return api.gson().fromJson(json, ActualGoodsListType().type)
    }
}
