/*
 * Response type extending Resp whose data holds one optional UserInfo.
 */
package nvv.location.data.entity

class UserInfoResp : Resp() {
    var data: UserInfo? = null
}
