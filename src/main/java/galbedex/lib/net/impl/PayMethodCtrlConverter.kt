package galbedex.lib.net.impl

import l3.a_2
import galbedex.lib.entity.PayMethodCtrl
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

/**
 * Parses the response JSON into a list of PayMethodCtrl with api.gson().
 */
class PayMethodCtrlConverter(callback: RespDataCallback<List<PayMethodCtrl>>,
                             private val api: GeneralApiImpl) :
        RespDataConverter<List<PayMethodCtrl>>(callback) {
    override fun convert(json: String): List<PayMethodCtrl>? {
        return api.gson().fromJson(json, object : a_2<List<PayMethodCtrl>>() {}.type)
    }
}
