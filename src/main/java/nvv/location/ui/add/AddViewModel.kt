/*
 * Adds a friend to locate by phone number, after checking that location services are on and then
 * deciding whether the user may go ahead freely, must pay, or must first watch a rewarded video
 * ad. add() is the entry point and routes either straight to doAdd() or through showRewardAd() and
 * showAdAndBind(), whose ad listener calls doAdd() once the reward arrives or the ad cannot load
 * or play. loading is raised and lowered around the network request, and rewardAd keeps the
 * created ad so onDestroy can release it.
 */
package nvv.location.ui.add

import android.content.Intent
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import nvv.location.widget.MyAlertDialog
import nvv.common.util.ToastUtils
import galbedex.lib.MKMP
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils
import nvv.location.ui.common.dialog.LoadingDialog
import nvv.location.util.JumpUtils
import nvv.location.util.Utils
import org.nordaren.easyads.RewardAdListener
import org.nordaren.easyads.base.IAd
import org.nordaren.easyads.option.RewardAdOption
import galbedex.lib.helper.AdHelper

class AddViewModel : BaseViewModel() {
    /**
     * Bound from the UI; it must hold a value before add() reaches doAdd().
     */
    val phone = MutableLiveData<String>()

    val loading = MutableLiveData<Boolean>()

    /**
     * Set by the ad listener's onCreate and destroyed in onDestroy; it stays null if no ad was
     * ever created.
     */
    private var rewardAd: IAd? = null

    /**
     * Requires phone.value to be set, since the !! throws otherwise. Codes 307 and 315 have their
     * own messages; any other failure shows the server's message.
     */
    private fun doAdd() {
        loading.value = true
        MKMP.instance.api().requestLocateFriend(phone.value!!, object : SimpleRespCallback {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                // Cleared before choosing a message, so the loading state ends on every response,
                // success or not.
                loading.value = false
                // 307: the target is not a registered user, 315: the target is already in the list
                when (code) {
                    307 -> ToastUtils.show(if (Utils.isCharge()) "对方非我平台注册用户，不支持定位" else "对方非我平台注册用户")
                    315 -> ToastUtils.show(if (Utils.isCharge()) "对方已在您的定位列表" else "对方已是您的好友")
                    else -> ToastUtils.show(if (!success) msg else if (Utils.isCharge()) "请求已发送，对方同意后即可定位TA" else "请求已发送，请等待对方同意")
                }
            }
        })
    }

    private fun showAdAndBind(activity: ComponentActivity) {
        val opt = RewardAdOption().apply {
            loadingMask = LoadingDialog(activity)
            listener = object : RewardAdListener {

                override fun onCreate(ad: IAd) {
                    rewardAd = ad
                }

                // Load failures and video errors still run doAdd(), so a broken ad does not block
                // the feature; only onSkip withholds it.
                override fun onLoadFail(ad: IAd?) {
                    doAdd()
                }

                override fun onRewardArrived(ad: IAd) {
                    doAdd()
                }

                override fun onSkip(ad: IAd) {
                    // Skipping the ad shows a notice and never calls doAdd().
                    AlertDialog.Builder(activity)
                        .setMessage("未看完广告，无法使用此功能")
                        .setPositiveButton("确定", null)
                        .show()
                }

                override fun onVideoError(ad: IAd) {
                    doAdd()
                }
            }
            isVertical = true
            isIgnoreLimit = true
            isForceShow = false
            // 5000L gives the ad 5 seconds to load.
            loadTimeoutMillis = 5000L
        }
        AdHelper.showReward(activity, opt)
    }

    private fun showRewardAd(activity: ComponentActivity) {
        AlertDialog.Builder(activity)
            .setMessage("当前功能需要完整观看完一次视频广告才可获取一次使用机会。")
            .setPositiveButton("观看广告") { _, _ ->
                showAdAndBind(activity)
            }
            .setNegativeButton("取消", null)
            .show()
    }

    fun add(activity: ComponentActivity) {
        // The location check comes first and returns after its dialog, so none of the VIP, pay or
        // ad branches below run while location is off.
        if (!Utils.isLocationEnabled(activity)) {
            MyAlertDialog(activity).apply {
                setMessage("请先开启位置服务")
                setPositiveButton("前往开启") {
                    activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                setNegativeButton("取消", null)
                show()
            }
            return
        }
        // Ads count as available only when the app allows them and a reward ad is ready.
        val showAd = MKMP.instance.canShowAd() && AdHelper.hasReward()
        if (AppUtils.isVip()) {
            doAdd()
        } else if (AppUtils.appConfig?.showTrial == true && showAd) {
            if (Utils.isCharge() && AppUtils.hasAvailablePayMethod(activity))
                AlertDialog.Builder(activity)
                    .setMessage("要使用此功能可以通过以下方式：\n1、开通会员，无使用限制，无广告。（推荐）\n2、观看视频广告，每完整观看一次获得一次机会。")
                    .setPositiveButton("开通会员") { _, _ ->
                        JumpUtils.goPay(activity)
                    }
                    .setNegativeButton("取消", null)
                    .setNeutralButton("观看广告") { _, _ ->
                        showAdAndBind(activity)
                    }
                    .show()
            else showRewardAd(activity)
        } else if (Utils.isCharge() && AppUtils.hasAvailablePayMethod(activity) || !showAd) {
            // Reached either in paid mode with a pay method, or when ads are unavailable. For
            // example, with isCharge() false and showAd false, the user falls to doAdd() at no
            // cost.
            if (Utils.isCharge() && AppUtils.hasAvailablePayMethod(activity)) {
                JumpUtils.goPay(activity)
            } else {
                doAdd()
            }
        } else {
            // Remaining case: ads are available, the trial flag is not true, and there is no
            // usable paid path, so an ad must be watched.
            showRewardAd(activity)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Releases the held reward ad when the owner's lifecycle ends.
        rewardAd?.destroy()
    }
}
