/*
 * Builds a consent dialog sized to 85% of the screen width and 70% of its height, whose text
 * carries tappable links to the user agreement and privacy policy pages. Callers assign `listener`
 * and call `setContent`. Either button dismisses the dialog first and then reports true for agree
 * or false for decline. `setContent` uses built-in text when given an empty string. A title
 * becomes a link only if its bracketed form appears in the text.
 */
package nvv.location.ui.common.dialog

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import cn.wandersnail.widget.dialog.BaseDialog
import galbedex.lib.utils.AppUtils
import nvv.location.databinding.PrivacyPolicyDialogBinding
import nvv.location.util.JumpUtils
import nvv.location.widget.NoUnderLineClickableSpan
import nvv.common.util.UiUtils

class PrivacyPolicyDialog(
    activity: Activity,
    private val binding: PrivacyPolicyDialogBinding = PrivacyPolicyDialogBinding.inflate(activity.layoutInflater)
) : BaseDialog<PrivacyPolicyDialog>(activity, binding.root, 0) {

    /**
     * Defaults to a no-op so the buttons still work when no listener is assigned.
     */
    var listener: (Boolean) -> Unit = Companion::defaultListener

    init {
        setSize(
            (UiUtils.getScreenWidth() * 0.85).toInt(),
            (UiUtils.getScreenHeight() * 0.7).toInt()
        )
        binding.tvNegative.setOnClickListener {
            dismiss()
            listener(false)
        }
        binding.tvPositive.setOnClickListener {
            dismiss()
            listener(true)
        }
    }

    fun setContent(content: String) {
        val builder = SpannableStringBuilder()
        val text = content.ifEmpty {
            "为向您提供更好的服务，我们可能会收集您的个人信息，并承诺将根据您的意愿和相关法律，严格保管并谨慎使用您的个人信息。我们使用的一些第三方SDK会在静默或后台情况下获取您的设备信息，如设备标识符（IMEI、IDFA、Android ID、MAC、OAID、IMSI等相关信息）、应用信息（应用崩溃信息、通知开关状态、软件列表等相关信息）、设备参数及系统信息（设备类型、设备型号、操作系统及硬件相关信息）。获取这些信息的SDK名称和其具体使用目的，以及其他隐私相关信息使用情况我们已在《隐私政策》和《用户协议》中说明，请在使用本应用前认真阅读。\n" +
                    "阅读后如果同意我们的政策，请点击下方“同意”按钮开始我们的服务；否则点击“不同意”退出应用，我们不会收集任何您的信息。"
        }
        builder.append(text)
        val agreementClick = object : NoUnderLineClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.goWebView(activity, AppUtils.getAgreementUrl(), "用户协议")
            }
        }
        val policyClick = object : NoUnderLineClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.goWebView(activity, AppUtils.getPolicyUrl(), "隐私政策")
            }
        }
        // The span covers the whole bracketed title, which is six characters long including both
        // brackets. A title found at index 40 therefore links characters 40 through 45. A missing
        // title returns -1, and that link is skipped.
        var index = text.indexOf("《用户协议》")
        if (index >= 0) {
            builder.setSpan(agreementClick, index, index + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        index = text.indexOf("《隐私政策》")
        if (index >= 0) {
            builder.setSpan(policyClick, index, index + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.tvContent.text = builder
        // Without this movement method the spans render, but taps never reach their `onClick`.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        // Default listener that ignores the user's choice
        private fun defaultListener(status: Boolean) {
        }
    }
}
