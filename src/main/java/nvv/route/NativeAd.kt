/*
 * Base for native feed ads: load calls doLoad only when canShow passes and enough time has passed
 * since the stored native show. When the load is skipped, it tells the listener onClosed, so the
 * host sees the same end as a closed ad.
 */
package nvv.route

import android.app.Activity
import android.view.ViewGroup

import com.tencent.mmkv.MMKV

import java.lang.ref.WeakReference

/**
 * 原生广告
 */
abstract class NativeAd(activity: Activity, protected val container: ViewGroup, protected val width: Int, protected val eventName: String) : BaseAd() {
    protected val weakActivity = WeakReference(activity)
    /**
     * Optional; set it before load so that a skipped load can reach onClosed.
     */
    var listener: Listener? = null

    fun load() {
        val lastShowingTime = MMKV.defaultMMKV().decodeLong(AdProvider.MMKV_KEY_NATIVE_AD_LAST_SHOW_MILLIS)
        val duration = if (showInterval > 0) showInterval else defaultShowInterval()
        if (showInterval < 0 || canShow() && System.currentTimeMillis() - lastShowingTime > duration) {
            doLoad()
        } else {
            // With no listener set, the skipped load produces no callback at all.
            listener?.onClosed()
        }
    }

    protected abstract fun doLoad()

    interface Listener {
        /**
         * 广告加载完成
         */
        fun onLoad()
        /**
         * 点击广告
         */
        fun onClicked()
        /**
         * 广告关闭
         */
        fun onClosed()
        fun onFail()
    }
}
