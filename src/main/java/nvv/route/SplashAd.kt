/*
 * Base for splash ads that either requests an ad or finishes at once through a one-shot callback.
 * show stores the callback, then goes straight to handleCallback when the interval or canShow
 * forbids the ad. Otherwise it sets showRequested and calls requestAd.
 */
package nvv.route

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper

import com.tencent.mmkv.MMKV

import java.lang.ref.WeakReference

/**
 * 开屏广告
 */
abstract class SplashAd(protected val activity: Activity,
                        protected val container: ViewGroup,
                        protected val height: Int) : BaseAd() {
     /**
      * Defaults to a no-op, so calling handleCallback before show does nothing visible beyond
      * hiding the container.
      */
     private var callback: (()->Unit) = {}
    protected var showRequested = false
        private set
    protected var isHandled = false
        private set
    protected val handler = Handler(Looper.getMainLooper())
    protected val weakActivity = WeakReference(activity)

    fun show(callback: ()->Unit) {
        this.callback = callback
        val lastTime = MMKV.defaultMMKV().decodeLong(AdProvider.MMKV_KEY_SPLASH_AD_LAST_SHOW_MILLIS)
        val duration = if (showInterval > 0) showInterval else defaultShowInterval()
        if (showInterval >= 0 && (!canShow() || System.currentTimeMillis() - lastTime <= duration)) {
            handleCallback()
        } else {
            showRequested = true
            requestAd()
        }
    }

    protected abstract fun requestAd()

    @CallSuper
    open fun handleCallback() {
        container.visibility = View.INVISIBLE
        handler.removeCallbacksAndMessages(null)
        // isHandled makes the callback fire once however often handleCallback runs; pending
        // handler tasks are removed first.
        if (!isHandled) {
            callback.invoke()
        }
        isHandled = true
    }
}
