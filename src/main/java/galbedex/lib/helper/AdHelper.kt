/*
 * Sends every ad display and the reward check through one guard that starts the ad SDK when
 * needed. Each method first asks EasyAds.isReady(), and when that is false it has MKMP run
 * initEasyAds before making its EasyAds call. Nothing is cached, so readiness is checked again on
 * every call.
 */
package galbedex.lib.helper

import android.app.Activity
import android.view.ViewGroup
import galbedex.lib.MKMP
import org.nordaren.easyads.EasyAds
import org.nordaren.easyads.option.FeedAdOption
import org.nordaren.easyads.option.FullVideoAdOption
import org.nordaren.easyads.option.RewardAdOption
import org.nordaren.easyads.option.SplashAdOption

/**
 * 展示广告前确保EasyAds已初始化
 */
object AdHelper {
    /**
     * Callers need no separate start-up step, because whichever method runs first triggers the
     * set-up.
     */
    private fun ensureInit() {
        if (!EasyAds.isReady()) {
            MKMP.getInstance().initEasyAds()
        }
    }

    fun showSplash(activity: Activity, container: ViewGroup, option: SplashAdOption) {
        ensureInit()
        EasyAds.showSplash(activity, container, option)
    }

    fun showReward(activity: Activity, option: RewardAdOption) {
        ensureInit()
        EasyAds.showReward(activity, option)
    }

    fun showFullVideo(activity: Activity, option: FullVideoAdOption) {
        ensureInit()
        EasyAds.showFullVideo(activity, option)
    }

    fun showFeed(activity: Activity, container: ViewGroup, option: FeedAdOption) {
        ensureInit()
        EasyAds.showFeed(activity, container, option)
    }

    /**
     * 是否可以看激励广告
     */
    fun hasReward(): Boolean {
        ensureInit()
        return EasyAds.hasReward()
    }
}
