/*
 * Holds app-wide settings carried by AppInfoResp: ad data, policy and agreement links, support
 * contact, IP and geo info, upgrade and version details, map options and open platform apps. Every
 * field is nullable and starts as null, so readers must handle absent values.
 */
package nvv.location.data.entity

import galbedex.lib.entity.AppVersion
import galbedex.lib.entity.UpgradeInfo
import nvv.route.AdData

class AppInfo {
    var ad: AdData? = null
    var agreementUrl: String? = null
    var contact: CustomerServiceContact? = null
    var douyacunIpGeoToken: String? = null
    var ip: String? = null
    var policyUrl: String? = null
    var upgradeInfo: UpgradeInfo? = null
    var ipGeoInfo: IpGeoInfo? = null
    var amapApiKey: String? = null
    var policyDialogContent: String? = null
    /**
     * Map SDKs the app may use, comma separated: "gaode", "tencent".
     */
    var supportMaps: String? = null
    var verOnMarket: AppVersion? = null
    var latestVerInfo: UpgradeInfo? = null
    var latestPgyerVerInfo: UpgradeInfo? = null
    var openPlatformApps: List<OpenPlatformApp>? = null
    var icpApp: String? = null
    var sdkListUrl: String? = null
    var personalInfoCollectionListUrl: String? = null
}
