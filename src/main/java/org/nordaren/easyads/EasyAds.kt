/*
 * Hands each request to the providers built by init, in account order, and uses the first one that
 * creates the ad, with no fallback after that. canShow gates every request on readiness, the ad
 * switch and a per-type interval since the last show stored in MMKV, and recordShow updates that
 * time only when an ad appears or a reward video ends. Splash, reward and feed requests arm a
 * main-looper timeout, and local flags let only the first ending callback through. Before a
 * successful init, ready is false and every request ends in onLoadFail(null).
 */
package org.nordaren.easyads

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.github.ad.bytedance.ByteDanceAdProvider
import com.tencent.mmkv.MMKV
import nvv.ad.AdProviderImpl
import nvv.route.AdAccount
import nvv.route.AdConfig
import nvv.route.AdProvider
import nvv.route.BaseAd
import nvv.route.NativeAd
import nvv.route.RewardVideoAd
import org.nordaren.easyads.base.IAd
import org.nordaren.easyads.bean.EasyAdsData
import org.nordaren.easyads.option.FeedAdOption
import org.nordaren.easyads.option.FullVideoAdOption
import org.nordaren.easyads.option.RewardAdOption
import org.nordaren.easyads.option.SplashAdOption

/**
 * 广告入口：按账号顺序把广告交给各平台，自己负责就绪状态、广告开关、展示间隔（按记录的上次展示时间）、加载超时和回调
 */
object EasyAds {
    /**
     * Each type both selects the interval in intervalOf and suffixes the MMKV key, so renaming one
     * forgets its last-show time.
     */
    private const val TYPE_SPLASH = "splash"
    private const val TYPE_REWARD = "reward"
    private const val TYPE_FULL_VIDEO = "full_video"
    private const val TYPE_FEED = "feed"
    /**
     * For example, easyads_last_show_millis_feed holds the epoch millis of the last feed show.
     */
    private const val KEY_LAST_SHOW_MILLIS = "easyads_last_show_millis_"

    val logger = Logger()

    private val handler = Handler(Looper.getMainLooper())
    /**
     * These are set only by init, and canShow tests ready before reading them, so a show call
     * before init fails instead of throwing.
     */
    private lateinit var app: Application
    private lateinit var mmkv: MMKV
    private lateinit var config: EasyAdsConfig
    private lateinit var data: EasyAdsData
    /**
     * Kept in data.accounts order, which is the priority every show method follows.
     */
    private val providers = ArrayList<AdProvider>()
    /**
     * Written inside synchronized init but read without the lock, hence volatile.
     */
    @Volatile
    private var ready = false

    class Logger {
        fun d(msg: String) {
            Log.d("EasyAds", msg)
        }

        fun e(msg: String) {
            Log.e("EasyAds", msg)
        }
    }

    /**
     * 初始化各平台，可重复调用（配置变化时重新初始化）
     */
    @Synchronized
    fun init(application: Application, mmkv: MMKV, config: EasyAdsConfig, data: EasyAdsData) {
        // Returning here keeps the providers and ready state from any earlier init.
        if (!config.canInit()) {
            logger.e("当前不允许初始化广告")
            return
        }
        // The old providers are destroyed first so a repeated init never leaves two sets alive.
        providers.forEach { it.destroy() }
        providers.clear()
        // Stored before any provider initializes, since its Controller reads these fields whenever
        // the platform queries it.
        app = application
        this.mmkv = mmkv
        this.config = config
        this.data = data
        // An unknown platform is logged and skipped, and two accounts on one platform give two
        // providers.
        data.accounts.forEach { account ->
            val provider: AdProvider? = when (account.adPlatform) {
                AdProvider.AD_PLATFORM_TENCENT -> AdProviderImpl()
                AdProvider.AD_PLATFORM_BYTEDANCE -> ByteDanceAdProvider()
                else -> null
            }
            if (provider == null) {
                logger.e("不支持的广告平台：${account.adPlatform}")
            } else {
                provider.initialize(application, Controller(account))
                providers.add(provider)
            }
        }
        // For example, if every account names an unsupported platform, ready is false and each
        // show reports onLoadFail(null).
        ready = providers.isNotEmpty()
        logger.d("EasyAds初始化${if (ready) "完成" else "失败：没有可用的广告平台"}")
    }

