/*
 * Hands the response text back unchanged, so the callback receives the raw string.
 */
package galbedex.lib.net.impl

import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

class QueryOrderStatusConverter(callback: RespDataCallback<String?>): RespDataConverter<String?>(callback) {
    override fun convert(json: String) = json
}
