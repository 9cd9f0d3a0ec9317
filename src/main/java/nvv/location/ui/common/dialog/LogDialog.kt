/*
 * Shows a dialog anchored to the bottom, full screen width and 26dp short of full height, whose
 * text view `tv` is public so callers can fill it, closed through its button.
 */
package nvv.location.ui.common.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import cn.wandersnail.widget.dialog.BaseDialog
import app.location.R
import nvv.common.util.UiUtils

class LogDialog(activity: Activity) : BaseDialog<LogDialog>(activity, R.layout.log_dialog, 0) {

    val tv: TextView = view.findViewById(R.id.tv)

    init {
        view.findViewById<View>(R.id.btn).setOnClickListener {
            dismiss()
        }
        setSize(
            UiUtils.getScreenWidth(),
            UiUtils.getScreenHeight() - UiUtils.dp2px(26f)
        )
        setGravity(Gravity.BOTTOM)
        // Marked not cancelable, so closing is left to the button's dismiss handler.
        setCancelable(false)
    }
}
