/*
 * Shows the logged-in user's friends in a ListView fed by FriendsViewModel. The list reloads on
 * resume, when the fragment is shown, on pull-to-refresh and on login or logout events from
 * EventBus. A tap on a friend opens that friend's path directly, behind a rewarded video ad, or
 * sends the user to the payment screen instead. A feed ad is requested once in load-only mode when
 * the view is created, kept in feedAd, and displayed later by showFeedAd when the fragment is
 * unhidden. The companion binding adapter pushes the observed list into the FriendsAdapter that
 * onViewCreated installs.
 */
package nvv.location.ui.friends

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ListView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import nvv.common.util.UiUtils
import galbedex.lib.MKMP
import galbedex.lib.entity.Friend
import galbedex.lib.helper.AdHelper
import galbedex.lib.ui.BaseBindingFragment
import galbedex.lib.utils.AppUtils
import app.location.AppResources
import app.location.MyApplication
import nvv.location.databinding.FriendsFragmentBinding
import nvv.location.ui.common.dialog.LoadingDialog
import nvv.location.util.JumpUtils
import nvv.location.util.Utils
import nvv.location.widget.MyAlertDialog
import org.nordaren.easyads.RewardAdListener
import org.nordaren.easyads.SimpleAdListener
import org.nordaren.easyads.base.IAd
import org.nordaren.easyads.option.FeedAdOption
import org.nordaren.easyads.option.RewardAdOption
import org.greenrobot.eventbus.ThreadMode

/**
 * 朋友列表视图
 */
class FriendsFragment : BaseBindingFragment<FriendsViewModel, FriendsFragmentBinding>() {

    /**
     * Stops a second feed ad request; only a load failure clears it, so a later loadFeedAd call
     * can retry.
     */
    private var hasLoadFeedAd = false
    /**
     * Set when a load starts and cleared by showFeedAd as soon as it tries to display, so each
     * load is shown at most once.
     */
    private var waitingShowFeedAd = false
    /**
     * Ad delivered by the feed listener's onCreate; it is read by showFeedAd and destroyed in
     * onDestroy.
     */
    private var feedAd: IAd? = null
    private var rewardAd: IAd? = null

    /**
     * Requests a feed ad as wide as the screen minus 8dp into adContainer. Because load-only is
     * set, display waits for showFeedAd. Close, dislike and load failure each empty and hide the
     * container.
     */
    private fun loadFeedAd() {
        if (hasLoadFeedAd) {
            return
        }
        hasLoadFeedAd = true
        waitingShowFeedAd = true
        AdHelper.showFeed(requireActivity(), binding.adContainer, FeedAdOption().apply {
            setWidth(UiUtils.getScreenWidth() - UiUtils.dp2px(8f))
            setForceShow(false)
            setIgnoreLimit(false)
            setLoadOnly(true)
            setLoadTimeoutMillis(5000)
            setListener(object : SimpleAdListener() {
                override fun onShow(ad: IAd) {
                }

                override fun onClose(ad: IAd) {
                    binding.adContainer.removeAllViews()
                    binding.adContainer.isVisible = false
                    ad.destroy()
                }

                override fun onDislike(ad: IAd, msg: String?) {
                    binding.adContainer.removeAllViews()
                    binding.adContainer.isVisible = false
                    ad.destroy()
                }

                override fun onCreate(ad: IAd) {
                    feedAd = ad
                    binding.adContainer.isVisible = true
                }

                // Clearing the flag lets the next loadFeedAd call send a fresh request.
                override fun onLoadFail(ad: IAd?) {
                    binding.adContainer.removeAllViews()
                    binding.adContainer.isVisible = false
                    hasLoadFeedAd = false
                    ad?.destroy()
                }
            })
        })
    }

    override fun getViewModelClass() = FriendsViewModel::class.java

    override fun getLayoutId() = AppResources.LayoutRes.friends_fragment

