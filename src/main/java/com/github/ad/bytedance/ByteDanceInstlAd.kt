/*
 * Shows a full-screen video ad on demand: doShow loads it through the ad SDK each time and plays
 * it as soon as it arrives, as long as the activity is still alive. A missing slot id or a load
 * error is only logged and no callback reports it. The impression time is stored in the default
 * MMKV under an AdProvider key, and the other listener events only log. destroy clears the
 * activity reference, so a load still in flight finds no activity and does not show.
 */
package com.github.ad.bytedance

import android.app.Activity

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.tencent.mmkv.MMKV

import nvv.route.AdLogger
import nvv.route.AdProvider
import nvv.route.InstlAd

/**
 * 穿山甲插屏（全屏视频）：展示时加载，加载成功即播放并记录展示时间
 */
class ByteDanceInstlAd(private val provider: ByteDanceAdProvider, activity: Activity,
                       private val logger: AdLogger) : InstlAd(activity) {

    override fun doShow() {
        val act = weakActivity.get() ?: return
        val codeId = provider.account().posids?.instl
        if (codeId.isNullOrEmpty()) {
            logger.e("穿山甲插屏广告位为空")
            return
        }
        val slot = AdSlot.Builder().setCodeId(codeId).build()
        TTAdSdk.getAdManager().createAdNative(act).loadFullScreenVideoAd(slot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                logger.e("穿山甲插屏加载失败：$code，$message")
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        MMKV.defaultMMKV().encode(AdProvider.MMKV_KEY_INTERSTITIAL_AD_LAST_SHOW_MILLIS, System.currentTimeMillis())
                    }

                    override fun onAdVideoBarClick() {
                        logger.d("穿山甲插屏点击")
                    }

                    override fun onAdClose() {
                        logger.d("穿山甲插屏关闭")
                    }

                    override fun onVideoComplete() {
                        logger.d("穿山甲插屏播放完成")
                    }

                    override fun onSkippedVideo() {
                        logger.d("穿山甲插屏跳过")
                    }
                })
                // The weak reference is read again because the activity may have gone while the ad
                // loaded; if it has, the loaded ad is dropped unshown.
                weakActivity.get()?.let { ad.showFullScreenVideoAd(it) }
            }

            override fun onFullScreenVideoCached() {
                logger.d("穿山甲插屏缓存完成")
            }
        })
    }

    override fun canShow(): Boolean {
        return provider.canShow()
    }

    override fun defaultShowInterval(): Long {
        // A fallback of 600_000 is used when no interstitial interval is configured.
        return provider.getAdConfig()?.showInterval?.instl ?: 600_000
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun destroy() {
        weakActivity.clear()
    }
}
