/*
 * Password login screen whose layout binds to LoginPasswordViewModel, which validates the fields
 * and makes the network call. The activity observes the view model's loading flag to show or hide
 * a LoadingDialog, and its one-shot login event to move on to the main screen. The register and
 * forget links hand off to other screens and close this one. A back press is recorded so that
 * onDestroy can stop LocationService and end the process.
 */
package nvv.location.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View

import kotlin.system.exitProcess

import nvv.location.R
import nvv.location.databinding.LoginPasswordActivityBinding
import galbedex.lib.entity.EventObserver
import nvv.location.service.LocationService
import galbedex.lib.ui.BaseBindingActivity
import nvv.location.ui.common.dialog.LoadingDialog
import nvv.location.util.JumpUtils

class LoginPasswordActivity : BaseBindingActivity<LoginPasswordViewModel, LoginPasswordActivityBinding>() {

    /**
     * Created on first use, which can be a false value that just dismisses a dialog never shown.
     */
    private val loadDialog by lazy { LoadingDialog(this) }
    /**
     * Only onBackPressed sets it, so finishing through login, register or forget keeps the process
     * alive.
     */
    private var backPressed = false

    private fun onLoadingChanged(loading: Boolean?) {
        // A null value, meaning nothing has been posted yet, is handled the same way as false.
        if (loading == true) {
            loadDialog.show()
        } else {
            loadDialog.dismiss()
        }
    }

    private fun onRegisterClick(view: View) {
        JumpUtils.goRegister(this)
        finish()
    }

    private fun onForgetClick(view: View) {
        JumpUtils.goResetPassword(this)
        finish()
    }

    override fun getViewModelClass(): Class<LoginPasswordViewModel> {
        return LoginPasswordViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.login_password_activity
    }

    override fun onBackPressed() {
        backPressed = true
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the layout's expressions their view model.
        binding.viewModel = viewModel
        // Limits the username field to 11 characters.
        binding.etUsername.filters = arrayOf(InputFilter.LengthFilter(11))
        viewModel.loading.observe(this) { loading -> onLoadingChanged(loading) }
        // On success the screen hands over to the main screen and closes itself, without exiting
        // the app.
        viewModel.loginEvent.observe(this, EventObserver {
            JumpUtils.goMain(this)
            finish()
        })
        binding.tvRegister.setOnClickListener { view -> onRegisterClick(view) }
        binding.tvForget.setOnClickListener { view -> onForgetClick(view) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving via back exits the whole app, including the location service
        if (backPressed) {
            stopService(Intent(this, LocationService::class.java))
            exitProcess(0)
        }
    }

    override fun useFullScreenMode(): Boolean {
        return true
    }
}
