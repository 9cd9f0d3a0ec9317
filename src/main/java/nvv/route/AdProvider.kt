package nvv.route

import android.app.Activity
import android.app.Application
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.template.IProvider

import cn.wandersnail.widget.dialog.BaseDialog

interface AdProvider : IProvider {
    companion object {
        /**
         * Keys shared by the ad classes to persist last-show times in milliseconds across
         * launches.
         */
        const val MMKV_KEY_LAST_BANNER_AD_SHOWING_MILLIS = "last_banner_ad_showing_millis"
        const val MMKV_KEY_INTERSTITIAL_AD_LAST_SHOW_MILLIS = "interstitial_ad_last_show_millis"
        const val MMKV_KEY_SPLASH_AD_LAST_SHOW_MILLIS = "splash_ad_last_show_millis"
        const val MMKV_KEY_NATIVE_AD_LAST_SHOW_MILLIS = "native_ad_last_show_millis"
        const val MMKV_KEY_LAST_PLAY_VIDEO_AD_TIME = "last_play_video_ad_time"

        /**
         * Platform identifiers for comparing against configured platform strings.
         */
        const val AD_PLATFORM_TENCENT = "tencent"      //腾讯
        const val AD_PLATFORM_BYTEDANCE = "bytedance"  //头条

        const val UMENG_EVENT_KEY_AD_SHOW = "ad_show"   //广告展示
        const val UMENG_EVENT_KEY_AD_CLICK = "ad_click" //广告点击

        /**
         * Action string for broadcasting a request to close all ads.
         */
        const val ACTION_CLOSE_ALL_ADS = "cn.wandersnail.router.ACTION_CLOSE_ALL_AD"
    }

    /**
     * Call before creating ads; isInitialized reports whether this has happened.
     */
    fun initialize(application: Application, controller: Controller)

    /**
     * @return 是否可以显示广告
     */
    fun canShow(): Boolean

    /**
     * 获取广告配置
     */
    fun getAdConfig(): AdConfig?
    var isSplashAdShown: Boolean

    //开屏广告
    fun createSplashAd(activity: Activity, container: ViewGroup, height: Int): SplashAd?

    //横幅广告
    fun createBannerAd(activity: Activity, container: ViewGroup, eventName: String): BannerAd?

    //插屏广告
    fun createInstrlAd(activity: Activity): InstlAd?

    //激励视频
    fun createRewardVideoAd(activity: Activity,
                             loadDialog: BaseDialog<*>,
                             eventName: String,
                             callback: RewardVideoAd.Callback): RewardVideoAd?

    //原生广告（信息流）
    fun createNativeAd(activity: Activity, container: ViewGroup, width: Int, eventName: String): NativeAd?

    interface Controller {
        /**
         * @return 当前渠道
         */
        fun appChannel(): String

        /**
         * @return 是否允许显示广告
         */
        fun canAdShow(): Boolean
        // Lets the provider check permission state without holding an Activity.
        fun hasReadPhoneStatePermission(): Boolean
        fun isDebugMode(): Boolean

        /**
         * @return 广告配置
         */
        fun adConfig(): AdConfig
    }

    /**
     * 销毁所有
     */
    fun destroy()
    /**
     * Lets callers skip ad creation until initialize has run.
     */
    fun isInitialized(): Boolean
}
