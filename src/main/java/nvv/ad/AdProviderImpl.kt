package nvv.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup

import cn.wandersnail.widget.dialog.BaseDialog

import nvv.common.util.Logger
import nvv.route.AdConfig
import nvv.route.AdProvider
import nvv.route.BannerAd
import nvv.route.InstlAd
import nvv.route.NativeAd
import nvv.route.RewardVideoAd
import nvv.route.SplashAd

/**
 * 腾讯广告（优量汇）平台：提供开屏和激励视频广告，其余类型不支持
 */
class AdProviderImpl : AdProvider {
    private var controller: AdProvider.Controller? = null
    override var isSplashAdShown = false

    override fun init(context: Context?) {
    }

    override fun initialize(application: Application, controller: AdProvider.Controller) {
        this.controller = controller
        Logger.d("AdDebug", "腾讯广告初始化，appId = ${controller.adConfig().account?.appid}")
    }

    override fun isInitialized(): Boolean {
        return controller != null
    }

    override fun canShow(): Boolean {
        return controller?.canAdShow() == true
    }

    override fun getAdConfig(): AdConfig? {
        return controller?.adConfig()
    }

    override fun createSplashAd(activity: Activity, container: ViewGroup, height: Int): SplashAd? {
        if (getAdConfig()?.account?.posids?.splash.isNullOrEmpty()) return null
        return TencentSplashAdProvider(this, activity, container, height)
    }

    override fun createBannerAd(activity: Activity, container: ViewGroup, eventName: String): BannerAd? {
        return null
    }

    override fun createInstrlAd(activity: Activity): InstlAd? {
        return null
    }

    override fun createRewardVideoAd(activity: Activity, loadDialog: BaseDialog<*>, eventName: String,
                                     callback: RewardVideoAd.Callback): RewardVideoAd? {
        if (getAdConfig()?.account?.posids?.rewardVideo.isNullOrEmpty()) return null
        return TencentRewardVideoAdProvider(this, activity, loadDialog, eventName, callback)
    }

    override fun createNativeAd(activity: Activity, container: ViewGroup, width: Int, eventName: String): NativeAd? {
        return null
    }

    override fun destroy() {
        controller = null
        isSplashAdShown = false
    }
}
