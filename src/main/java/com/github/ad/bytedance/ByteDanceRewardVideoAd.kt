/*
 * Plays a rewarded video and maps its end to one of the caller's callbacks: onFinish when a reward
 * was earned, onAbort when the video is closed without one, and onLoadFail for load or playback
 * errors. loadAd first asks needShow and goes straight to onFinish when no ad is due. A missing
 * slot id gives onLoadFail before any dialog appears. Otherwise it shows the loading dialog,
 * starts the base timeout task and loads through the ad SDK. The dialog is dismissed on load, on
 * cache or on failure, and the timeout is cancelled once the video shows.
 */
package com.github.ad.bytedance

import android.app.Activity

import cn.wandersnail.widget.dialog.BaseDialog
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

import nvv.route.AdLogger
import nvv.route.RewardVideoAd

/**
 * 穿山甲激励视频：加载成功后直接播放；奖励达成后关闭为完成，否则为放弃；出错只回调一次失败
 */
class ByteDanceRewardVideoAd(private val provider: ByteDanceAdProvider, activity: Activity, loadDialog: BaseDialog<*>,
                             eventName: String, callback: Callback, private val logger: AdLogger) :
    RewardVideoAd(activity, loadDialog, eventName, callback) {

    override fun loadAd() {
        // If the activity is gone this returns silently, and the caller then gets no callback at
        // all.
        val act = weakActivity.get() ?: return
        if (!needShow()) {
            callback.onFinish()
            return
        }
        val codeId = provider.account().posids?.rewardVideo
        if (codeId.isNullOrEmpty()) {
            callback.onLoadFail()
            return
        }
        val slot = AdSlot.Builder().setCodeId(codeId).build()
        loadDialog.show()
        startTimeoutTask()
        TTAdSdk.getAdManager().createAdNative(act).loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                logger.e("穿山甲激励视频加载失败：$code，$message")
                fail()
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                logger.d("穿山甲激励视频加载成功")
                loadDialog.dismiss()
                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        cancelTimeoutTask()
                    }

                    override fun onAdVideoBarClick() {
                        logger.d("穿山甲激励视频点击：$eventName")
                    }

                    override fun onAdClose() {
                        // After a failure the close is ignored, so onFinish or onAbort never
                        // follows onLoadFail.
                        if (isFailed) return
                        if (reward) {
                            callback.onFinish()
                            onVideoCompletePlayed()
                        } else {
                            callback.onAbort()
                        }
                    }

                    override fun onVideoComplete() {
                        reward = true
                    }

                    override fun onVideoError() {
                        fail()
                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?,
                                                errorCode: Int, errorMsg: String?) {
                        // Either a completed video or a verified reward sets reward; an unverified
                        // callback leaves it as it was.
                        if (rewardVerify) reward = true
                    }

                    override fun onSkippedVideo() {
                        logger.d("穿山甲激励视频跳过")
                    }
                })
                weakActivity.get()?.let { ad.showRewardVideoAd(it) }
            }

            override fun onRewardVideoCached() {
                loadDialog.dismiss()
            }
        })
    }

    // 超时任务保留：它只在未失败时回调，失败后不会重复回调
    private fun fail() {
        loadDialog.dismiss()
        // isFailed makes the failure report one-shot: a load error followed by a video error still
        // calls onLoadFail only once.
        if (isFailed) return
        isFailed = true
        callback.onLoadFail()
    }

    override fun canShow(): Boolean {
        return provider.canShow()
    }

    override fun defaultShowInterval(): Long {
        return provider.getAdConfig()?.showInterval?.rewardVideo ?: 1_800_000
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun destroy() {
        // 不再在此页面上展示
        weakActivity.clear()
        loadDialog.dismiss()
    }
}
