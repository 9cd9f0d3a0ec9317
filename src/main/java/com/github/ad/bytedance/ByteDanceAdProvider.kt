package com.github.ad.bytedance

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.LocationProvider
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.github.router.ad.AdAccount
import com.github.router.ad.AdController
import com.github.router.ad.AdLogger
import com.github.router.ad.AdUtil
import com.github.router.ad.BannerAd
import com.github.router.ad.ILoadingDialog
import com.github.router.ad.InstlAd
import com.github.router.ad.NativeAd
import com.github.router.ad.PlatformAdProvider
import com.github.router.ad.RewardVideoAd
import com.github.router.ad.SplashAd

@Route(path = "/bytedancead/provider")
class ByteDanceAdProvider : PlatformAdProvider {

    /**
     * account() throws if called before initialize. The create methods do not, because isBlocked
     * is true while initState is -1.
     */
    private lateinit var account: AdAccount
    private lateinit var logger: AdLogger
    private var controller: AdController? = null
    private var weight: Int = 1
    /**
     * initState is -1 until an SDK callback runs, then 1 on success or 0 on failure. Only the init
     * callbacks change it.
     */
    private var initState: Int = -1

    // Ads are blocked until the SDK is initialized, and outside mainland China
    private fun isBlocked(): Boolean {
        if (initState != 1) {
            return true
        }
        // A null or empty geo address does not block, so ads are allowed when the location is
        // unknown.
        val address = controller?.geoAddress()
        if (!address.isNullOrEmpty() && !AdUtil.isChinaMainland(address)) {
            return true
        }
        return false
    }

    override fun account(): AdAccount {
        return account
    }

    /**
     * Every create method returns null while isBlocked is true, so callers must handle a missing
     * ad.
     */
    override fun createBannerAd(activity: Activity, container: ViewGroup): BannerAd? {
        return if (isBlocked()) null else ByteDanceBannerAd(account, activity, container, logger)
    }

    override fun createInstlAd(activity: Activity): InstlAd? {
        return if (isBlocked()) null else ByteDanceInstlAd(account, activity, logger)
    }

    override fun createNativeAd(activity: Activity, width: Int): NativeAd? {
        return if (isBlocked()) null else ByteDanceNativeAd(account, activity, width, logger)
    }

    override fun createRewardVideoAd(activity: Activity, loadDialog: ILoadingDialog): RewardVideoAd? {
        return if (isBlocked()) null else ByteDanceRewardVideoAd(account, activity, loadDialog, logger)
    }

    override fun createSplashAd(activity: Activity, container: ViewGroup, height: Int): SplashAd? {
        return if (isBlocked()) null else ByteDanceSplashAd(account, activity, container, height, logger)
    }

    override fun getInitState(): Int {
        return initState
    }

    override fun init(context: Context?) {

    }

    override fun initialize(
        application: Application, controller: AdController, account: AdAccount,
        weight: Int, channel: String, logger: AdLogger
    ) {
        this.account = account
        this.weight = weight
        this.logger = logger
        this.controller = controller
        // The fields are assigned before TTAdSdk.init so the success and fail callbacks can read
        // account and logger.
        TTAdSdk.init(application, TTAdConfig.Builder()
                .appId(account.unionAppId)
                .useTextureView(false)
                .appName(account.unionAppName)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .supportMultiProcess(controller.supportMultiProcess())
                .directDownloadNetworkType()
                .debug(logger.enabled)
                .customController(ControllerAdapter(controller))
                .build(), object : TTAdSdk.InitCallback {
            override fun success() {
                initState = 1
                logger.d("穿山甲初始化成功，name = ${account.unionAppName}，appId = ${account.unionAppId}")
            }
            override fun fail(code: Int, msg: String?) {
                initState = 0
                logger.e("穿山甲初始化失败：$msg，name = ${account.unionAppName}，appId = ${account.unionAppId}")
            }
        })
    }

    /**
     * Every type is reported as supported; blocking happens only through isBlocked in the create
     * methods.
     */
    override fun isAdSupported(type: String): Boolean {
        return true
    }

    override fun weightValue(): Int {
        return weight
    }

    /**
     * Passes each device-data query from the SDK to AdController, so the host app decides what is
     * shared.
     */
    private class ControllerAdapter(private val controller: AdController) : TTCustomController() {

        override fun alist(): Boolean {
            return controller.canReadAppList()
        }

        override fun getDevImei(): String? {
            return controller.getImei()
        }

        override fun getDevOaid(): String? {
            return controller.getOaid()
        }

        override fun getMacAddress(): String? {
            return controller.getMacAddress()
        }

        /**
         * No location provider object is ever supplied, even when isCanUseLocation returns true.
         */
        override fun getTTLocation(): LocationProvider? {
            return null
        }

        override fun isCanUseAndroidId(): Boolean {
            return controller.canUseAndroidId()
        }

        override fun isCanUseLocation(): Boolean {
            return controller.canReadLocation()
        }

        override fun isCanUsePhoneState(): Boolean {
            return controller.canReadPhoneState()
        }

        /**
         * Wi-Fi state access is tied to the controller's MAC address permission.
         */
        override fun isCanUseWifiState(): Boolean {
            return controller.canReadMacAddress()
        }

        override fun isCanUseWriteExternal(): Boolean {
            return controller.canUseStorage()
        }

    }

}