    fun isReady(): Boolean = ready

    /**
     * 是否有平台可提供激励广告
     */
    fun hasReward(): Boolean {
        // Counts only initialized providers whose account has a non-empty posids.rewardVideo; a
        // null adConfig counts as none.
        return ready && providers.any {
            it.isInitialized() && !it.getAdConfig()?.account?.posids?.rewardVideo.isNullOrEmpty()
        }
    }

    private fun intervalOf(type: String): Long {
        // A missing interval means 0, so there is no waiting, and any type outside the first
        // three, i.e. feed, uses native.
        val interval = data.showInterval ?: return 0
        return when (type) {
            TYPE_SPLASH -> interval.splash
            TYPE_REWARD -> interval.rewardVideo
            TYPE_FULL_VIDEO -> interval.instl
            else -> interval.native
        } ?: 0
    }

    // 就绪、广告开关（forceShow时不受限）、展示间隔（ignoreLimit时不受限）
    private fun canShow(type: String, forceShow: Boolean, ignoreLimit: Boolean): Boolean {
        if (!ready) {
            logger.e("EasyAds未就绪，$type 广告不展示")
            return false
        }
        if (!forceShow && !(config.canShowAd() && data.canShow)) {
            logger.d("广告开关关闭，$type 广告不展示")
            return false
        }
        if (!ignoreLimit) {
            // A missing key decodes as 0, so a first show always passes. With a 30000 ms interval
            // and a show 10000 ms ago, elapsed is 10000 and 20000 ms remain.
            val elapsed = System.currentTimeMillis() - mmkv.decodeLong(KEY_LAST_SHOW_MILLIS + type, 0)
            val interval = intervalOf(type)
            if (elapsed < interval) {
                logger.d("$type 广告未到展示间隔，剩余${interval - elapsed}毫秒")
                return false
            }
        }
        return true
    }

    /**
     * Only called after an ad appeared or a reward video ended, so failed loads don't start the
     * interval.
     */
    private fun recordShow(type: String) {
        mmkv.encode(KEY_LAST_SHOW_MILLIS + type, System.currentTimeMillis())
    }

    private fun availableProviders() = providers.filter { it.isInitialized() }

    /**
     * 开屏：超时未展示或没有广告时onFinish(false)
     */
    fun showSplash(activity: Activity, container: ViewGroup, option: SplashAdOption) {
        val listener = option.listener
        if (canShow(TYPE_SPLASH, option.forceShow, option.ignoreLimit)) {
            for (provider in availableProviders()) {
                // Cleared first so a true left from an earlier splash isn't taken as this one
                // having shown.
                provider.isSplashAdShown = false
                val splashAd = provider.createSplashAd(activity, container, option.height) ?: continue
                // 间隔已在此判断，平台不再判断
                splashAd.showInterval = -1
                // Lets only the first run of the show callback report, so listener events and
                // onFinish happen at most once.
                var finished = false
                val ad = EasyAd(splashAd) { provider.isSplashAdShown }
                // After loadTimeoutMillis, a splash that has not appeared gets handleCallback; the
                // timer starts only when showAction runs.
                val timeout = Runnable {
                    if (!provider.isSplashAdShown) {
                        logger.e("开屏广告加载超时")
                        splashAd.handleCallback()
                    }
                }
                ad.showAction = {
                    handler.postDelayed(timeout, option.loadTimeoutMillis)
                    splashAd.show {
                        handler.removeCallbacks(timeout)
                        if (!finished) {
                            finished = true
                            val shown = provider.isSplashAdShown
                            // A shown splash records the show and reports onShow and onClose
                            // together once it ends; otherwise the listener gets onLoadFail(ad).
                            if (shown) {
                                recordShow(TYPE_SPLASH)
                                listener?.onShow(ad)
                                listener?.onClose(ad)
                            } else {
                                listener?.onLoadFail(ad)
                            }
                            option.onFinish(shown)
                        }
                    }
                }
                listener?.onCreate(ad)
                ad.show()
                return
            }
        }
        // Reached when canShow refuses or no provider creates a splash, and onFinish(false) still
        // runs.
        listener?.onLoadFail(null)
        option.onFinish(false)
    }

