package nvv.location.ui.feedback

import android.os.Bundle
import galbedex.lib.entity.EventObserver
import galbedex.lib.ui.BaseBindingActivity
import app.location.R
import nvv.location.databinding.FeedbackActivityBinding
import nvv.location.ui.common.dialog.LoadingDialog
import nvv.common.util.ToastUtils

class FeedbackActivity : BaseBindingActivity<FeedbackViewModel, FeedbackActivityBinding>() {

    private val loadDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override val layoutId: Int
        get() = R.layout.feedback_activity

    override val viewModelClass: Class<FeedbackViewModel>
        get() = FeedbackViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // Success closes the screen; failure keeps it open with the input intact so the user can
        // resubmit.
        viewModel.onSubmitResultEvent.observe(this, EventObserver { success ->
            if (success) {
                ToastUtils.show("反馈成功")
                finish()
            } else {
                ToastUtils.show("反馈失败")
            }
        })
        // A value never set, or null, counts as not submitting and dismisses the dialog.
        viewModel.submitting.observe(this) {
            if (it == true) {
                loadDialog.show()
            } else {
                loadDialog.dismiss()
            }
        }
        binding.titleBar.marginStatusBar(useTransparentStatusBar())
    }
}
