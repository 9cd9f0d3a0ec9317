/*
 * Maps JSON text to a BaiduCloudApp through ApiImpl's Gson.
 */
package galbedex.lib.net.impl

import galbedex.lib.entity.BaiduCloudApp
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

class QueryBaiduCloudAppInfoConverter(
    callback: RespDataCallback<BaiduCloudApp>,
    private val impl: ApiImpl,
) : RespDataConverter<BaiduCloudApp>(callback) {
    /**
     * Malformed JSON makes Gson throw a JsonSyntaxException instead of returning a value.
     */
    override fun convert(json: String) = impl.gson().fromJson(json, BaiduCloudApp::class.java)
}
