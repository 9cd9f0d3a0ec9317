/*
 * Reads the response text as a Long; text that is not numeric throws NumberFormatException.
 */
package galbedex.lib.net.impl

import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

class RandomPostponeVipConverter(callback: RespDataCallback<Long>) : RespDataConverter<Long>(callback) {
    override fun convert(json: String) = json.toLong()
}
