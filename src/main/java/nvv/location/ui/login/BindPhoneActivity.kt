/*
 * Screen where the user enters a phone number and, when needed, an SMS code to bind that number,
 * with its views wired to BindPhoneViewModel through data binding. Every change to phone, code or
 * checking re-runs checkCanNext, so the next button follows the input. A valid number also
 * triggers the server check of whether a code is needed. The sending and binding flags share one
 * LoadingDialog. A successful bind opens the main screen and closes both this screen and
 * LoginActivity. Tapping the countdown view sends a code at once when the Mob SMS SDK is already
 * initialised; otherwise it first asks for consent and initialises the SDK.
 */
package nvv.location.ui.login

import android.os.Bundle
import android.text.InputFilter
import androidx.appcompat.app.AlertDialog
import com.github.user.login.LoginUtil
import com.github.commons.base.ActivityStack
import galbedex.lib.entity.EventObserver
import galbedex.lib.ui.BaseBindingActivity
import galbedex.lib.utils.AppUtils
import app.location.MyApplication
import app.location.R
import nvv.location.databinding.BindPhoneActivityBinding
import nvv.location.ui.common.dialog.LoadingDialog
import nvv.location.util.JumpUtils

class BindPhoneActivity : BaseBindingActivity<BindPhoneViewModel, BindPhoneActivityBinding>() {

    override fun getLayoutId(): Int  = R.layout.bind_phone_activity

    override fun getViewModelClass(): Class<BindPhoneViewModel> = BindPhoneViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setViewModel(viewModel)
        binding.titleBar.setTitle("绑定手机号")
        binding.titleBar.marginStatusBar(useTransparentStatusBar())

        // The length filters cap the phone number at 11 characters and the code at 6, so
        // validation and the code check never see longer input.
        binding.etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        binding.etCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))

        viewModel.onBindSuccess.observe(this, EventObserver {
            JumpUtils.goMain(this@BindPhoneActivity)

            // LoginActivity is closed by class name through ActivityStack, so going back after
            // binding does not return to the login flow.
            ActivityStack.getInstance().finishActivity(LoginActivity::class.java.getName())
            finish()
        })

        viewModel.phone.observe(this) {
            viewModel.checkCanNext()

            // An invalid or partial number resets codeRequired to false, so a requirement found
            // for an earlier number does not linger. A valid number either reuses the cached
            // answer or asks the server.
            if (AppUtils.isPhoneNumRight(it, true))
                viewModel.checkCodeRequired()
            else
                viewModel.codeRequired.value = false
        }
        viewModel.code.observe(this) {
            viewModel.checkCanNext()
        }
        viewModel.checking.observe(this) {
            viewModel.checkCanNext()
        }

        // Both flags drive one dialog, so whichever flag turns false dismisses it, even while the
        // other is still true.
        val dialog = LoadingDialog(this)
        viewModel.sending.observe(this) {
            if (it == true)
                dialog.show()
            else
                dialog.dismiss()
        }
        viewModel.binding.observe(this) {
            if (it == true)
                dialog.show()
            else
                dialog.dismiss()
        }
        // Taps during the 60-second countdown do nothing, because sendCode returns early while
        // canSendCode is false.
        binding.tvDownCount.setOnClickListener {
            //如果使用了mob的短信服务
            if (LoginUtil.isMobInited()) {
                viewModel.sendCode()
                return@setOnClickListener
            }

            //没使用第三方短信服务，隐私政策弹框
            AlertDialog.Builder(this@BindPhoneActivity)
                .setMessage("\u77ed\u4fe1\u9a8c\u8bc1\u7801\u662f\u6211\u4eec\u4f7f\u7528\u7684\u7b2c\u4e09\u65b9SDK\uff0c\u4f7f\u7528\u9a8c\u8bc1\u7801\u670d\u52a1\u5c06\u6536\u96c6\u624b\u673a\u7cfb\u7edf\u8fd0\u884c\u4fe1\u606f\u3001\u7f51\u7edc\u72b6\u6001\u4fe1\u606f\u3001\u4e00\u4e2a\u6216\u591a\u4e2a\u8bbe\u5907\u6807\u8bc6\u4fe1\u606f\uff08iOS\u5e7f\u544a\u6807\u8bc6\u7b26\uff08IDFA\uff09\u3001\u56fd\u9645\u79fb\u52a8\u8bbe\u5907\u8bc6\u522b\u7801\uff08IMEI\uff09\u3001\u533f\u540d\u8bbe\u5907\u6807\u8bc6\u7b26(OAID)\u3001\u56fd\u9645\u79fb\u52a8\u7528\u6237\u8bc6\u522b\u7801\uff08IMSI\uff09\u3001Advertising ID\u3001VAID\u3001AAID\u3001\u7cfb\u7edf\u542f\u52a8\u6807\u8bc6\uff08bootMark\uff09\u3001SIM\u5361\u8bc6\u522b\u7801\uff08ICCID\uff09\uff08\u4ec5\u5728\u79d2\u9a8c\u4ea7\u54c1\u4e2d\u6536\u96c6\uff09\u3001SIM\u5361\u5e8f\u5217\u53f7\u3001Android ID\u3001Serial Number\u3001\u5e94\u7528\u5217\u8868\u4fe1\u606f\u3001\u5e94\u7528\u6d3b\u8dc3\u72b6\u6001\u3001\u7f51\u7edc\u72b6\u6001\u4fe1\u606f\u3001\u5730\u7406\u4f4d\u7f6e\u4fe1\u606f\uff0c\u7528\u4e8e\u5b89\u5168\u4e8b\u4ef6\u8c03\u67e5\uff0c\u4ee5\u53ca\u7528\u4e8e\u68c0\u6d4b\u548c\u9632\u6b62\u6b3a\u8bc8\u6d3b\u52a8\uff0c\u4ee5\u68c0\u6d4b\u548c\u9632\u6b62\u7f51\u7edc\u653b\u51fb\u548c\u6ee5\u7528\uff0c\u4fdd\u969c\u7f51\u7edc\u5b89\u5168\u548c\u8fd0\u8425\u5b89\u5168\u3002")
                .setPositiveButton("同意") { dialog, which ->
                    MyApplication.instance.initMobSdk()
                    // Passing true makes the background request wait half a second after
                    // initMobSdk is called before asking for a code.
                    viewModel.sendCode(true)
                }
                .setNeutralButton("隐私政策") { dialog, which->
                    JumpUtils.goWebView(this@BindPhoneActivity, AppUtils.getPolicyUrl(), "隐私政策")
                }
                .setNegativeButton("拒绝", null)
                .setCancelable(false)
                .show()
        }
    }

}
