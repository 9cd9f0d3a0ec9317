/*
 * Builds the "mine" profile screen from global app state held in AppUtils, Utils, MyApplication
 * and MMKV, and shows it through MineViewModel LiveData and direct view updates. onResume calls
 * onHiddenChanged(false), and so does unhiding the fragment; either way updateViews re-reads
 * login, VIP, charge and contact state and rebinds the avatar and the contact item. onViewCreated
 * wires the other click listeners once. The developer-mode and log switches are written to MMKV as
 * they change, so they outlive the process.
 */
package nvv.location.ui.mine

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import nvv.common.util.UiUtils
import utils.ClipboardUtils
import nvv.common.util.ToastUtils
import galbedex.lib.ui.BaseBindingFragment
import galbedex.lib.ui.OnlineCustomerServiceActivity
import galbedex.lib.utils.AppUtils
import app.location.MyApplication
import app.location.R
import nvv.location.databinding.MineFragmentBinding
import nvv.location.ui.common.dialog.LoadingDialog
import nvv.location.util.JumpUtils
import nvv.location.util.Utils
import nvv.location.widget.MyAlertDialog

class MineFragment : BaseBindingFragment<MineViewModel, MineFragmentBinding>() {

    /**
     * Lazy, so the dialog is built with the host activity only when loading first turns true,
     * after the fragment is attached.
     */
    private val loadDialog: LoadingDialog by lazy {
        LoadingDialog(requireActivity())
    }

    override fun getLayoutId() = R.layout.mine_fragment

    override fun getViewModelClass() = MineViewModel::class.java


