/*
 * Lets the user enter or import an 11-digit phone number to add, and schedules ads around that
 * screen. The view model's phone LiveData drives whether the locate button is enabled, and the
 * contact picker writes into that same LiveData. A matching EventBus string action calls loadAd,
 * which picks one ad kind and records it in the waiting flags. onResume then calls showAd for
 * non-VIP users, which uses and clears those flags. canBack blocks the back button while an ad is
 * being shown or is about to be shown.
 */
package nvv.location.ui.add

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.InputFilter
import android.view.View
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import nvv.common.util.ToastUtils
import java.util.Random
import galbedex.lib.helper.AdHelper
import galbedex.lib.ui.BaseBindingActivity
import galbedex.lib.ui.permission.WithExplanationPermissionRequester
import galbedex.lib.utils.AppUtils
import app.location.AppResources
import app.location.MyApplication
import nvv.location.databinding.AddActivityBinding
import nvv.location.ui.common.dialog.LoadingDialog
import nvv.location.util.ContactUtil
import nvv.location.util.JumpUtils
import nvv.location.util.Utils
import nvv.location.widget.MyAlertDialog
import org.nordaren.easyads.SimpleAdListener
import org.nordaren.easyads.base.IAd
import org.nordaren.easyads.option.FullVideoAdOption
import org.greenrobot.eventbus.ThreadMode

class AddActivity : BaseBindingActivity<AddViewModel, AddActivityBinding>() {
    /**
     * Set by the listener's onCreate, cleared on load failure, render failure or close, and
     * destroyed in onDestroy.
     */
    private var fullVideoAd: IAd? = null
    /**
     * While false, onBackPressed ignores the press; showAd clears it and delayed posts or ad
     * callbacks restore it.
     */
    private var canBack = true
    private val loadDialog by lazy {
        LoadingDialog(this)
    }
    /**
     * Set by loadAd and cleared by showAd, which passes the custom-splash flag to
     * JumpUtils.goSplashAd.
     */
    private var waitingShowSplashAd = false
    private var waitingShowCustomSplashAd = false
    private var waitingShowFullVideoAd = false
    /**
     * Stops loadAd from starting a second full video load until rendering succeeds or the load or
     * render fails.
     */
    private var loadingFullVideoAd = false
    private val permissionsRequester by lazy {
        WithExplanationPermissionRequester(this)
    }

    override fun getViewModelClass(): Class<AddViewModel> = AddViewModel::class.java

    override fun getLayoutId(): Int = AppResources.LayoutRes.add_activity

    override fun useLightMode(): Boolean = false

    override fun onBackPressed() {
        if (!canBack) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.titleBar.marginStatusBar(useTransparentStatusBar())
        // Caps input at 11 characters, matching the exact-length check in the observer below.
        binding.etPhone.filters = arrayOf(InputFilter.LengthFilter(11))
        // Enables the button only for exactly 11 characters that pass AppUtils.isPhoneNumRight and
        // differ from the logged-in username; for example, 10 digits disable it silently, while 11
        // invalid digits disable it and show a toast.
        viewModel.phone.observe(this) {
            if (it?.length != 11) {
                binding.tvLocate.isEnabled = false
                return@observe
            }
            if (AppUtils.isPhoneNumRight(it, false)) {
                if (AppUtils.loginRespData?.userInfo?.username == it) {
                    binding.tvLocate.isEnabled = false
                    ToastUtils.show("不能添加自己")
                    return@observe
                }
                binding.tvLocate.isEnabled = true
            } else {
                binding.tvLocate.isEnabled = false
                ToastUtils.show("请输入正确的手机号")
            }
        }
        binding.tvLocate.setOnClickListener {
            viewModel.add(this)
        }
        viewModel.loading.observe(this) {
            if (it == true) {
                loadDialog.show()
            } else {
                loadDialog.dismiss()
            }
        }
        // Runs once the requester obtains the permission, then opens the same picker as the direct
        // path.
        permissionsRequester.setCallback {
            // 选择联系人
            val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            startActivityForResult(intent, REQ_CODE_PICK_CONTACT)
        }
        binding.tvContactImport.setOnClickListener {
            // If READ_CONTACTS is already granted, the picker opens straight away with no dialog.
            if (permissionsRequester.hasPermissions(mutableListOf(Manifest.permission.READ_CONTACTS))) {
                // 选择联系人
                val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                startActivityForResult(intent, REQ_CODE_PICK_CONTACT)
                return@setOnClickListener
            }
            permissionsRequester.explanationDialog.setExplanation("通讯录权限用于从手机通讯录选取好友手机号")
            MyAlertDialog(this).setMessage("应用需要申请读取通讯录权限，用于从手机通讯录选取好友手机号")
                .setPositiveButton("申请权限") {
                    permissionsRequester.checkAndRequest(mutableListOf(Manifest.permission.READ_CONTACTS))
                }.setNegativeButton("取消", null).show()
        }

        // The tip is shown only when Utils.isCharge() returns false.
        if (!Utils.isCharge()) {
            binding.tvAuthTip.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_CODE_PICK_CONTACT && resultCode == Activity.RESULT_OK) {
            // 选择联系人后返回的回调，data.data 是所选联系人的 URI
            val contactUri = data?.data
            if (contactUri == null) {
                ToastUtils.show("导入失败")
                return
            }
            // Takes the first number that passes the phone check; it falls back to an empty string
            // when the contact is null, has no phones, or has no valid one.
            val contactLocal = ContactUtil.handleContactPickResult(this, contactUri)
            // 取第一个有效号码
            val phoneNum =
                contactLocal?.phones?.firstOrNull { AppUtils.isPhoneNumRight(it, false) } ?: ""
            if (phoneNum.isEmpty()) {
                ToastUtils.show("导入失败")
            } else {
                // Setting the LiveData runs the same validation observer as typed input.
                viewModel.phone.value = phoneNum
            }
        }
    }