    /**
     * Leaves EventBus before releasing the reward and feed ads, then hands over to super.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        rewardAd?.destroy()
        feedAd?.destroy()
        super.onDestroy()
    }

    /**
     * Receives plain String actions on the main thread. Only the login and logout actions refresh
     * loggedIn, and the friends reload only when the user is now logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: String) {
        if (action == "nvv.location.ACTION_ON_LOGOUT" || action == "nvv.location.ACTION_ON_LOGIN") {
            viewModel.loggedIn.value = AppUtils.isLoggedIn()
            if (AppUtils.isLoggedIn()) {
                viewModel.loadFriendList()
            }
        }
    }

    /**
     * Runs when a fragment transaction shows or hides this fragment. loggedIn is refreshed both
     * ways, but the reload and the pending feed ad only happen on becoming visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        viewModel.loggedIn.value = AppUtils.isLoggedIn()
        if (!hidden) {
            if (AppUtils.isLoggedIn()) {
                viewModel.loadFriendList()
            }
            showFeedAd()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.loggedIn.value = AppUtils.isLoggedIn()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loggedIn.value = AppUtils.isLoggedIn()
        if (AppUtils.isLoggedIn()) {
            viewModel.loadFriendList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        //调整顶部标题栏的位置避免与状态栏冲突
        (binding.titleText.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            UiUtils.getStatusBarHeight() + UiUtils.dp2px(10f)
        // EventBus rejects registering the same subscriber twice, so the check guards against the
        // view being created again for the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.listView.adapter = FriendsAdapter(requireContext())
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadFriendList()
            // The spinner stops after a fixed 500 ms, whether or not loadFriendList has finished.
            binding.refreshLayout.postDelayed({ binding.refreshLayout.isRefreshing = false }, 500)
        }
        // A tap first requires location services; without them it offers the system location
        // settings and stops.
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            if (!Utils.isLocationEnabled(requireActivity())) {
                MyAlertDialog(requireActivity()).setMessage("请先开启位置服务").setPositiveButton("前往开启") {
                    requireActivity().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }.setNegativeButton("取消", null).show()
                return@setOnItemClickListener
            }
            // position indexes viewModel.items directly, so the rows shown must come from that
            // same list; the call throws if items is null.
            val friend = viewModel.items.value!![position]
            // A rewarded ad is only offered when the global ad switch allows ads and a reward ad
            // is available.
            val adEnabled = MKMP.getInstance().canShowAd() && AdHelper.hasReward()
            // Branch order: VIP opens the path at once. With trial on and ads enabled, a choice
            // dialog appears if paying is possible, otherwise the ad prompt. Without trial, the ad
            // prompt appears when paying is impossible and ads are enabled; otherwise the pay
            // screen when paying is possible; otherwise the path opens. Example: a non-VIP user
            // with trial off, charging on, a pay method and ads enabled fails the third test and
            // goes to pay.
            if (AppUtils.isVip()) {
                JumpUtils.goPath(requireActivity(), friend)
            } else if (AppUtils.appConfig?.showTrial == true && adEnabled) {
                if (Utils.isCharge() && AppUtils.hasAvailablePayMethod(requireActivity())) {
                    AlertDialog.Builder(requireActivity()).setMessage("要使用此功能可以通过以下方式：\n1、开通会员，无使用限制，无广告。（推荐）\n2、观看视频广告，每完整观看一次获得一次机会。")
                        .setPositiveButton("开通会员") { _, _ ->
                            JumpUtils.goPay(requireActivity())
                        }.setNegativeButton("取消", null).setNeutralButton("观看广告") { _, _ ->
                            showAdAndBind(requireActivity(), friend)
                        }.show()
                    return@setOnItemClickListener
                } else {
                    showRewardAd(requireActivity(), friend)
                    return@setOnItemClickListener
                }
            } else if ((!Utils.isCharge() || !AppUtils.hasAvailablePayMethod(requireActivity())) && adEnabled) {
                //非付费模式或支付方式无可用支付途径时展示广告获取使用机会
                showRewardAd(requireActivity(), friend)
            } else if (Utils.isCharge() && AppUtils.hasAvailablePayMethod(requireActivity())) {
                JumpUtils.goPay(requireActivity())
            } else {
                JumpUtils.goPath(requireActivity(), friend)
            }
        }
        // Starts the feed ad load once the view and its adContainer exist.
        loadFeedAd()
    }

    /**
     * 加载并展示激励广告
     */
    private fun showAdAndBind(activity: ComponentActivity, friend: Friend) {
        // Shows a vertical reward ad behind a loading dialog, ignoring the ad frequency limit.
        // onCreate stores the ad so onDestroy can release it. A granted reward, a video error and
        // a load failure all open the friend's path; a skip only shows a message.
        AdHelper.showReward(activity, RewardAdOption().apply {
            setLoadingMask(LoadingDialog(activity))
            setVertical(true)
            setForceShow(false)
            setIgnoreLimit(true)
            setLoadTimeoutMillis(5000)
            setListener(object : RewardAdListener {
                override fun onCreate(ad: IAd) {
                    rewardAd = ad
                }

                override fun onRewardArrived(ad: IAd) {
                    JumpUtils.goPath(requireActivity(), friend)
                }

                override fun onSkip(ad: IAd) {
                    AlertDialog.Builder(activity).setMessage("未看完广告，无法使用此功能").setPositiveButton("确定", null).show()
                }

                override fun onVideoError(ad: IAd) {
                    JumpUtils.goPath(requireActivity(), friend)
                }

                override fun onLoadFail(ad: IAd?) {
                    JumpUtils.goPath(requireActivity(), friend)
                }
            })
        })
    }

    /**
     * Acts only when a load has started and the listener's onCreate has stored an ad. If the ad is
     * not ready, a background task checks every 50 ms for up to 3000 ms. It then shows the ad on
     * the UI thread if it is ready; nothing runs if the fragment is no longer attached.
     */
    private fun showFeedAd() {
        if (waitingShowFeedAd && feedAd != null) {
            waitingShowFeedAd = false
            val ad = feedAd!!
            if (ad.isReady()) {
                ad.show()
                return
            }
            MyApplication.instance.executor.execute {
                val startTime = System.currentTimeMillis()
                while (System.currentTimeMillis() - startTime < 3000 && !ad.isReady()) {
                    Thread.sleep(50)
                }
                activity?.runOnUiThread {
                    if (ad.isReady()) {
                        ad.show()
                    }
                }
            }
        }
    }

    /**
     * Asks the user to confirm watching a full video before showAdAndBind loads it.
     */
    private fun showRewardAd(activity: ComponentActivity, friend: Friend) {
        AlertDialog.Builder(activity).setMessage("当前功能需要完整观看完一次视频广告才可获取一次使用机会。")
            .setPositiveButton("观看广告") { _, _ ->
                showAdAndBind(activity, friend)
            }.setNegativeButton("取消", null).show()
    }

    companion object {

        /**
         * Binding adapter for the observedData attribute. A null list is ignored, so the current
         * rows stay. Nothing happens if the ListView's adapter is not a FriendsAdapter, for
         * example before onViewCreated installs one.
         */
        @JvmStatic
        @BindingAdapter(value = ["observedData"], requireAll = false)
        fun updateAdapter(lv: ListView, list: List<Friend>?) {
            if (list != null) {
                (lv.adapter as? FriendsAdapter)?.refresh(list)
            }
        }
    }
}
