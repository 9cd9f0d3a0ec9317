/*
 * Describes a latest version record: app id, channel, id and integer version, all nullable.
 */
package nvv.location.data.entity

class LatestVersion {
    var appId: String? = null
    var channel: String? = null
    var id: Int? = null
    var version: Int? = null
}
