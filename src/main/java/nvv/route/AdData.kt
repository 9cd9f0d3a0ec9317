/*
 * Holds nullable ad settings: a show flag, ad accounts and configuration.
 */
package nvv.route

class AdData {
    /**
     * 是否显示广告
     */
    var canShow: Boolean? = null

    var accounts: List<AdAccount>? = null

    var config: AdConfig? = null
}
