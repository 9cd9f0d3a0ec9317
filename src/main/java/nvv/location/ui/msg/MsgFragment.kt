/*
 * Lists the user's messages, reloading them with loadUnreadMsg whenever the screen is shown or
 * resumed and calling markAllRead when it is hidden or paused. Login and logout strings posted on
 * the default EventBus refresh the view model's logged-in flag, so the fragment registers in
 * onViewCreated and unregisters in onDestroy. The view model's list reaches the ListView through
 * the "messages" binding adapter, which hands it to the inner adapter. Each row then builds its
 * title and content from the message type, and type 1 rows send agree or refuse back to the view
 * model.
 */
package nvv.location.ui.msg

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import cn.wandersnail.widget.listview.BaseListAdapter
import cn.wandersnail.widget.listview.BaseViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import nvv.common.util.UiUtils
import galbedex.lib.ui.BaseBindingFragment
import galbedex.lib.utils.AppUtils
import app.location.R
import nvv.location.data.entity.Msg
import nvv.location.databinding.MsgFragmentBinding
import nvv.location.databinding.MsgItemBinding
import nvv.location.util.Utils
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

class MsgFragment : BaseBindingFragment<MsgViewModel, MsgFragmentBinding>() {
    override fun getViewModelClass(): Class<MsgViewModel> = MsgViewModel::class.java

    override fun getLayoutId(): Int = R.layout.msg_fragment

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Events are delivered on the main thread, so the view model can be updated here directly.
     * Action strings other than the two below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: String) {
        when (action) {
            "nvv.location.ACTION_ON_LOGOUT", "nvv.location.ACTION_ON_LOGIN" -> {
                viewModel.loggedIn.value = AppUtils.isLoggedIn()
                if (AppUtils.isLoggedIn()) {
                    viewModel.loadUnreadMsg()
                }
            }
        }
    }

    /**
     * The logged-in flag is refreshed on every visibility change. Showing the screen reloads
     * messages, and hiding it marks them all read.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        viewModel.loggedIn.value = AppUtils.isLoggedIn()
        if (!hidden) {
            viewModel.loadUnreadMsg()
        } else {
            viewModel.markAllRead()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the shown tab counts as hiding it, so its messages are marked read.
        if (!isHidden) onHiddenChanged(true)
    }

    override fun onResume() {
        super.onResume()
        onHiddenChanged(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Moves the title below the status bar. For example, if dp2px(10f) gives 30 and the status
        // bar is 72 px, the top margin is 102 px.
        val lp = binding.titleView.layoutParams as ConstraintLayout.LayoutParams
        val statusBarHeight = UiUtils.getStatusBarHeight()
        lp.topMargin = UiUtils.dp2px(10f) + statusBarHeight
        // The spinner is stopped after a fixed 500 ms, whether or not the load has finished by
        // then.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadUnreadMsg()
            binding.refreshLayout.postDelayed({
                binding.refreshLayout.isRefreshing = false
            }, 500)
        }
        binding.listView.adapter = MsgAdapter(requireContext())
        // onViewCreated can run again for a new view while the earlier registration lasts until
        // onDestroy. EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    companion object {
        /**
         * A null list is ignored, so the rows already shown stay. If the adapter is not yet a
         * MsgAdapter, the list is dropped.
         */
        @BindingAdapter(value = ["messages"], requireAll = false)
        @JvmStatic
        fun updateAdapter(listView: ListView, list: List<Msg>?) {
            if (list != null) {
                (listView.adapter as? MsgAdapter)?.refresh(list)
            }
        }
    }

    inner class MsgAdapter(context: Context) : BaseListAdapter<Msg>(context) {
        /**
         * Each holder keeps its own row binding. createView must run before onBind, or itemBinding
         * stays null and onBind does nothing.
         */
        override fun createViewHolder(viewType: Int): BaseViewHolder<Msg> = object : BaseViewHolder<Msg> {
            private var itemBinding: MsgItemBinding? = null

            override fun createView(): View {
                itemBinding = MsgItemBinding.inflate(this@MsgFragment.layoutInflater, null, false)
                return itemBinding!!.root
            }

            override fun onBind(item: Msg, position: Int) {
                itemBinding?.apply {
                    msg = item
                    time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(item.time)
                    // locationReq is true only for type 1. Any nonzero handled value counts as
                    // handled.
                    locationReq = item.type == 1
                    handled = item.handled != 0
                    when (item.type) {
                        // Type 1 reads the observer fields from the extras JSON. Both extras!! and
                        // JSONObject throw if extras is null or not valid JSON. The name shows as
                        // nickname(username), such as "A(b)", or as the bare username when the
                        // nickname is empty.
                        1 -> {
                            tipView.visibility = if (Utils.isCharge()) View.GONE else View.VISIBLE
                            title = "好友请求"
                            val jo = JSONObject(item.extras!!)
                            val nickname = jo.optString("observerNickname")
                            val username = jo.optString("observerUsername")
                            val id = jo.optString("observerId")
                            // The handlers read this.msg when clicked, not the item captured here.
                            // A reused row therefore acts on whichever message it shows at that
                            // moment.
                            agreeView.setOnClickListener {
                                viewModel.handleLocationReq(id, true, this.msg!!)
                            }
                            refuseView.setOnClickListener {
                                viewModel.handleLocationReq(id, false, this.msg!!)
                            }
                            content = (if (nickname.isNotEmpty()) "${nickname}(${username})" else username) + "向你发来好友请求"
                        }
                        3 -> {
                            tipView.visibility = View.GONE
                            // Type 3 reads the observed* keys rather than the observer* keys.
                            val jo = JSONObject(item.extras!!)
                            title = "好友请求被拒绝"
                            val nickname = jo.optString("observedNickname")
                            val username = jo.optString("observedUsername")
                            content = (if (nickname.isNotEmpty()) "${nickname}(${username})" else username) + "拒绝了你的好友请求"
                        }
                        4 -> {
                            tipView.visibility = View.GONE
                            title = "好友求助"
                            val jo = JSONObject(item.extras!!)
                            val nickname = jo.optString("nickname")
                            val username = jo.optString("username")
                            val lastAddress = jo.optString("addr")
                            // When addr is empty, the clause about the last position is left out
                            // of the sentence.
                            content = "你的好友【${if (nickname.isNotEmpty()) "${nickname}(${username})" else username}】向你发来求助信号，" + (if (lastAddress.isNotEmpty()) "TA的最后位置是【${lastAddress}】，" else "") + "请立即联系TA"
                        }
                        8 -> {
                            tipView.visibility = View.GONE
                            val jo = JSONObject(item.extras!!)
                            title = "好友删除"
                            val nickname = jo.optString("nickname")
                            val username = jo.optString("username")
                            content = (if (nickname.isNotEmpty()) "${nickname}(${username})" else username) + "已将你从好友列表删除，终止了定位授权"
                        }
                        else -> {
                            tipView.visibility = View.GONE
                            // Other message types show their own title and content.
                            title = item.title
                            content = item.content
                        }
                    }
                    // Applies the new values now, so a reused row does not show the previous
                    // message's text until the next frame.
                    executePendingBindings()
                }
            }
        }
    }
}
