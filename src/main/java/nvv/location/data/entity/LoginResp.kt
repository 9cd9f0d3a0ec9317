/*
 * Adds a LoginRespData payload as data on top of Resp.
 */
package nvv.location.data.entity

class LoginResp : Resp() {
    var data: LoginRespData? = null
}
