package nvv.location.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import app.location.MyApplication
import nvv.location.R
import nvv.location.databinding.ResetPasswordActivityBinding
import galbedex.lib.entity.EventObserver
import nvv.location.service.LocationService
import galbedex.lib.ui.BaseBindingActivity
import nvv.location.ui.common.dialog.LoadingDialog
import nvv.location.util.ActivityUtils
import kotlin.system.exitProcess

/**
 * 重置密码
 */
class ResetPasswordActivity : BaseBindingActivity<ResetPasswordViewModel, ResetPasswordActivityBinding>() {

    /**
     * This is set only by a back press. In that case onDestroy stops LocationService and ends the
     * process. Leaving through finishEvent keeps exitApp false, so the app keeps running.
     */
    private var exitApp = false

    private val loadDialog by lazy {
        LoadingDialog(this)
    }

    override fun getViewModelClass() = ResetPasswordViewModel::class.java

    override fun getLayoutId() = R.layout.reset_password_activity

    override fun useFullScreenMode(): Boolean {
        return true
    }

    override fun onBackPressed() {
        exitApp = true
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        // The phone field is capped at 11 characters and the password at 6.
        binding.etPhone.filters = arrayOf(InputFilter.LengthFilter(11))
        binding.etPassword.filters = arrayOf(InputFilter.LengthFilter(6))
        viewModel.loading.observe(this) {
            // Writing "true == it" treats a null value as false, which dismisses the dialog.
            if (true == it) {
                loadDialog.show()
            } else {
                loadDialog.dismiss()
            }
        }
        viewModel.finishEvent.observe(this, EventObserver {
            ActivityUtils.startMainActivity(this)
            finish()
        })
        MyApplication.getInstance().initLoginEnvironment()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (exitApp) {
            stopService(Intent(this, LocationService::class.java))
            exitProcess(0)
        }
    }
}
