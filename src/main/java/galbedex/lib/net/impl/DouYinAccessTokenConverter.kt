/*
 * Parses a response body's JSON into a DouYinAccessToken using the Gson instance from ApiImpl; a
 * null result reaches the callback as null.
 */
package galbedex.lib.net.impl

import galbedex.lib.entity.DouYinAccessToken
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

internal class DouYinAccessTokenConverter(
    callback: RespDataCallback<DouYinAccessToken?>,
    private val api: ApiImpl
) : RespDataConverter<DouYinAccessToken?>(callback) {
    override fun convert(json: String): DouYinAccessToken? {
        return api.gson().fromJson(json, DouYinAccessToken::class.java)
    }
}
