/*
 * Parses JSON into a PwdLoginAuthedDevInfo with ApiImpl's Gson for a callback that accepts null;
 * AuthPwdLoginDeviceConverter does the same parsing as a public class.
 */
package galbedex.lib.net.impl

import galbedex.lib.entity.PwdLoginAuthedDevInfo
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

internal class AuthedPwdLoginDevConverter(
    callback: RespDataCallback<PwdLoginAuthedDevInfo?>,
    private val api: ApiImpl
) : RespDataConverter<PwdLoginAuthedDevInfo?>(callback) {
    override fun convert(json: String): PwdLoginAuthedDevInfo? {
        return api.gson().fromJson(json, PwdLoginAuthedDevInfo::class.java)
    }
}
