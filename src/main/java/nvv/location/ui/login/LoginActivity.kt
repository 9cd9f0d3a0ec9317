/*
 * Builds the login screen with third-party and phone login options. onCreate reads each platform's
 * appKey from AppUtils.appInfo, creates a login client only for platforms with a non-blank key,
 * and wires buttons that start a login only while the agreement checkbox is ticked. A third-party
 * login clears auto_login, shows the shared LoadingDialog and hands LoginActivityAuthCallback to
 * the client. That callback passes the platform result to a server login, which reports to
 * LoginActivityLoginCallback. The clients are fields so that onActivityResult and onDestroy can
 * reach them after onCreate.
 */
package nvv.location.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.github.authpay.auth.DouYinLogin
import com.github.authpay.auth.QQLogin
import com.github.authpay.auth.WXLogin
import nvv.common.util.ToastUtils
import galbedex.lib.MKMP
import galbedex.lib.ui.BaseSimpleBindingActivity
import galbedex.lib.utils.AppUtils
import app.location.R
import nvv.location.databinding.LoginActivityBinding
import nvv.location.ui.common.dialog.LoadingDialog
import nvv.location.util.JumpUtils
import nvv.location.widget.NoUnderLineClickableSpan

class LoginActivity : BaseSimpleBindingActivity<LoginActivityBinding>() {

    /**
     * Each client stays null when its platform has no non-blank key, and the click handlers treat
     * null as "login type unavailable".
     */
    private var qqLogin: QQLogin? = null
    private var wxLogin: WXLogin? = null
    private var dyLogin: DouYinLogin? = null

    override fun getLayoutId(): Int = R.layout.login_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleAgreeText()
        val appInfo = AppUtils.appInfo
        var qqId: String? = null
        var wxId: String? = null
        var dyId: String? = null
        // If appInfo or its list is null, no key is found and all three clients stay null. A
        // platform listed twice keeps its last appKey, and unknown platform names are ignored.
        appInfo?.openPlatformApps?.forEach {
            when (it.platform) {
                "QQ" -> {
                    qqId = it.appKey
                }

                "WeiXin" -> {
                    wxId = it.appKey
                }

                "DouYin" -> {
                    dyId = it.appKey
                }
            }
        }

        binding.tvAppName.text = AppUtils.getAppName()
        val loadingDialog = LoadingDialog(this)
        binding.tvAppName.text = AppUtils.getAppName()
        // Both callbacks share the one LoadingDialog, so whichever path ends the attempt can
        // dismiss the dialog that the click handler showed.
        val loginCallback = LoginActivityLoginCallback(loadingDialog, this)
        val authCallback = LoginActivityAuthCallback(loadingDialog, loginCallback)
        // Because the isNullOrBlank checks come first, each !! below only runs on a non-null id.
        if (!qqId.isNullOrBlank()) {
            qqLogin = QQLogin(this, qqId!!)
        }
        if (!wxId.isNullOrBlank()) {
            wxLogin = WXLogin(this, wxId!!)
        }
        if (!dyId.isNullOrBlank()) {
            dyLogin = DouYinLogin(this, dyId!!)
        }

        binding.btnWXLogin.setOnClickListener {
            if (binding.chkAgree.isChecked) {
                if (wxLogin == null) {
                    ToastUtils.show("当前登录方式不可用，请更换其他方式")
                    return@setOnClickListener
                }
                // auto_login is reset before each third-party attempt, and only a successful login
                // with a valid phone username sets it back to true.
                MKMP.getInstance().getMMKV().encode("auto_login", false)
                loadingDialog.show()
                wxLogin!!.login(this, authCallback)
            } else {
                ToastUtils.show("请先阅读我们的隐私政策并勾选同意")
            }
        }
        // These flags tell SelectLoginTypeDialog which options have a configured key, using the
        // same test that decides whether each client exists.
        val showQQ = !qqId.isNullOrBlank()
        val showDY = !dyId.isNullOrBlank()
        // select receives an index from SelectLoginTypeDialog. Index 0 starts QQ login, 1 starts
        // DouYin login, and 2 opens PhoneLoginActivity without the loading dialog; any other index
        // does nothing.
        val select: (Int) -> Unit = { idx ->
            if (idx == 0) {
                if (qqLogin == null) {
                    ToastUtils.show("当前登录方式不可用，请更换其他方式")
                } else {
                    MKMP.getInstance().getMMKV().encode("auto_login", false)
                    loadingDialog.show()
                    qqLogin!!.login(this, authCallback)
                }
            } else if (idx == 1) {
                if (dyLogin == null) {
                    ToastUtils.show("当前登录方式不可用，请更换其他方式")
                } else {
                    MKMP.getInstance().getMMKV().encode("auto_login", false)
                    loadingDialog.show()
                    dyLogin!!.login(this, authCallback)
                }
            } else if (idx == 2) {
                JumpUtils.startActivity(this, Intent(this, PhoneLoginActivity::class.java))
            }
        }
        // The dialog is created once and reused on each tap, and the agreement check happens
        // before it is shown rather than inside select.
        val dialog = SelectLoginTypeDialog(this, showQQ, showDY, select)
        binding.tvSelectOtherType.setOnClickListener {
            if (binding.chkAgree.isChecked) {
                dialog.show()
            } else {
                ToastUtils.show("请先阅读我们的隐私政策并勾选同意")
            }
        }
    }

    /**
     * @Description: 点击文字切换
     */
    private fun handleAgreeText() {
        // Tapping the text toggles the checkbox.
        binding.tvAgreeText.setOnClickListener { binding.chkAgree.isChecked = !binding.chkAgree.isChecked }

        val text = "我已阅读并同意隐私政策和用户协议"

        val spannableString = SpannableStringBuilder().apply { append(text) }

        val agreementClick = object : NoUnderLineClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.goWebView(this@LoginActivity, AppUtils.getAgreementUrl(), "用户协议")
            }
        }

        val policyClick = object : NoUnderLineClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.goWebView(this@LoginActivity, AppUtils.getPolicyUrl(), "隐私政策")
            }
        }

        // In this 16-character text, "隐私政策" spans indices 7 to 11 and "用户协议" spans 12 to 16. If
        // either phrase is removed from text, indexOf returns -1 and setSpan throws.
        val userProtocolStart = text.indexOf("用户协议")

        spannableString.setSpan(
            agreementClick,
            userProtocolStart,
            userProtocolStart + "用户协议".length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        val privacyPolicyStart = text.indexOf("隐私政策")

        spannableString.setSpan(
            policyClick,
            privacyPolicyStart,
            privacyPolicyStart + "隐私政策".length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        binding.tvAgreeText.run {
            this.text = spannableString
            // Without LinkMovementMethod the ClickableSpans would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }


    /**
     * Only the QQ client receives the results forwarded here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        qqLogin?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each created client is destroyed with the activity, and null ones are skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        qqLogin?.destroy()
        wxLogin?.destroy()
        dyLogin?.destroy()
    }

}
