package org.nordaren.easyads

import android.content.pm.PackageInfo
import org.nordaren.easyads.bean.EasyAdsData
import org.nordaren.easyads.bean.GeoInfo

/**
 * @comment 可配置的项目
 */
interface CustomAdConfig {
    /**
     * 是否可以初始化广告sdk
     */
    fun canInit(): Boolean?

    /**
     * 是否可以使用个性化广告
     */
    fun isPersonalAdsEnabled(): Boolean? {
        // This and every other default return null, meaning the item is not set. Only canInit has
        // no default and must be implemented.
        return null
    }

    /**
     * 是否启用程序化广告
     */
    fun isProgrammaticAdsEnabled(): Boolean? {
        return null
    }

    /**
     * 自定义广告配置
     */
    fun getAdData(): EasyAdsData? {
        return null
    }

    /**
     * 返回open sdk版本
     */
    fun opensdkVer(): String? {
        return null
    }

    /**
     * 是否可以使用MacAddress
     */
    fun canReadMacAddress(): Boolean? {
        return null
    }

    /**
     * 是否可以使用AndroidId
     */
    fun canUseAndroidId(): Boolean? {
        return null
    }

    /**
     * 返回OAID
     */
    fun getOaid(): String? {
        return null
    }

    /**
     * 可读取app列表（权限）
     */
    fun canReadAppList(): Boolean? {
        return null
    }

    /**
     * 是否可使用定位服务
     */
    fun canReadLocation(): Boolean? {
        return null
    }

    /**
     * 是否可以安装应用
     */
    fun canInstallPackage(): Boolean? {
        return null
    }

    /**
     * 是否可以展示广告
     */
    fun canShowAd(): Boolean? {
        return null
    }

    /**
     * 可以使用储存
     */
    fun canUseStorage(): Boolean? {
        return null
    }

    /**
     * 是否支持多进程
     */
    fun supportMultiProcess(): Boolean? {
        return null
    }

    /**
     * 是否允许摇一摇
     */
    fun shakable(): Boolean? {
        return null
    }

    /**
     * 返回android Id
     */
    fun getAndroidId(): String? {
        // The identifier getters are separate from their can* flags, so an implementation must
        // keep each pair consistent itself.
        return null
    }

    /**
     * 返回location
     */
    fun getLocation(): GeoInfo? {
        return null
    }

    /**
     * 返回mac地址
     */
    fun getMacAddress(): String? {
        return null
    }

    /**
     * 返回imei
     */
    fun getImei(): String? {
        return null
    }

    /**
     * 返回app列表
     */
    fun getInstallPackageInfoList(): List<PackageInfo>? {
        return null
    }

    /**
     * 获取微信appId
     */
    fun getWxAppId(): String? {
        return null
    }

    /**
     * 获取微信openId
     */
    fun getWxOpenId(): String? {
        return null
    }

    /**
     * 设备是否安装微信
     */
    fun isWxInstalled(): Boolean? {
        return null
    }

    /**
     * 获取汇率
     */
    fun getCurrencyExRate(from: String, to: String): Double? {
        // Returns null when no rate is supplied for the from/to pair.
        return null
    }

    /**
     * 用于获取gromore本地广告配置
     */
    fun getGroMoreLocalConfig(appId: String, sdkVersion: String): String? {
        // Returns the local config text for this app id and SDK version, or null when none is
        // supplied.
        return null
    }

}
