/*
 * Turns a JSON array of payment-method settings into a list of PayMethodCtrl with the api's Gson,
 * for the given callback.
 */
package galbedex.lib.net.impl

import com.google.gson.reflect.TypeToken
import galbedex.lib.entity.PayMethodCtrl
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

class PayMethodCtrlConverter(callback: RespDataCallback<List<PayMethodCtrl>>,
                             private val api: ApiImpl) :
        RespDataConverter<List<PayMethodCtrl>>(callback) {
    override fun convert(json: String): List<PayMethodCtrl>? {
        // The anonymous TypeToken keeps the element type at runtime. Without it, Gson would not
        // know to build PayMethodCtrl items.
        return api.gson().fromJson(json, object : TypeToken<List<PayMethodCtrl>>() {}.type)
    }
}
