/*
 * Shows a Tencent splash ad inside the given container and calls handleCallback when the splash
 * should end. init inflates the layout into the container and builds the SplashAD with the skip
 * view and the configured splash position id. It also prepares a timeout runnable that requestAd
 * posts on the inherited handler for 5000 ms. onADLoaded cancels that timeout and records the show
 * in the provider flag, analytics and MMKV. onADDismissed, onNoAD and the timeout each call
 * handleCallback, while canJump links next, pause and resume.
 */
package nvv.ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent

import kotlin.math.roundToInt

import nvv.common.util.Logger
import nvv.route.AdProvider
import nvv.route.SplashAd

class TencentSplashAdProvider(private val adProvider: AdProviderImpl, activity: Activity, container: ViewGroup, height: Int) : SplashAd(activity, container, height), SplashADListener {

    private val ad: SplashAD
    private val skipView: TextView
    private val adContainer: FrameLayout
    /**
     * Set to true by resume or by a first next call, and cleared by pause.
     */
    private var canJump = false
    private val timeoutRunnable: Runnable

    init {
        val rootView = View.inflate(activity, R.layout.splash_ad_container, container)
        skipView = rootView.findViewById(R.id.skipView)
        adContainer = rootView.findViewById(R.id.adContainer)
        // A null in this chain throws from the constructor; nothing here catches it.
        val splash = adProvider.getAdConfig()!!.account!!.posids!!.splash
        ad = SplashAD(activity, skipView, splash, this, 0)
        timeoutRunnable = Runnable {
            Logger.d("AdDebug", "TencentSplashAd 加载超时")
            handleCallback()
        }
    }

    /**
     * With canJump false the first call only sets it; a later call while it is true ends the
     * splash.
     */
    private fun next() {
        if (canJump) {
            handleCallback()
        } else {
            canJump = true
        }
    }

    override fun requestAd() {
        if (weakActivity.get() == null) {
            handleCallback()
        } else {
            ad.fetchAndShowIn(adContainer)
            // If onADLoaded has not removed it within 5000 ms, timeoutRunnable calls
            // handleCallback.
            handler.postDelayed(timeoutRunnable, 5000)
        }
    }

    override fun canShow(): Boolean {
        return adProvider.canShow()
    }

    override fun defaultShowInterval(): Long {
        // Without a configured splash interval the fallback is 120_000.
        adProvider.getAdConfig()?.showInterval?.splash?.let {
            return it
        }
        return 120_000
    }

    override fun destroy() {
    }

    override fun onADClicked() {
        Logger.d("AdDebug", "TencentSplashAd onADClicked")
        MobclickAgent.onEvent(weakActivity.get(), AdProvider.UMENG_EVENT_KEY_AD_CLICK, "tencent_splash")
    }

    override fun onADDismissed() {
        Logger.d("AdDebug", "TencentSplashAd onADDismissed")
        handleCallback()
    }

    override fun onADExposure() {
        Logger.d("AdDebug", "TencentSplashAd onADExposure")
    }

    override fun onADLoaded(expireTimestamp: Long) {
        Logger.d("AdDebug", "TencentSplashAd onADLoaded")
        // Cancels the timeout so a loaded ad is not cut off at the 5000 ms mark.
        handler.removeCallbacks(timeoutRunnable)
        adProvider.isSplashAdShown = true
        MobclickAgent.onEvent(weakActivity.get(), AdProvider.UMENG_EVENT_KEY_AD_SHOW, "tencent_splash")
        // Stores the current time in milliseconds under MMKV_KEY_SPLASH_AD_LAST_SHOW_MILLIS.
        MMKV.defaultMMKV()
            .encode(AdProvider.MMKV_KEY_SPLASH_AD_LAST_SHOW_MILLIS, System.currentTimeMillis())
    }

    override fun onADPresent() {
        Logger.d("AdDebug", "TencentSplashAd onADPresent")
    }

    override fun onADTick(millisUntilFinished: Long) {
        Logger.d("AdDebug", "TencentSplashAd onADTick: $millisUntilFinished")
        // Skips the label update once the activity reference is cleared.
        weakActivity.get() ?: return
        // The remaining time is rounded to whole seconds, e.g. 4600 ms gives 4.6f, which rounds to
        // 5, so the label is the skip string followed by " 5".
        skipView.text = "${activity.getString(R.string.skip)} ${
            (millisUntilFinished / 1000.0f).roundToInt()
        }"
    }

    override fun onNoAD(error: AdError?) {
        Logger.d("AdDebug", "TencentSplashAd onNoAD: ${error?.errorMsg}")
        handleCallback()
    }

    override fun pause() {
        canJump = false
    }

    override fun resume() {
        // Calls next only when resume runs again without a pause in between; next then sees
        // canJump true and calls handleCallback.
        if (canJump) {
            next()
        }
        canJump = true
    }

}
