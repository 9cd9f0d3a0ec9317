/*
 * Turns a JSON body into PublicUserInfo with the api's Gson, for the callback given to the base
 * converter.
 */
package galbedex.lib.net.impl

import galbedex.lib.entity.PublicUserInfo
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

class PublicUserInfoConverter(callback: RespDataCallback<PublicUserInfo>, private val api: ApiImpl) :
        RespDataConverter<PublicUserInfo>(callback) {
    override fun convert(json: String): PublicUserInfo? {
        return api.gson().fromJson(json, PublicUserInfo::class.java)
    }

}
