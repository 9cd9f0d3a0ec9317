package nvv.location.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.core.widget.doAfterTextChanged

import kotlin.system.exitProcess

import nvv.location.R
import nvv.location.databinding.RegisterActivityBinding
import galbedex.lib.entity.EventObserver
import nvv.location.service.LocationService
import galbedex.lib.ui.BaseBindingActivity
import nvv.location.ui.common.dialog.LoadingDialog
import nvv.location.util.JumpUtils

/**
 * Registration screen. A finish event sends the user to the main screen, while backing out ends
 * the whole process.
 */
class RegisterActivity : BaseBindingActivity<RegisterViewModel, RegisterActivityBinding>() {

    private val loadDialog by lazy { LoadingDialog(this) }
    /**
     * Separates a back exit from finish() after registration; only the back exit kills the app.
     */
    private var backPressed = false

    private fun onLoadingChanged(loading: Boolean?) {
        if (loading == true) {
            loadDialog.show()
        } else {
            loadDialog.dismiss()
        }
    }

    override fun getViewModelClass(): Class<RegisterViewModel> {
        return RegisterViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.register_activity
    }

    override fun onBackPressed() {
        backPressed = true
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's binding is typed to ui.register's view model, so this screen feeds its own
        // by hand: the binding's empty first pass, then the stored phone, the edits and the button.
        binding.executePendingBindings()
        binding.etConfirmPassword.setText(viewModel.phone.value)
        binding.etConfirmPassword.doAfterTextChanged { viewModel.phone.value = it.toString() }
        binding.etPassword.doAfterTextChanged { viewModel.password.value = it.toString() }
        binding.root.findViewById<View>(R.id.btnRegister).setOnClickListener { viewModel.register(it) }
        // The phone input is capped at 11 characters.
        binding.etConfirmPassword.filters = arrayOf(InputFilter.LengthFilter(11))
        viewModel.loading.observe(this) { loading -> onLoadingChanged(loading) }
        viewModel.finishEvent.observe(this, EventObserver {
            // After registration and login the user goes to the main screen, and this screen closes
            // without exiting the app.
            JumpUtils.goMain(this)
            finish()
        })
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
