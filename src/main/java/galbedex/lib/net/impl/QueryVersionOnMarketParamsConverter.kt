/*
 * Turns a JSON body into QueryVersionOnMarketParams with the api's Gson, for the callback given to
 * the base converter. The api's shared Gson instance does the parsing.
 */
package galbedex.lib.net.impl

import galbedex.lib.entity.QueryVersionOnMarketParams
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

class QueryVersionOnMarketParamsConverter(callback: RespDataCallback<QueryVersionOnMarketParams>,
                                          private val api: ApiImpl) :
        RespDataConverter<QueryVersionOnMarketParams>(callback) {
    override fun convert(json: String): QueryVersionOnMarketParams? {
        return api.gson().fromJson(json, QueryVersionOnMarketParams::class.java)
    }

}
