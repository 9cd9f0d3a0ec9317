/*
 * showReward sends one ending callback per created ad, after onCreate.
 */
package org.nordaren.easyads

import org.nordaren.easyads.base.IAd

/**
 * 激励广告监听
 */
interface RewardAdListener {
    fun onCreate(ad: IAd)

    /**
     * 加载失败或超时，没有创建广告时ad为null
     */
    fun onLoadFail(ad: IAd?)

    /**
     * 完整观看，发放奖励
     */
    fun onRewardArrived(ad: IAd)

    /**
     * 未看完就关闭
     */
    fun onSkip(ad: IAd)

    /**
     * The video failed after it had started showing.
     */
    fun onVideoError(ad: IAd)
}
