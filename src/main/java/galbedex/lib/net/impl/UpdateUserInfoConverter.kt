/*
 * Parses JSON into UserInfo with ApiImpl's Gson; because only UpdateUserInfoInnerCallback is
 * accepted, results go through the local update.
 */
package galbedex.lib.net.impl

import nvv.location.data.entity.UserInfo
import galbedex.lib.net.callback.RespDataConverter

/**
 * 更新用户信息
 */
class UpdateUserInfoConverter(
    callback: UpdateUserInfoInnerCallback,
    private val impl: ApiImpl,
) : RespDataConverter<UserInfo>(callback) {
    override fun convert(json: String): UserInfo? {
        return impl.gson().fromJson(json, UserInfo::class.java)
    }
}
