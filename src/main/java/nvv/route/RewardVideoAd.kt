package nvv.route

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.annotation.CallSuper

import com.tencent.mmkv.MMKV

import java.lang.ref.WeakReference

import cn.wandersnail.widget.dialog.BaseDialog

/**
 * 激励视频
 */
abstract class RewardVideoAd(activity: Activity,
                             protected val loadDialog: BaseDialog<*>,
                             protected val eventName: String,
                             protected val callback: Callback) :
    BaseAd() {
    protected val weakActivity = WeakReference(activity)
    protected val context: Context = activity.applicationContext
    //是否广告观看完成
    protected var reward = false
    //是否失败
    protected var isFailed = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Fires 10 s after startTimeoutTask unless cancelled; onLoadFail is reported at most once.
     */
    private val timeoutRunnable = object : Runnable {
        override fun run() {
            loadDialog.dismiss()
            // Drops the activity so a late load cannot show on it.
            weakActivity.clear()
            if (!isFailed) {
                callback.onLoadFail()
            }
            isFailed = true
        }
    }

    /**
     * Call cancelTimeoutTask on load success, or the timeout still dismisses the dialog.
     */
    protected fun startTimeoutTask() {
        handler.postDelayed(timeoutRunnable, 10_000)
    }

    protected fun cancelTimeoutTask() {
        handler.removeCallbacks(timeoutRunnable)
    }

    fun needShow(): Boolean {
        if (showInterval < 0) return true
        val lastTime = MMKV.defaultMMKV().decodeLong(AdProvider.MMKV_KEY_LAST_PLAY_VIDEO_AD_TIME)
        val duration = if (showInterval > 0) showInterval else defaultShowInterval()
        // Strictly later: exactly lastTime + duration still returns false.
        return System.currentTimeMillis() > lastTime + duration
    }

    abstract fun loadAd()

    /**
     * Overrides must call super, or the watch time is not recorded and throttling breaks.
     */
    @CallSuper
    protected fun onVideoCompletePlayed() {
        MMKV.defaultMMKV().encode(AdProvider.MMKV_KEY_LAST_PLAY_VIDEO_AD_TIME, System.currentTimeMillis())
    }

    interface Callback {
        fun onLoadFail()
        fun onFinish()
        fun onAbort()
    }
}
