package galbedex.lib.net.impl

import galbedex.lib.entity.UserInfo
import galbedex.lib.net.callback.RespDataConverter

/**
 * Requires UserInfoInnerCallback, so parsed user info is stored before the caller sees it.
 */
class UserInfoConverter(callback: UserInfoInnerCallback,
                        private val api: GeneralApiImpl) :
        RespDataConverter<UserInfo>(callback) {
    override fun convert(json: String): UserInfo? {
        return api.gson().fromJson(json, UserInfo::class.java)
    }
}
