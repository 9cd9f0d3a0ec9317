/*
 * Turns a WeiXin access-token JSON body into WXAccessToken with the api's Gson, for the callback
 * given to the base converter.
 */
package galbedex.lib.net.impl

import galbedex.lib.entity.WXAccessToken
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

class WeiXinAccessTokenConverter(callback: RespDataCallback<WXAccessToken>,
                                 private val api: ApiImpl) :
        RespDataConverter<WXAccessToken>(callback) {
    override fun convert(json: String): WXAccessToken? {
        return api.gson().fromJson(json, WXAccessToken::class.java)
    }
}
