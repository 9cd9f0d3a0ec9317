/*
 * Turns the JSON body of a token-login reply into LoginResp with the api's Gson. The base
 * converter is built around the token-login inner callback.
 */
package galbedex.lib.net.impl

import nvv.location.data.entity.LoginRespData as LoginResp
import galbedex.lib.net.callback.RespDataConverter

class LoginByTokenConverter(callback: LoginByTokenInnerCallback,
                            private val api: ApiImpl
) : RespDataConverter<LoginResp>(callback) {
    override fun convert(json: String): LoginResp? {
        return api.gson().fromJson(json, LoginResp::class.java)
    }
}
