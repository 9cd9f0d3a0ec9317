/*
 * Requests a splash ad sized to the container and ends the splash through handleCallback on every
 * way out: no activity or slot id, a load error, the load time limit, an activity that is gone
 * when the ad arrives, a skip, or the countdown running out. On success it marks the provider's
 * isSplashAdShown, stores the time in the default MMKV under an AdProvider key, and puts the ad
 * view into the container, making the container visible.
 */
package com.github.ad.bytedance

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.tencent.mmkv.MMKV

import nvv.route.AdLogger
import nvv.route.AdProvider
import nvv.route.SplashAd

/**
 * 穿山甲开屏广告：加载成功后放入容器，跳过或倒计时结束时结束开屏；失败或超时直接结束
 */
class ByteDanceSplashAd(private val provider: ByteDanceAdProvider, activity: Activity, container: ViewGroup,
                        height: Int, private val logger: AdLogger) : SplashAd(activity, container, height) {

    override fun requestAd() {
        val codeId = provider.account().posids?.splash
        val act = weakActivity.get()
        if (act == null || codeId.isNullOrEmpty()) {
            handleCallback()
            return
        }
        // The image size is in pixels: the container width if it is laid out, otherwise the screen
        // width, with the given height.
        val width = container.width.takeIf { it > 0 } ?: act.resources.displayMetrics.widthPixels
        val slot = AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(width, height).build()
        // The last argument, 5000, is the load time limit in ms; once it passes, onTimeout ends
        // the splash.
        TTAdSdk.getAdManager().createAdNative(act).loadSplashAd(slot, object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String?) {
                logger.e("穿山甲开屏加载失败：$code，$message")
                handleCallback()
            }

            override fun onTimeout() {
                logger.e("穿山甲开屏加载超时")
                handleCallback()
            }

            override fun onSplashAdLoad(ad: TTSplashAd) {
                logger.d("穿山甲开屏加载成功")
                if (weakActivity.get() == null) {
                    handleCallback()
                    return
                }
                // Both are set when the ad arrives, before onAdShow, so any load that still finds
                // a live activity counts as shown.
                provider.isSplashAdShown = true
                MMKV.defaultMMKV().encode(AdProvider.MMKV_KEY_SPLASH_AD_LAST_SHOW_MILLIS, System.currentTimeMillis())
                ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    override fun onAdClicked(view: View?, type: Int) {
                        logger.d("穿山甲开屏点击")
                    }

                    override fun onAdShow(view: View?, type: Int) {
                        logger.d("穿山甲开屏展示")
                    }

                    override fun onAdSkip() {
                        handleCallback()
                    }

                    override fun onAdTimeOver() {
                        handleCallback()
                    }
                })
                container.removeAllViews()
                container.addView(ad.splashView)
                container.visibility = View.VISIBLE
            }
        }, 5000)
    }

    override fun canShow(): Boolean {
        return provider.canShow()
    }

    override fun defaultShowInterval(): Long {
        return provider.getAdConfig()?.showInterval?.splash ?: 120_000
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun destroy() {
        // Only the view is removed; the provider flag and the stored time stay as they are.
        container.removeAllViews()
    }
}
