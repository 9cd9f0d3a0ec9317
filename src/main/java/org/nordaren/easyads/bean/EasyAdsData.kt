/*
 * The defaults keep ads off: canShow is false, and with no accounts init leaves EasyAds not ready.
 */
package org.nordaren.easyads.bean

import nvv.route.AdAccount
import nvv.route.AdShowInterval

/**
 * 广告数据：是否显示、各平台账号（按优先顺序）、各类广告展示间隔（毫秒）
 */
class EasyAdsData {
    var canShow: Boolean = false
    var channel: String = ""
    var accounts: List<AdAccount> = emptyList()
    var showInterval: AdShowInterval? = null
}