    /**
     * 激励视频：加载后直接播放，完整观看后onRewardArrived
     */
    fun showReward(activity: Activity, option: RewardAdOption) {
        val listener = option.listener
        val loadingMask = option.loadingMask
        // A null loadingMask fails before canShow is consulted.
        if (loadingMask != null && canShow(TYPE_REWARD, option.isForceShow, option.isIgnoreLimit)) {
            for (provider in availableProviders()) {
                // Shared by the timeout and the callbacks; a callback that arrives before
                // assignment sets done but reaches no listener.
                var ad: EasyAd? = null
                // The first of timeout, onLoadFail, onFinish or onAbort sets done, and the rest
                // then do nothing.
                var done = false
                val timeout = Runnable {
                    val current = ad ?: return@Runnable
                    // A video that has already started showing is never cut off by the timeout.
                    if (!done && !(current.route as RewardVideoAd).isShown) {
                        done = true
                        logger.e("激励视频加载超时")
                        loadingMask.dismiss()
                        current.destroy()
                        listener?.onLoadFail(current)
                    }
                }
                val callback = object : RewardVideoAd.Callback {
                    override fun onLoadFail() {
                        handler.removeCallbacks(timeout)
                        if (done) return
                        done = true
                        ad?.let {
                            // isShown separates a playback failure (onVideoError) from a load
                            // failure.
                            if ((it.route as RewardVideoAd).isShown) listener?.onVideoError(it) else listener?.onLoadFail(it)
                        }
                    }

                    override fun onFinish() {
                        handler.removeCallbacks(timeout)
                        if (done) return
                        done = true
                        recordShow(TYPE_REWARD)
                        ad?.let { listener?.onRewardArrived(it) }
                    }

                    override fun onAbort() {
                        handler.removeCallbacks(timeout)
                        if (done) return
                        done = true
                        // A skipped video also records a show, so the interval applies whether or
                        // not the reward was earned.
                        recordShow(TYPE_REWARD)
                        ad?.let { listener?.onSkip(it) }
                    }
                }
                val rewardAd = provider.createRewardVideoAd(activity, loadingMask, TYPE_REWARD, callback) ?: continue
                rewardAd.showInterval = -1
                val created = EasyAd(rewardAd) { rewardAd.isShown }
                ad = created
                // show() starts the timer and loads, and the callbacks above report the outcome.
                created.showAction = {
                    handler.postDelayed(timeout, option.loadTimeoutMillis)
                    rewardAd.loadAd()
                }
                listener?.onCreate(created)
                created.show()
                return
            }
        }
        listener?.onLoadFail(null)
    }

    /**
     * 全屏视频（插屏）：loadOnly时由调用方在就绪后show()
     */
    fun showFullVideo(activity: Activity, option: FullVideoAdOption) {
        val listener = option.listener
        // Never forced or unlimited, since FullVideoAdOption has no such flags.
        if (canShow(TYPE_FULL_VIDEO, false, false)) {
            for (provider in availableProviders()) {
                val instlAd = provider.createInstrlAd(activity) ?: continue
                instlAd.showInterval = -1
                val ad = EasyAd(instlAd) { true }
                // Records the show and reports onShow only if instlAd.show() returned true;
                // otherwise it reports onLoadFail(ad).
                ad.showAction = {
                    option.loadingMask?.dismiss()
                    if (instlAd.show()) {
                        recordShow(TYPE_FULL_VIDEO)
                        listener?.onShow(ad)
                    } else {
                        listener?.onLoadFail(ad)
                    }
                }
                listener?.onCreate(ad)
                // onLoad follows onCreate at once, and no load is awaited or timed out for this
                // type.
                listener?.onLoad(ad)
                // Without loadOnly, the mask appears and showAction dismisses it straight away.
                if (!option.isLoadOnly) {
                    option.loadingMask?.show()
                    ad.show()
                }
                return
            }
        }
        listener?.onLoadFail(null)
    }

