/*
 * Pairs an ad account with its per-format display intervals; both are nullable.
 */
package nvv.route

class AdConfig {
    var account: AdAccount? = null
    var showInterval: AdShowInterval? = null
}
