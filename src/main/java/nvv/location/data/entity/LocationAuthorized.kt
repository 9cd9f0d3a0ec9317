/*
 * One authorization entry with user identity, a time and a vip expiry, all nullable.
 */
package nvv.location.data.entity

class LocationAuthorized {
    var id: Int? = null
    var nickname: String? = null
    var time: Long? = null
    var userId: String? = null
    var username: String? = null
    var vipExpires: Long? = null
}
