/*
 * Base for interstitial ads; show applies the same interval gate as banners and returns whether
 * doShow was called.
 */
package nvv.route

import android.app.Activity

import com.tencent.mmkv.MMKV

import java.lang.ref.WeakReference

/**
 * 插屏广告
 */
abstract class InstlAd(activity: Activity) : BaseAd() {
    protected val weakActivity = WeakReference(activity)

    fun show(): Boolean {
        val lastShowingTime = MMKV.defaultMMKV().decodeLong(AdProvider.MMKV_KEY_INTERSTITIAL_AD_LAST_SHOW_MILLIS, 0)
        val duration = if (showInterval > 0) showInterval else defaultShowInterval()
        // Returning false lets the caller continue without an ad when canShow fails or too little
        // time has passed.
        if (showInterval < 0 || canShow() && System.currentTimeMillis() - lastShowingTime > duration) {
            doShow()
            return true
        }
        return false
    }

    protected abstract fun doShow()
}
