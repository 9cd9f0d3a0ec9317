/*
 * Loads a template feed ad sized to a given width and reports the result through the base
 * NativeAd's listener. Every failure, whether no slot id, a load error, an empty result or a
 * render failure, calls onFail. A successful render replaces the container's children with the ad
 * view and then calls onLoad, and clicks call onClicked. Only the first returned ad is kept, and
 * any earlier one is destroyed first. Impressions store the current time in the default MMKV under
 * an AdProvider key.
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
import nvv.route.NativeAd

/**
 * 穿山甲信息流：按给定宽度加载模板广告，渲染成功后放入容器并回调onLoad
 */
class ByteDanceNativeAd(private val provider: ByteDanceAdProvider, activity: Activity, container: ViewGroup, width: Int,
                        eventName: String, private val logger: AdLogger) : NativeAd(activity, container, width, eventName) {
    private var ad: TTNativeExpressAd? = null

    override fun doLoad() {
        // With the activity gone this returns without touching the listener, so neither onLoad nor
        // onFail arrives.
        val act = weakActivity.get() ?: return
        val codeId = provider.account().posids?.native
        if (codeId.isNullOrEmpty()) {
            listener?.onFail()
            return
        }
        // The width is given in pixels and the slot takes dp; for example 720 px at density 2
        // requests 360 dp.
        val density = act.resources.displayMetrics.density
        // 高度为0表示自适应
        val slot = AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(width / density, 0f).build()
        TTAdSdk.getAdManager().createAdNative(act).loadNativeExpressAd(slot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                logger.e("穿山甲信息流加载失败：$code，$message")
                listener?.onFail()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                val first = ads?.firstOrNull()
                if (first == null) {
                    listener?.onFail()
                    return
                }
                ad?.destroy()
                ad = first
                first.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                    override fun onAdClicked(view: View?, type: Int) {
                        logger.d("穿山甲信息流点击：$eventName")
                        listener?.onClicked()
                    }

                    override fun onAdShow(view: View?, type: Int) {
                        MMKV.defaultMMKV().encode(AdProvider.MMKV_KEY_NATIVE_AD_LAST_SHOW_MILLIS, System.currentTimeMillis())
                    }

                    override fun onRenderFail(view: View?, msg: String?, code: Int) {
                        logger.e("穿山甲信息流渲染失败：$code，$msg")
                        listener?.onFail()
                    }

                    // These width and height parameters shadow the class's width and hold the
                    // rendered size that the SDK reports.
                    override fun onRenderSuccess(view: View, width: Float, height: Float) {
                        container.removeAllViews()
                        container.addView(view)
                        listener?.onLoad()
                    }
                })
                first.render()
            }
        })
    }

    override fun canShow(): Boolean {
        return provider.canShow()
    }

    override fun defaultShowInterval(): Long {
        // A fallback of 60_000 is used when no native interval is configured.
        return provider.getAdConfig()?.showInterval?.native ?: 60_000
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun destroy() {
        // Destroying the ad and emptying the container together leave nothing from the last load
        // attached.
        ad?.destroy()
        ad = null
        container.removeAllViews()
    }
}
