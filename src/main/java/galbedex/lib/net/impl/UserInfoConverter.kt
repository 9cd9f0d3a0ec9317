/*
 * Turns a JSON body into UserInfo with the api's Gson. The result goes to UserInfoInnerCallback,
 * which stores it in the saved login data on success.
 */
package galbedex.lib.net.impl

import nvv.location.data.entity.UserInfo
import galbedex.lib.net.callback.RespDataConverter

class UserInfoConverter(callback: UserInfoInnerCallback,
                        private val api: ApiImpl) :
        RespDataConverter<UserInfo>(callback) {
    override fun convert(json: String): UserInfo? {
        return api.gson().fromJson(json, UserInfo::class.java)
    }
}
