/*
 * Supplies empty default bodies for load-fail, finish and abort, so implementers need not override
 * these three.
 */
package galbedex.lib.iter

import nvv.route.RewardVideoAd

interface SimpleRewardVideoAdCallback : RewardVideoAd.Callback {
    override fun onLoadFail() {

    }

    override fun onFinish() {
    }

    override fun onAbort() {
    }
}
