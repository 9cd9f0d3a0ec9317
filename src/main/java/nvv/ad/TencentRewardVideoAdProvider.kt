/*
 * Adapts the Tencent reward-video SDK to the app's RewardVideoAd contract. loadAd builds and loads
 * the ad, shows the loading dialog and starts the inherited timeout. From then on the SDK listener
 * callbacks on this object drive the flow: onADLoad shows the ad, and onReward or onVideoComplete
 * set the inherited reward flag. onADClose then reads that flag to call onFinish or onAbort on the
 * UI thread. The inherited isFailed flag limits onError to one onLoadFail report and silences
 * onADClose after a failure.
 */
package nvv.ad

import android.app.Activity
import android.content.Context

import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.umeng.analytics.MobclickAgent

import nvv.common.util.Logger
import nvv.route.AdProvider
import nvv.route.RewardVideoAd
import cn.wandersnail.widget.dialog.BaseDialog

class TencentRewardVideoAdProvider(private val adProvider: AdProviderImpl, activity: Activity, loadDialog: BaseDialog<*>, eventName: String, callback: RewardVideoAd.Callback) : RewardVideoAd(activity, loadDialog, eventName, callback), RewardVideoADListener {

    /**
     * Replaced on every loadAd that passes needShow; stays null if building it throws.
     */
    private var rewardAd: RewardVideoAD? = null

    override fun canShow(): Boolean {
        return adProvider.canShow()
    }

    override fun defaultShowInterval(): Long {
        // The configured interval wins; if the config, showInterval or rewardVideo is null, the
        // fallback is 1_800_000.
        adProvider.getAdConfig()?.showInterval?.rewardVideo?.let {
            return it
        }
        return 1_800_000
    }

    override fun destroy() {

    }

    override fun loadAd() {
        // Returns without calling any callback when the activity reference is cleared.
        if (weakActivity.get() == null) return
        if (needShow()) {
            try {
                val context = weakActivity.get() as Context
                // A null anywhere in this chain throws NullPointerException, caught below, so the
                // dialog is dismissed and onLoadFail is reported.
                val rewardVideo = adProvider.getAdConfig()!!.account!!.posids!!.rewardVideo
                rewardAd = RewardVideoAD(context, rewardVideo, this, true)
                rewardAd!!.loadAD()
                loadDialog.show()
                startTimeoutTask()
            } catch (e: Exception) {
                loadDialog.dismiss()
                callback.onLoadFail()
            }
        } else {
            // When needShow() is false the caller is told the flow finished without an ad.
            callback.onFinish()
        }
    }

    override fun onADClick() {
        Logger.d("AdDebug", "TencentRewardVideoAd onADClick")
        MobclickAgent.onEvent(context, AdProvider.UMENG_EVENT_KEY_AD_CLICK, eventName)
    }

    override fun onADClose() {
        Logger.d("AdDebug", "TencentRewardVideoAd onADClose")
        loadDialog.dismiss()
        // After onError has reported a failure, closing reports nothing more.
        if (isFailed) return
        // Either onReward or onVideoComplete sets reward, so closing after either counts as
        // completion.
        if (reward) {
            weakActivity.get()?.runOnUiThread {
                callback.onFinish()
                onVideoCompletePlayed()
            }
        } else {
            weakActivity.get()?.runOnUiThread { callback.onAbort() }
        }
    }

    override fun onADExpose() {
        Logger.d("AdDebug", "TencentRewardVideoAd onADExpose")
    }

    override fun onADLoad() {
        Logger.d("AdDebug", "TencentRewardVideoAd onADLoad")
        loadDialog.dismiss()
        // The loaded ad is shown only while the activity still exists.
        weakActivity.get()?.let {
            rewardAd?.showAD()
        }
    }

    override fun onADShow() {
        Logger.d("AdDebug", "TencentRewardVideoAd onADShow")
        loadDialog.dismiss()
        cancelTimeoutTask()
    }

    override fun onError(error: AdError?) {
        Logger.d("AdDebug", "TencentRewardVideoAd onError: $error")
        loadDialog.dismiss()
        weakActivity.get()?.let {
            // This return leaves onError itself from the inline let, so only the first error calls
            // onLoadFail; if the activity is gone, neither onLoadFail nor isFailed is set.
            if (isFailed) return
            callback.onLoadFail()
            isFailed = true
        }
    }

    override fun onReward() {
        Logger.d("AdDebug", "TencentRewardVideoAd onReward")
        reward = true
    }

    override fun onVideoCached() {
        Logger.d("AdDebug", "TencentRewardVideoAd onVideoCached")
        loadDialog.dismiss()
    }

    override fun onVideoComplete() {
        Logger.d("AdDebug", "TencentRewardVideoAd onVideoComplete")
        reward = true
    }

    /**
     * Pause and resume do nothing for this ad type.
     */
    override fun pause() {

    }

    override fun resume() {
    }


}
