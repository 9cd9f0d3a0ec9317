/*
 * Registration screen that binds RegisterViewModel into the layout and turns its LiveData into UI
 * effects. The loading flag shows or hides one lazily built LoadingDialog. The one-shot
 * registerSuccessEvent shows a toast and closes the screen. autoLoginEvent announces the login
 * over EventBus, opens the main screen and closes this one. The observers are tied to this
 * activity's lifecycle, so they stop with it.
 */
package nvv.location.ui.register

import android.os.Bundle
import android.text.InputFilter
import android.widget.FrameLayout
import nvv.common.util.ToastUtils
import nvv.common.util.UiUtils
import nvv.location.R
import nvv.location.databinding.RegisterActivityBinding
import galbedex.lib.entity.EventObserver
import nvv.location.util.JumpUtils
import galbedex.lib.ui.BaseBindingActivity
import nvv.location.ui.common.dialog.LoadingDialog
import org.greenrobot.eventbus.EventBus

class RegisterActivity : BaseBindingActivity<RegisterViewModel, RegisterActivityBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.register_activity
    }

    override fun getViewModelClass(): Class<RegisterViewModel> {
        return RegisterViewModel::class.java
    }

    override fun useTransparentStatusBar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel

        // The status bar is transparent, so the title bar is pushed down by the status bar height
        // to keep it from drawing under it.
        val lp = binding.titleBar.layoutParams as FrameLayout.LayoutParams
        lp.topMargin = UiUtils.getStatusBarHeight()
        binding.etConfirmPassword.filters = arrayOf(InputFilter.LengthFilter(11))

        viewModel.loading.observe(this) {
            if (it == true) {
                loadDialog.show()
            } else {
                loadDialog.dismiss()
            }
        }
        viewModel.registerSuccessEvent.observe(this, EventObserver {
            ToastUtils.show("注册成功")
            finish()
        })
        viewModel.autoLoginEvent.observe(this, EventObserver {
            EventBus.getDefault().post("nvv.location.ACTION_ON_LOGIN")
            JumpUtils.goMain(this)
            finish()
        })
    }

    private val loadDialog by lazy { LoadingDialog(this) }
}
