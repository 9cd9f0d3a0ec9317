/*
 * Drives the location screen's help-call flow and the user's own location entry. showForHelp
 * checks login, VIP status, the trial setting and whether an ad or payment is available. It then
 * starts a countdown, offers a reward ad, or opens payment. A finished ad, a failed ad load or a
 * video error also start the countdown. showHelp runs a three-second countdown on a background
 * executor, and the view observes it through downCount and helpShowing. When the count reaches
 * zero, askForHelp fetches the authorized list and sends a help request with the current position.
 * selfEntry is built by updateSelfEntry, filled by updateSelfLocation and handed to the path
 * screen.
 */
package nvv.location.ui.location

import android.view.View

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import nvv.common.util.UiUtils
import nvv.common.util.ToastUtils

import galbedex.lib.MKMP
import galbedex.lib.entity.Friend
import galbedex.lib.entity.LatestLocation
import nvv.location.data.entity.LocationAuthorized
import galbedex.lib.helper.AdHelper
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils

import app.location.MyApplication
import nvv.location.entity.MapLocation
import nvv.location.ui.common.dialog.LoadingDialog
import nvv.location.util.JumpUtils
import nvv.location.util.Utils

import org.nordaren.easyads.RewardAdListener
import org.nordaren.easyads.base.IAd
import org.nordaren.easyads.option.RewardAdOption

class LocationViewModel : BaseViewModel() {
    val myAddress = MutableLiveData<String>()
    /**
     * Filled by updateSelfEntry and then updateSelfLocation; goMyPath passes it to the path screen
     * as it stands.
     */
    private val selfEntry = Friend()
    /**
     * Set by the ad listener's onCreate so that onDestroy can release the ad.
     */
    private var rewardAd: IAd? = null
    /**
     * Seconds left in the help countdown; each showHelp call resets it to 3.
     */
    val downCount = MutableLiveData(3)
    val helpShowing = MutableLiveData(false)
    /**
     * Identifies the latest countdown. Each showHelp increments it, and a running loop stops once
     * its own round no longer matches. It is volatile because the executor thread reads it while
     * the main thread writes it.
     */
    @Volatile
    private var helpRound = 0
    val hasPermission = MutableLiveData(false)

    /**
     * 开始呼叫求助
     */
    private fun askForHelp() {
        // 去呼叫求助
        MKMP.instance.api().getLocationAuthorizedList(object : RespDataCallback<List<LocationAuthorized>> {
            override fun onResponse(
                isSuccess: Boolean,
                code: Int,
                msg: String,
                data: List<LocationAuthorized>?
            ) {
                // A null or empty list means there is nobody to notify, so no request is sent.
                if (data.isNullOrEmpty()) {
                    ToastUtils.show("发送失败，没有任何好友")
                    return
                }
                // Stays null when the location service or its current position is unavailable, and
                // seekHelp then receives a null location.
                var location: LatestLocation? = null
                // 拿当前位置
                val aLocation = Utils.getLocationService()?.myLocation
                if (aLocation != null) {
                    location = LatestLocation()
                    location.lat = aLocation.latitude // 纬度
                    location.lng = aLocation.longitude // 经度
                    location.address = aLocation.address // 地址
                }

                val targetAccounts = ArrayList<String>()
                for (authorized in data) {
                    // Each authorized entry adds one target account; the !! throws if any userId
                    // is null.
                    targetAccounts.add(authorized.userId!!)
                }
                MKMP.instance.api().seekHelp(targetAccounts, location, object : SimpleRespCallback {
                    override fun onResponse(isSuccess: Boolean, code: Int, msg: String) {
                        if (isSuccess) {
                            ToastUtils.show("求助消息发送成功")
                        } else {
                            ToastUtils.show(msg)
                        }
                    }
                })
            }
        })
    }

    /**
     * 展示广告并绑定广告事件
     */
    private fun showAdAndBind(activity: ComponentActivity) {
        val option = RewardAdOption()
        option.loadingMask = LoadingDialog(activity)
        option.isVertical = true
        option.isForceShow = false
        // The load wait is capped at 5000 ms. A failed load still opens the countdown through
        // onLoadFail, so an ad failure does not lock the user out of the feature.
        option.isIgnoreLimit = true
        option.loadTimeoutMillis = 5000
        option.listener = object : RewardAdListener {
            override fun onCreate(ad: IAd) {
                rewardAd = ad
            }

            override fun onLoadFail(ad: IAd?) {
                showHelp()
            }

            override fun onVideoError(ad: IAd) {
                showHelp()
            }

            // Skipping only shows a dialog and does not start the countdown.
            override fun onSkip(ad: IAd) {
                AlertDialog.Builder(activity)
                    .setMessage("未看完广告，无法使用此功能")
                    .setPositiveButton("确定", null)
                    .show()
            }

            override fun onRewardArrived(ad: IAd) {
                showHelp()
            }
        }
        AdHelper.showReward(activity, option)
    }

