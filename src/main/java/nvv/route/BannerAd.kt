/*
 * Base for banner ads that gates loading on a stored last-show time: subclasses implement doLoad,
 * and load calls it only when the interval rule allows.
 */
package nvv.route

import android.app.Activity
import android.view.ViewGroup

import com.tencent.mmkv.MMKV

import java.lang.ref.WeakReference

/**
 * 横幅广告
 */
abstract class BannerAd(activity: Activity, protected val container: ViewGroup, protected val eventName: String) :
    BaseAd() {
    protected val weakActivity = WeakReference(activity)

    fun load() {
        val lastShowingTime = MMKV.defaultMMKV().decodeLong(AdProvider.MMKV_KEY_LAST_BANNER_AD_SHOWING_MILLIS)
        val duration = if (showInterval > 0) showInterval else defaultShowInterval()
        // A negative showInterval loads unconditionally and skips canShow; otherwise, for example,
        // a duration of 30000 with the last show 20000 ms ago blocks loading.
        if (showInterval < 0 || canShow() && System.currentTimeMillis() - lastShowingTime > duration) {
            doLoad()
        }
    }

    val isShowing get() = container.childCount > 0

    abstract fun doLoad()
    abstract fun isLoadFailed(): Boolean
}