    override fun onDestroy() {
        fullVideoAd?.destroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, so the flag writes and ad calls in loadAd happen on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: String) {
        if (action == "nvv.location.ACTION_ON_PAY_PAGE_OPENED") {
            loadAd()
        }
    }

    override fun onResume() {
        super.onResume()
        // Ads that loadAd prepared are shown here, when the activity comes back to the foreground.
        if (!AppUtils.isVip()) showAd()
    }

    private fun loadAd() {
        // Nothing to do if a full video ad is already loaded and ready.
        if (fullVideoAd?.isReady() == true) return
        val selectSplashAd = Random().nextBoolean()
        val mmkv = MyApplication.instance.getMMKV()
        val mainSplashAdLastShowingMs = mmkv.decodeLong("main_splash_ad_showing_millis")
        // Chooses the splash branch on a coin flip, if more than 600,000 ms (10 minutes) have
        // passed since the stored show time; MMKV decodes a missing key as 0, so the first time
        // always qualifies on time.
        if (System.currentTimeMillis() - mainSplashAdLastShowingMs > 10 * 60 * 1000 && selectSplashAd) {
            waitingShowSplashAd = true
            waitingShowCustomSplashAd = false
            waitingShowFullVideoAd = false
            return
        }
        val mainInstAdLastShowingMs = mmkv.decodeLong("main_inst_ad_showing_millis")
        // Chooses the full video branch if its own 10-minute window has passed and no load is in
        // progress; showAd later calls show() on the instance passed to onCreate.
        if (System.currentTimeMillis() - mainInstAdLastShowingMs > 10 * 60 * 1000 && !loadingFullVideoAd) {
            waitingShowCustomSplashAd = false
            waitingShowSplashAd = false
            loadingFullVideoAd = true
            waitingShowFullVideoAd = true
            // Destroys any earlier instance before a new load replaces it.
            fullVideoAd?.destroy()
            fullVideoAd = null
            val option = FullVideoAdOption()
            option.setVertical(true)
            option.setLoadingMask(LoadingDialog(this))
            option.setLoadOnly(true)
            option.setListener(object : SimpleAdListener() {
                override fun onLoadFail(ad: IAd?) {
                    ad?.destroy()
                    fullVideoAd = null
                    waitingShowFullVideoAd = false
                    loadingFullVideoAd = false
                    canBack = true
                }

                override fun onCreate(ad: IAd) {
                    fullVideoAd = ad
                }

                override fun onShow(ad: IAd) {
                    canBack = true
                    loadDialog.dismiss()
                    // Stores the show time that the 10-minute check above reads.
                    mmkv.encode(
                        "main_inst_ad_showing_millis", System.currentTimeMillis()
                    )
                }

                override fun onRenderSuccess(ad: IAd) {
                    loadingFullVideoAd = false
                }

                override fun onRenderFail(ad: IAd) {
                    loadDialog.dismiss()
                    ad.destroy()
                    canBack = true
                    fullVideoAd = null
                    waitingShowFullVideoAd = false
                    loadingFullVideoAd = false
                }

                override fun onClose(ad: IAd) {
                    ad.destroy()
                    loadDialog.dismiss()
                    canBack = true
                    fullVideoAd = null
                }
            })
            AdHelper.showFullVideo(this, option)
            return
        }
        // Reached when neither branch applies, for example when the coin flip fails and a full
        // video was shown within 10 minutes or is still loading.
        waitingShowCustomSplashAd = true
    }

    private fun showAd() {
        // Opens the splash screen once, blocks back for one second, and clears both flags so a
        // later resume does not repeat it.
        if (waitingShowSplashAd || waitingShowCustomSplashAd) {
            JumpUtils.goSplashAd(this, waitingShowCustomSplashAd)
            canBack = false
            binding.layoutAdd.postDelayed({ canBack = true }, 1000)
            waitingShowSplashAd = false
            waitingShowCustomSplashAd = false
            return
        }

        val ad = fullVideoAd
        // Needs both the flag and a created ad; the flag is cleared first so a later resume will
        // not show the ad again.
        if (waitingShowFullVideoAd && ad != null) {
            waitingShowFullVideoAd = false
            canBack = false
            loadDialog.show()
            if (ad.isReady()) {
                ad.show()
            } else {
                // 最多等待 3 秒，直到广告就绪
                MyApplication.instance.executor.execute {
                    val startMs = System.currentTimeMillis()
                    while (true) {
                        if (System.currentTimeMillis() - startMs < 3000 && !ad.isReady()) {
                            Thread.sleep(50)
                        } else {
                            runOnUiThread {
                                if (ad.isReady()) {
                                    ad.show()
                                }
                            }
                            break
                        }
                    }
                }
            }
            // After 3 s, back is re-enabled and the dialog dismissed whatever the ad did, matching
            // the polling limit.
            binding.layoutAdd.postDelayed({
                canBack = true
                loadDialog.dismiss()
            }, 3000)
        }
    }

    companion object {
        /**
         * Matches the contact picker's result in onActivityResult.
         */
        private const val REQ_CODE_PICK_CONTACT = 100
    }
}