    /**
     * 信息流：加载到容器中，loadOnly时由调用方在就绪后show()
     */
    fun showFeed(activity: Activity, container: ViewGroup, option: FeedAdOption) {
        val listener = option.listener
        if (canShow(TYPE_FEED, option.isForceShow, option.isIgnoreLimit)) {
            for (provider in availableProviders()) {
                val nativeAd = provider.createNativeAd(activity, container, option.width, TYPE_FEED) ?: continue
                nativeAd.showInterval = -1
                // failed also blocks a load that arrives after the timeout, and isReady follows
                // loaded.
                var loaded = false
                var failed = false
                val ad = EasyAd(nativeAd) { loaded }
                val timeout = Runnable {
                    if (!loaded && !failed) {
                        failed = true
                        logger.e("信息流广告加载超时")
                        ad.destroy()
                        listener?.onLoadFail(ad)
                    }
                }
                ad.showAction = {
                    recordShow(TYPE_FEED)
                    listener?.onShow(ad)
                }
                nativeAd.listener = object : NativeAd.Listener {
                    // onLoad and onRenderSuccess go out together, then show() runs unless loadOnly
                    // is set.
                    override fun onLoad() {
                        handler.removeCallbacks(timeout)
                        if (failed) return
                        loaded = true
                        listener?.onLoad(ad)
                        listener?.onRenderSuccess(ad)
                        if (!option.isLoadOnly) ad.show()
                    }

                    override fun onClicked() {
                        listener?.onClicked(ad)
                    }

                    override fun onClosed() {
                        handler.removeCallbacks(timeout)
                        // A close before loading counts as one onLoadFail.
                        if (loaded) listener?.onClose(ad) else if (!failed) {
                            failed = true
                            listener?.onLoadFail(ad)
                        }
                    }

                    override fun onFail() {
                        handler.removeCallbacks(timeout)
                        if (failed) return
                        failed = true
                        // Before load this is onLoadFail; after load it is onRenderFail.
                        if (loaded) listener?.onRenderFail(ad) else listener?.onLoadFail(ad)
                    }
                }
                listener?.onCreate(ad)
                // Armed before load() so even a callback made inside load() can cancel it.
                handler.postDelayed(timeout, option.loadTimeoutMillis)
                nativeAd.load()
                return
            }
        }
        listener?.onLoadFail(null)
    }

    /**
     * 平台广告的包装：show()只生效一次
     */
    private class EasyAd(val route: BaseAd, private val readiness: () -> Boolean) : IAd {
        var showAction: () -> Unit = {}
        private var shown = false
        private var destroyed = false

        override fun show() {
            // A second show(), or one after destroy, does nothing, even if the first attempt
            // failed.
            if (shown || destroyed) return
            shown = true
            showAction()
        }

        override fun isReady(): Boolean = !destroyed && readiness()

        override fun destroy() {
            if (destroyed) return
            destroyed = true
            route.destroy()
        }
    }

    /**
     * 平台读取的宿主信息，来自初始化时的配置和数据
     */
    private class Controller(private val account: AdAccount) : AdProvider.Controller {
        /**
         * Reads the EasyAds fields at call time, so apart from the fixed account every answer
         * follows the latest init.
         */
        override fun appChannel(): String = data.channel

        /**
         * Same switch test as canShow, without the forceShow bypass.
         */
        override fun canAdShow(): Boolean = config.canShowAd() && data.canShow

        override fun hasReadPhoneStatePermission(): Boolean {
            return ContextCompat.checkSelfPermission(app, Manifest.permission.READ_PHONE_STATE) ==
                    PackageManager.PERMISSION_GRANTED
        }

        override fun isDebugMode(): Boolean {
            // Tests the FLAG_DEBUGGABLE bit of the app's flags.
            return (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }

        override fun adConfig(): AdConfig {
            val adConfig = AdConfig()
            adConfig.account = account
            adConfig.showInterval = data.showInterval
            return adConfig
        }

        override fun geoAddress(): String? = config.getLocation()?.address

        override fun supportMultiProcess(): Boolean = config.supportMultiProcess()

        override fun canReadAppList(): Boolean = config.canReadAppList()

        override fun canReadLocation(): Boolean = config.canReadLocation()

        override fun canReadMacAddress(): Boolean = config.canReadMacAddress()

        override fun canUseAndroidId(): Boolean = config.canUseAndroidId()

        override fun canUseStorage(): Boolean = config.canUseStorage()

        override fun getImei(): String? = config.getImei()

        override fun getOaid(): String? = config.getOaid()

        override fun getMacAddress(): String? = config.getMacAddress()
    }
}
