/*
 * Wraps one LatestVersion record in the Resp envelope; data may be null.
 */
package nvv.location.data.entity

class LatestVersionResp : Resp() {
    var data: LatestVersion? = null
}