    private fun showHelp() {
        downCount.value = 3
        helpShowing.value = true
        // Captures this round's number before the loop starts. Example: show (round 1), hide, then
        // show again (round 2) within a second. Round 1's thread wakes, sees 1 != 2 and returns
        // without hiding anything or sending a request.
        val round = ++helpRound
        MyApplication.instance.executor.execute {
            // hideForHelp ends the loop at its next check by setting helpShowing to false. With no
            // cancel, the count steps 3, 2, 1, 0 one second apart, and the loop breaks at zero on
            // the following tick.
            while (helpShowing.value == true) {
                Thread.sleep(1000)
                // A countdown cancelled and opened again meanwhile belongs to a newer round.
                if (round != helpRound) return@execute
                if (downCount.value!! > 0) {
                    downCount.postValue(downCount.value!! - 1)
                } else {
                    break
                }
            }
            // Reached both by cancellation and by the break at zero. Only a count at or below zero
            // sends the request, so hiding the dialog early sends nothing.
            helpShowing.postValue(false)
            if (downCount.value!! <= 0) {
                askForHelp()
            }
        }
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

    fun goAdd(v: View) {
        if (AppUtils.isLoggedIn()) {
            JumpUtils.goAdd(v.context)
        } else {
            JumpUtils.goLogin(v.context)
        }
    }

    fun goMyPath(v: View) {
        if (AppUtils.isLoggedIn()) {
            JumpUtils.goPath(v.context, selfEntry)
        } else {
            JumpUtils.goLogin(v.context)
        }
    }

    fun hideForHelp(v: View) {
        helpShowing.value = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        rewardAd?.destroy()
    }

    /**
     * Checks run in order. A VIP goes straight to the countdown. If the trial is on and an ad can
     * be shown, the ad path follows. Otherwise the charge edition with a pay method opens payment,
     * then the ad dialog is tried, and the countdown is the last resort.
     */
    fun showForHelp(v: View) {
        if (AppUtils.isLoggedIn()) {
            val activity = UiUtils.getActivity(v.context)
            val shouldShowAd =
                MKMP.instance.canShowAd() && AdHelper.hasReward()
            if (AppUtils.isVip()) {
                showHelp()
            } else if (AppUtils.appConfig?.showTrial == true
                && shouldShowAd && activity is ComponentActivity
            ) {
                // In the charge edition with a pay method, the dialog offers three choices: pay,
                // cancel, or watch an ad.
                if (Utils.isCharge() && AppUtils.hasAvailablePayMethod(activity)) { // 当前是收费版
                    AlertDialog.Builder(activity)
                        .setMessage(
                            "要使用此功能可以通过以下方式：\n"
                                    + "1、开通会员，无使用限制，无广告。（推荐）\n"
                                    + "2、观看视频广告，每完整观看一次获得一次机会。"
                        )
                        .setPositiveButton("开通会员") { _, _ ->
                            JumpUtils.goPay(activity)
                        }
                        .setNegativeButton("取消", null)
                        .setNeutralButton("观看广告") { _, _ ->
                            showAdAndBind(activity)
                        }
                        .show()
                } else {
                    showRewardAd(activity)
                }
            } else if (Utils.isCharge()
                && AppUtils.hasAvailablePayMethod(activity!!)
            ) {
                JumpUtils.goPay(activity)
            } else if (shouldShowAd && activity is ComponentActivity) {
                showRewardAd(activity)
            } else {
                // With neither payment nor ads available, the countdown opens at no cost.
                showHelp()
            }
        } else {
            JumpUtils.goLogin(v.context)
        }
    }

    /**
     * 更新自己的信息
     */
    fun updateSelfEntry() {
        // Id and username come from the current login data and are null when there is none.
        selfEntry.userId = AppUtils.loginRespData?.userInfo?.id
        selfEntry.username = AppUtils.loginRespData?.userInfo?.username
        selfEntry.nickname = "我自己"
        // A fresh empty LatestLocation replaces any earlier one, which gives updateSelfLocation a
        // target to write into.
        selfEntry.location = LatestLocation()
    }

    /**
     * 更新自己的位置
     */
    fun updateSelfLocation(location: MapLocation) {
        // Copies nothing while selfEntry has no location object; updateSelfEntry creates one.
        selfEntry.location?.let {
            it.accuracy = location.accuracy
            it.lat = location.latitude
            it.lng = location.longitude
            it.speed = location.speed
            it.time = location.time
            it.address = location.address
        }
    }
}
