/*
 * Groups the user info, token info and free-user flag; all three start null.
 */
package nvv.location.data.entity

class LoginRespData {
    var userInfo: UserInfo? = null
    var tokenInfo: TokenInfo? = null
    var isFreeUser: Boolean? = null
}
