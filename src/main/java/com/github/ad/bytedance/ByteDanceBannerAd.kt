/*
 * Loads a template banner through the ad SDK into the given container and tracks failure for the
 * base BannerAd. doLoad reads the banner slot id and sizes the request from the container or
 * screen width. When ads arrive it keeps only the first, destroys any earlier one and renders the
 * new one; a successful render replaces the container's children with the ad view. Load and render
 * errors and an empty result set loadFailed, which isLoadFailed reports, and each impression
 * stores the current time in the default MMKV under a key from AdProvider.
 */
package com.github.ad.bytedance

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.tencent.mmkv.MMKV

import nvv.route.AdLogger
import nvv.route.AdProvider
import nvv.route.BannerAd

/**
 * 穿山甲横幅：渲染成功后放入容器并记录展示时间
 */
class ByteDanceBannerAd(private val provider: ByteDanceAdProvider, activity: Activity, container: ViewGroup,
                        eventName: String, private val logger: AdLogger) : BannerAd(activity, container, eventName) {
    private var ad: TTNativeExpressAd? = null
    /**
     * Reset to false by each doLoad that has a slot id; set true on a missing id, a load error, an
     * empty ad list or a render failure.
     */
    private var loadFailed = false

    override fun doLoad() {
        val act = weakActivity.get() ?: return
        val codeId = provider.account().posids?.banner
        if (codeId.isNullOrEmpty()) {
            loadFailed = true
            return
        }
        loadFailed = false
        val density = act.resources.displayMetrics.density
        // A container not yet laid out has width 0, so the screen width is used instead; for
        // example 1080 px at density 3 requests 360 dp by 360*90/600 = 54 dp.
        val widthPx = container.width.takeIf { it > 0 } ?: act.resources.displayMetrics.widthPixels
        // 横幅按 600:90 的比例
        val slot = AdSlot.Builder().setCodeId(codeId)
            .setExpressViewAcceptedSize(widthPx / density, widthPx / density * 90 / 600).build()
        TTAdSdk.getAdManager().createAdNative(act).loadBannerExpressAd(slot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                logger.e("穿山甲横幅加载失败：$code，$message")
                loadFailed = true
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                val first = ads?.firstOrNull()
                if (first == null) {
                    loadFailed = true
                    return
                }
                // The previous ad is destroyed before it is replaced, so at most one loaded banner
                // is held, and destroy() releases that one.
                ad?.destroy()
                ad = first
                first.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                    override fun onAdClicked(view: View?, type: Int) {
                        logger.d("穿山甲横幅点击：$eventName")
                    }

                    override fun onAdShow(view: View?, type: Int) {
                        MMKV.defaultMMKV().encode(AdProvider.MMKV_KEY_LAST_BANNER_AD_SHOWING_MILLIS, System.currentTimeMillis())
                    }

                    override fun onRenderFail(view: View?, msg: String?, code: Int) {
                        logger.e("穿山甲横幅渲染失败：$code，$msg")
                        loadFailed = true
                    }

                    override fun onRenderSuccess(view: View, width: Float, height: Float) {
                        container.removeAllViews()
                        container.addView(view)
                    }
                })
                first.render()
            }
        })
    }

    override fun isLoadFailed(): Boolean = loadFailed

    override fun canShow(): Boolean {
        return provider.canShow()
    }

    override fun defaultShowInterval(): Long {
        // This fallback applies when the config, its interval block or its banner entry is null.
        return provider.getAdConfig()?.showInterval?.banner ?: 60_000
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun destroy() {
        ad?.destroy()
        ad = null
        container.removeAllViews()
    }
}
