/*
 * Redeclaring these CustomAdConfig members without bodies makes each abstract, so an
 * implementation must answer every one. init checks canInit, canShow uses canShowAd, and
 * Controller passes the read permissions on to platforms.
 */
package org.nordaren.easyads

/**
 * EasyAds初始化时传入的配置：可配置项中决定广告能否初始化、展示及可读取哪些设备信息的几项必须给出结果
 */
interface EasyAdsConfig : CustomAdConfig {
    override fun canInit(): Boolean

    override fun isPersonalAdsEnabled(): Boolean

    override fun isProgrammaticAdsEnabled(): Boolean

    override fun canReadMacAddress(): Boolean

    override fun canUseAndroidId(): Boolean

    override fun canReadAppList(): Boolean

    override fun canReadLocation(): Boolean

    override fun canInstallPackage(): Boolean

    override fun canShowAd(): Boolean

    override fun canUseStorage(): Boolean

    override fun supportMultiProcess(): Boolean

    override fun shakable(): Boolean
}
