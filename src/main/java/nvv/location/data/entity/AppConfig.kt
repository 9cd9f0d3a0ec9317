/*
 * Holds one app and channel's configuration: payment options, display switches, charge settings,
 * and nested ad, refund and MobTechApp objects. Every field starts null, so an unset flag reads as
 * null rather than false.
 */
package nvv.location.data.entity

import galbedex.lib.entity.RefundConfig

class AppConfig {
    var id: Int? = null
    /**
     * 应用id
     */
    var appId: String? = null
    /**
     * 渠道号
     */
    var channel: String? = null
    var version: Int? = null
    var supportWechatPay: Boolean? = null
    var supportWechatMiniPay: Boolean? = null
    var supportAlipay: Boolean? = null
    var supportCdkey: Boolean? = null
    var showTrial: Boolean? = null
    var showAd: Boolean? = null
    var wxAppId: String? = null
    var adCtrl: AdCtrl? = null
    var refundConfig: RefundConfig? = null
    var useVerifyCode: Boolean? = null
    var isCharge: Boolean? = null
    var chargeTimePeriod: String? = null
    var ignoreChargeAddresses: List<String>? = null
    var mobTechApp: MobTechApp? = null

    /**
     * Kotlin names the generated setter for isCharge setCharge, so this adds a second JVM setter
     * named setIsCharge that writes the same field.
     */
    fun setIsCharge(charge: Boolean?) {
        isCharge = charge
    }
}
