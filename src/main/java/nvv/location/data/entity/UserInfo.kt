/*
 * Holds a user's account fields. createTime, loginTime and status default to 0, and every other
 * field, including vipExpires, defaults to null.
 */
package nvv.location.data.entity

class UserInfo {
    var id: String? = null
    /**
     * 应用id
     */
    var appId: String? = null
    var username: String? = null
    var nickname: String? = null
    var figureUrl: String? = null
    var createTime: Long = 0
    var loginTime: Long = 0
    var status: Int = 0
    var roleId: String? = null
    var invitationCode: String? = null
    var vipExpires: Long? = null
    var roleName: String? = null
    var hasPassword: Boolean? = null

}
