/*
 * Turns a market-version JSON body into AppVersion with the api's Gson, for the callback given to
 * the base converter.
 */
package galbedex.lib.net.impl

import galbedex.lib.entity.AppVersion
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

class MarketVersionConverter(callback: RespDataCallback<AppVersion>,
                             private val api: ApiImpl) :
        RespDataConverter<AppVersion>(callback) {

    override fun convert(json: String): AppVersion? {
        return api.gson().fromJson(json, AppVersion::class.java)
    }
}
