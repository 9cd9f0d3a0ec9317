/*
 * Hosts the account-and-password form bound to PhoneLoginViewModel, which makes the actual login
 * call. The activity recomputes canLogin whenever phone or password changes and mirrors the view
 * model's logging flag onto a LoadingDialog. On the success event it opens the main screen,
 * finishes LoginActivity in the activity stack and then finishes itself.
 */
package nvv.location.ui.login

import android.os.Bundle
import android.text.InputFilter
import com.github.commons.base.ActivityStack
import galbedex.lib.entity.EventObserver
import galbedex.lib.ui.BaseBindingActivity
import app.location.R
import nvv.location.databinding.PhoneLoginActivityBinding
import nvv.location.ui.common.dialog.LoadingDialog
import nvv.location.util.JumpUtils

class PhoneLoginActivity : BaseBindingActivity<PhoneLoginViewModel, PhoneLoginActivityBinding>() {

    override fun getViewModelClass(): Class<PhoneLoginViewModel> = PhoneLoginViewModel::class.java

    override fun getLayoutId(): Int = R.layout.phone_login_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.setTitle("账号密码登录")
        binding.viewModel = viewModel
        binding.titleBar.marginStatusBar(useTransparentStatusBar())

        // Caps phone input at 11 characters.
        binding.etPhone.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(11)// 限制最大输入长度
        )

        viewModel.onLoginSuccess.observe(this, EventObserver {
            JumpUtils.goMain(this)
            // When this screen was opened from LoginActivity, that activity is still in the stack
            // below it, so it is finished by class name here.
            ActivityStack.getInstance().finishActivity(LoginActivity::class.java.name)
            finish()
        })

        val loadingDialog = LoadingDialog(this)

        // Both fields call checkCanLogin, so canLogin always reflects the latest pair of values.
        viewModel.phone.observe(this) {
            viewModel.checkCanLogin()
        }

        viewModel.password.observe(this) {
            viewModel.checkCanLogin()
        }

        viewModel.logging.observe(this) {
            // The dialog is shown only for true; false or null dismisses it.
            if (it == true) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }

    }

}
