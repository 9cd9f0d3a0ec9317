/*
 * Plugs the ByteDance ad SDK into the app's ad routing under an ARouter path. initialize reads the
 * account from the host controller, builds a TTAdConfig and starts TTAdSdk, whose callback later
 * records success or failure in initState. Each create method returns a ByteDance ad object only
 * when isBlocked allows it, and returns null otherwise. The host controller supplies the config,
 * the display permission and the geo address, and ControllerAdapter lets it answer the SDK's
 * device-data questions. account() needs initialize to have run first, because account and logger
 * are lateinit; the create methods return null before then because initState is not yet 1.
 */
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
import cn.wandersnail.widget.dialog.BaseDialog
import nvv.route.AdAccount
import nvv.route.AdConfig
import nvv.route.AdLogger
import nvv.route.AdProvider
import nvv.route.AdUtil
import nvv.route.BannerAd
import nvv.route.InstlAd
import nvv.route.NativeAd
import nvv.route.RewardVideoAd
import nvv.route.SplashAd

@Route(path = "/bytedancead/provider")
class ByteDanceAdProvider : AdProvider {

    /**
     * Set by initialize; reading it through account() before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var account: AdAccount
    private lateinit var logger: AdLogger
    /**
     * Null before initialize and after destroy; while null, canShow is false, getAdConfig returns
     * null and isBlocked sees no address.
     */
    private var controller: AdProvider.Controller? = null
    private var weight: Int = 1
    /**
     * Stays -1 until the SDK callback runs, then becomes 1 on success or 0 on failure; only 1 lets
     * ads through.
     */
    private var initState: Int = -1

    // Ads are blocked until the SDK is initialized, and outside mainland China
    private fun isBlocked(): Boolean {
        if (initState != 1) {
            return true
        }
        val address = controller?.geoAddress()
        // An unknown address (null or empty) does not block: for example, geoAddress null with
        // initState 1 gives false. Only a known address outside mainland China blocks.
        if (!address.isNullOrEmpty() && !AdUtil.isChinaMainland(address)) {
            return true
        }
        return false
    }

    fun account(): AdAccount {
        return account
    }

    override var isSplashAdShown = false

    override fun canShow(): Boolean {
        // Comparing with == true turns a missing controller into false.
        return controller?.canAdShow() == true
    }

    override fun getAdConfig(): AdConfig? {
        return controller?.adConfig()
    }

    override fun isInitialized(): Boolean {
        return initState == 1
    }

    override fun destroy() {
        controller = null
    }

    override fun createBannerAd(activity: Activity, container: ViewGroup, eventName: String): BannerAd? {
        // Callers get null whenever isBlocked is true, so they must handle a missing ad.
        return if (isBlocked()) null else ByteDanceBannerAd(this, activity, container, eventName, logger)
    }

    override fun createInstrlAd(activity: Activity): InstlAd? {
        return if (isBlocked()) null else ByteDanceInstlAd(this, activity, logger)
    }

    override fun createNativeAd(activity: Activity, container: ViewGroup, width: Int, eventName: String): NativeAd? {
        return if (isBlocked()) null else ByteDanceNativeAd(this, activity, container, width, eventName, logger)
    }

    override fun createRewardVideoAd(activity: Activity, loadDialog: BaseDialog<*>, eventName: String, callback: RewardVideoAd.Callback): RewardVideoAd? {
        return if (isBlocked()) null else ByteDanceRewardVideoAd(this, activity, loadDialog, eventName, callback, logger)
    }

    override fun createSplashAd(activity: Activity, container: ViewGroup, height: Int): SplashAd? {
        return if (isBlocked()) null else ByteDanceSplashAd(this, activity, container, height, logger)
    }

    fun getInitState(): Int {
        return initState
    }

    override fun init(context: Context?) {

    }

    override fun initialize(application: Application, controller: AdProvider.Controller) {
        // A config without an account falls back to a default AdAccount.
        this.account = controller.adConfig().account ?: AdAccount()
        this.logger = AdLogger(controller.isDebugMode())
        // account and logger are assigned before TTAdSdk.init because the builder reads account
        // and the callback logs through logger.
        this.controller = controller
        TTAdSdk.init(application, TTAdConfig.Builder()
                .appId(account.appid)
                .useTextureView(false)
                .appName(account.appName)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .supportMultiProcess(controller.supportMultiProcess())
                .directDownloadNetworkType()
                .debug(logger.enabled)
                .customController(ControllerAdapter(controller))
                .build(), object : TTAdSdk.InitCallback {
            override fun success() {
                initState = 1
                logger.d("穿山甲初始化成功，name = ${account.appName}，appId = ${account.appid}")
            }
            override fun fail(code: Int, msg: String?) {
                initState = 0
                logger.e("穿山甲初始化失败：$msg，name = ${account.appName}，appId = ${account.appid}")
            }
        })
    }

    fun isAdSupported(type: String): Boolean {
        return true
    }

    fun weightValue(): Int {
        return weight
    }

    /**
     * Passes each device-data query from the SDK to the controller, so the host app decides what is
     * shared.
     */
    private class ControllerAdapter(private val controller: AdProvider.Controller) : TTCustomController() {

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
         * No location object is handed to the SDK here, whatever canReadLocation returns.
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
            return controller.hasReadPhoneStatePermission()
        }

        override fun isCanUseWifiState(): Boolean {
            // Wi-Fi state access follows the controller's MAC address permission.
            return controller.canReadMacAddress()
        }

        override fun isCanUseWriteExternal(): Boolean {
            return controller.canUseStorage()
        }

    }

}
