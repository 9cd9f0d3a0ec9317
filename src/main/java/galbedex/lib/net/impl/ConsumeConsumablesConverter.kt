/*
 * Reads the response body as a plain integer; toInt throws on anything else, including JSON
 * objects or surrounding whitespace.
 */
package galbedex.lib.net.impl

import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

internal class ConsumeConsumablesConverter(
    callback: RespDataCallback<Int>
) : RespDataConverter<Int>(callback) {
    override fun convert(json: String): Int {
        return json.toInt()
    }
}
