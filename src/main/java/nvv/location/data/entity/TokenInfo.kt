/*
 * Holds a token and its expiration time; both are non-null and have defaults.
 */
package nvv.location.data.entity

class TokenInfo {
    var token: String = ""
    var expiration: Long = 0
}
