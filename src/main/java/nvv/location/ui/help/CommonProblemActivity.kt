/*
 * Shows a fixed help page; onCreate only sets the title bar's text and passes
 * useTransparentStatusBar() to its marginStatusBar, and nothing is loaded.
 */
package nvv.location.ui.help

import android.os.Bundle
import app.location.AppResources
import galbedex.lib.ui.BaseSimpleBindingActivity
import nvv.location.databinding.CommonProblemActivityBinding

/**
 * Common problems: a static page whose questions and answers are in its layout.
 */
class CommonProblemActivity : BaseSimpleBindingActivity<CommonProblemActivityBinding>() {
    override fun getLayoutId(): Int {
        return AppResources.LayoutRes.common_problem_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.setTitle("常见问题")
        binding.titleBar.marginStatusBar(useTransparentStatusBar())
    }
}
