/*
 * Reads the response text as an Int; text that is not numeric throws NumberFormatException.
 */
package galbedex.lib.net.impl

import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

class QueryTriedTimesConverter(callback: RespDataCallback<Int>) : RespDataConverter<Int>(callback) {
    override fun convert(json: String) = json.toInt()
}
