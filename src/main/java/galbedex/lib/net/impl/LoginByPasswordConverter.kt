/*
 * Turns the JSON body of a password-login reply into LoginResp with the api's Gson. The base
 * converter is built around the password-login inner callback.
 */
package galbedex.lib.net.impl

import nvv.location.data.entity.LoginRespData as LoginResp
import galbedex.lib.net.callback.RespDataConverter

class LoginByPasswordConverter(callback: LoginByPasswordInnerCallback,
                               private val api: ApiImpl
) : RespDataConverter<LoginResp>(callback) {
    override fun convert(json: String): LoginResp? {
        return api.gson().fromJson(json, LoginResp::class.java)
    }
}
