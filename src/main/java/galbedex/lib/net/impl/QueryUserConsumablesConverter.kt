/*
 * Converts JSON text into a UserConsumables object with the Gson obtained from ApiImpl on each
 * call; the base converter keeps the callback.
 */
package galbedex.lib.net.impl

import galbedex.lib.entity.UserConsumables
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

/**
 * 查询用户消耗品
 */
class QueryUserConsumablesConverter(
    callback: RespDataCallback<UserConsumables>,
    private val impl: ApiImpl,
) : RespDataConverter<UserConsumables>(callback) {

    override fun convert(json: String): UserConsumables? {
        return impl.gson().fromJson(json, UserConsumables::class.java)
    }

}
