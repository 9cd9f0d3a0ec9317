package nvv.location.data.entity

import com.github.router.ad.AdData

/**
 * Every field is nullable, so readers must check each one before use.
 */
class AppInfo {
    var ad: AdData? = null
    var agreementUrl: String? = null
    var contact: CustomerServiceContact? = null
    var douyacunIpGeoToken: String? = null
    var ip: String? = null
    var policyUrl: String? = null
    var upgradeInfo: UpgradeInfo? = null
}
