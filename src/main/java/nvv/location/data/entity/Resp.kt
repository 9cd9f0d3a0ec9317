/*
 * Holds a status code and message. The flags test code against 200, 302 and 304, so the default
 * code of 0 sets none of them.
 */
package nvv.location.data.entity

open class Resp {

    var code: Int = 0
    var msg: String = ""

    val isSuccessful: Boolean
        get() = code == 200

    val isTokenExpired: Boolean
        get() = code == 302

    val isTokenInvalid: Boolean
        get() = code == 304
}