    /**
     * Runs on every resume or unhide. It also replaces the contact click listener each time, so
     * that listener works with the showOnlineCustomerService and contactUs values read during this
     * call.
     */
    private fun updateViews() {
        viewModel.charge.value = Utils.isCharge()

        // The item list sits 265dp below the top when charging is on and 230dp when it is off, set
        // before the other fields refresh.
        if (viewModel.charge.value == true) {
            (binding.layoutItems.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                UiUtils.dp2px(265f)
        } else {
            (binding.layoutItems.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                UiUtils.dp2px(230f)
        }

        viewModel.vip.value = AppUtils.isVip()
        viewModel.charge.value = Utils.isCharge()
        // Non-VIP users get an empty description rather than null.
        viewModel.vipDescription.value = if (AppUtils.isVip()) {
            AppUtils.getVipExpiresText() + ""
        } else {
            ""
        }
        viewModel.loggedIn.value = AppUtils.isLoggedIn()
        if (AppUtils.isLoggedIn()) {
            val loginData = AppUtils.loginRespData
            val username = loginData?.userInfo?.username
            // Hides the phone digits when a username exists and shows an empty string otherwise.
            viewModel.username.value = if (TextUtils.isEmpty(username)) {
                ""
            } else {
                Utils.hidePhone(username!!)
            }
            binding.ivAvatar.setImageResource(R.drawable.default_avatar)

        } else {
            viewModel.username.value = "点击头像登录"
            binding.ivAvatar.setImageResource(R.drawable.not_login)
        }
        val loginData = AppUtils.loginRespData
        val userInfo = loginData?.userInfo
        val username = userInfo?.username
        // Overrides the value set above for logged-in users. A username that passes the phone
        // check is shown masked; anything else falls back to the nickname, which may be null.
        if (AppUtils.isLoggedIn()) {
            viewModel.username.value = if (AppUtils.isPhoneNumRight(username, false)) {
                Utils.hidePhone(username!!)
            } else {
                userInfo?.nickname
            }
        }
        // The id is empty when nobody is logged in. A non-blank avatar URL replaces the default
        // drawable set above; otherwise the drawable stays.
        val figureUrl = AppUtils.getFigureUrl(userInfo?.id.orEmpty())
        if (!figureUrl.isNullOrBlank()) {
            Glide.with(this).load(figureUrl).into(binding.ivAvatar)
        }

        // Online service needs the user to be VIP or the app to be in debug mode, plus a non-blank
        // onlineUrl.
        val showOnlineCustomerService =
            (AppUtils.isVip() || MyApplication.instance.isDebugMode()) && AppUtils.appInfo?.contact?.onlineUrl?.isNotBlank() == true

        val contactUs = AppUtils.appInfo?.contact
        // The item is visible when an email exists, or, without one, when online service is
        // available.
        binding.itemContact.visibility =
            if (contactUs == null || contactUs.email.isNullOrBlank()) {
                if (showOnlineCustomerService) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.VISIBLE
            }

        binding.tvContact.text = if (showOnlineCustomerService) {
            "VIP专属在线客服"
        } else {
            ""
        }
        // When online service is available, the first click shows a notice with a confirm button.
        // Confirming opens the service and stores the MMKV flag, so later clicks open it directly.
        binding.itemContact.setOnClickListener {
            if (showOnlineCustomerService) {
                val intent = Intent(
                    requireContext(),
                    OnlineCustomerServiceActivity::class.java,
                ).apply {
                    putExtra("url", AppUtils.appInfo?.contact?.onlineUrl)
                }
                if (MyApplication.instance.getMMKV().decodeBool("show_leave_message_for_customer_service")) {
                    JumpUtils.startActivity(requireContext(), intent)
                } else {
                    AlertDialog.Builder(requireActivity())
                        .setTitle("")
                        .setMessage("如遇客服不在线，可直接留言，客服上线后会给予回复，最晚不超过72小时")
                        .setPositiveButton("确定") { _, _ ->
                            JumpUtils.startActivity(requireContext(), intent)
                            MyApplication.instance.getMMKV().encode("show_leave_message_for_customer_service", true)
                        }
                        .setCancelable(false)
                        .show()
                }
                return@setOnClickListener
            } else if (AppUtils.isVip() || MyApplication.instance.isDebugMode()) {
                // Reads appInfo again at click time, so the service still opens if the URL became
                // non-blank after updateViews ran.
                if (AppUtils.appInfo?.contact?.onlineUrl?.isNullOrBlank() == false) {
                    JumpUtils.startActivity(requireActivity(), Intent(activity, OnlineCustomerServiceActivity::class.java).apply {
                        putExtra("url", AppUtils.appInfo?.contact?.onlineUrl)
                    })
                    return@setOnClickListener
                }
            }
            // All other clicks show the contact email; the positive button copies it to the
            // clipboard.
            MyAlertDialog(requireActivity())
                .setTitle("")
                .setMessage(contactUs!!.email)
                .setPositiveButton("") {
                    ClipboardUtils.copyText(requireActivity(), "", contactUs.email!!)
                    ToastUtils.show("已复制到剪贴板")
                }
                .setCancelable(false)
                .show()
        }
        viewModel.loadAuthList()

    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            updateViews()
            // Payment is offered only when charging is on and a pay method is available on this
            // device.
            viewModel.canPay.value =
                Utils.isCharge() && AppUtils.hasAvailablePayMethod(requireContext())
        }
    }

    override fun onPause() {
        super.onPause()
        // With hidden set to true, onHiddenChanged does no work here.
        onHiddenChanged(true)
    }

    override fun onResume() {
        super.onResume()
        onHiddenChanged(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Tied to the view lifecycle, so the dialog stops following loading once the view is
        // destroyed.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it == true) {
                loadDialog.show()
            } else {
                loadDialog.dismiss()
            }
        }


        binding.tvLogout.setOnClickListener {
            viewModel.logout(requireActivity())
        }

        binding.itemDelAccount.setOnClickListener {
            viewModel.deleteAccount(requireActivity())
        }
        binding.itemPrivacySettings.setOnClickListener {
            JumpUtils.goPrivacySettings(requireContext())
        }

        binding.tvIcp.setOnClickListener {
            JumpUtils.goWebView(requireContext(), "https://beian.miit.gov.cn/", "", true)
        }

        val mmkv = MyApplication.instance.getMMKV()

        binding.ivDevMode.setOnClickListener {
            // Switching developer mode also turns logging off and saves both values, so logging
            // never carries over between mode changes.
            viewModel.developmentMode.value = !viewModel.developmentMode.value!!
            mmkv.encode("development_mode_enabled", viewModel.developmentMode.value!!)

            // 切换开发者模式时, 同时关闭日志
            viewModel.logEnabled.value = false
            mmkv.encode("log_enabled", false)
        }

        binding.ivLogEnabled.setOnClickListener {
            viewModel.logEnabled.value = !viewModel.logEnabled.value!!
            mmkv.encode("log_enabled", viewModel.logEnabled.value!!)
        }

        // 快速连续点击版本号15次开启开发者模式
        binding.itemVersion.setOnClickListener {
            // A tap within 180 ms of the previous one adds to the count, and a slower tap resets
            // it to 1. Fifteen taps 100 ms apart reach 15 on the last tap. The count then resets
            // to 0 and developer mode is saved as on; the toast notes it applies after a restart.
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTitleTime < 180) {
                ++clickTitleCount
            } else {
                clickTitleCount = 1
            }
            lastClickTitleTime = currentTime

            if (clickTitleCount >= 15) {
                clickTitleCount = 0
                ToastUtils.show("开发者模式已开启，设置重启生效")
                viewModel.developmentMode.value = true
                mmkv.encode("development_mode_enabled", true)
            }
        }

        binding.itemRefund.setOnClickListener {
            JumpUtils.startActivity(requireContext(), RefundActivity::class.java)
        }

    }

    /**
     * Starts at 0, so the first tap is always far from it and sets the count to 1.
     */
    private var lastClickTitleTime = 0L
    private var clickTitleCount = 0

}
