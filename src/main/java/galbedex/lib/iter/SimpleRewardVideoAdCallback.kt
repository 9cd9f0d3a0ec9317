package galbedex.lib.iter

import nvv.route.RewardVideoAd

/**
 * Empty defaults let implementers override only the callbacks they need.
 */
interface SimpleRewardVideoAdCallback : RewardVideoAd.Callback {
    override fun onLoadFail(ad: RewardVideoAd?) {

    }

    override fun onFinish(ad: RewardVideoAd) {
    }

    override fun onAbort(ad: RewardVideoAd) {
    }
}
