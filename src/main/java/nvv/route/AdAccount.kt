/*
 * Mutable holder for one ad account: its platform, app identifiers and a nested set of placement
 * ids for each ad format, all nullable.
 */
package nvv.route

class AdAccount {
    var index: Int? = null
    var appid: String? = null
    var appName: String? = null
    var accountName: String? = null
    var adPlatform: String? = null

    var posids: PosIds? = null

    class PosIds {
        var splash: String? = null
        var banner: String? = null
        var rewardVideo: String? = null
        var instl: String? = null
        var native: String? = null
    }
}
