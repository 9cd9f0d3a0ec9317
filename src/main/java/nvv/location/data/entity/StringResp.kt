/*
 * Adds a single nullable String as data on top of Resp.
 */
package nvv.location.data.entity

class StringResp : Resp() {
    var data: String? = null
}
