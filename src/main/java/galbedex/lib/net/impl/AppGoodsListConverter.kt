/*
 * Parses a response body's JSON into a list of AppGoods using the Gson instance from ApiImpl.
 */
package galbedex.lib.net.impl

import galbedex.lib.entity.AppGoods
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

internal class AppGoodsListConverter(
    callback: RespDataCallback<List<AppGoods>?>,
    private val api: ApiImpl
) : RespDataConverter<List<AppGoods>?>(callback) {
    override fun convert(json: String): List<AppGoods>? {
        // The TypeToken keeps the generic element type, so Gson builds AppGoods rather than plain
        // maps.
        return api.gson().fromJson(json, AppGoodsListType().type)
    }
}
