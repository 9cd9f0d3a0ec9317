/*
 * Parses JSON into a PwdLoginAuthedDevInfo with ApiImpl's Gson. This class is public and takes a
 * non-nullable callback type, though convert's declared return type still allows null.
 */
package galbedex.lib.net.impl

import galbedex.lib.entity.PwdLoginAuthedDevInfo
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

class AuthPwdLoginDeviceConverter(
    callback: RespDataCallback<PwdLoginAuthedDevInfo>,
    private val api: ApiImpl
) : RespDataConverter<PwdLoginAuthedDevInfo>(callback) {

    override fun convert(json: String): PwdLoginAuthedDevInfo? {
        return api.gson().fromJson(json, PwdLoginAuthedDevInfo::class.java)
    }
}
