/*
 * Shows a full-width dialog anchored to the bottom of the screen for choosing a login method. Each
 * option closes the dialog and then reports its code through onItemClick, and the QQ and DouYin
 * rows appear only when their flags are set.
 */
package nvv.location.ui.login

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.wandersnail.widget.dialog.BaseDialog
import app.location.R
import nvv.location.databinding.SelectLoginTypeDialogBinding

class SelectLoginTypeDialog(
    activity: Activity,
    showQQ: Boolean,
    showDouYin: Boolean,
    val onItemClick: (type: Int) -> Unit,
    val binding: SelectLoginTypeDialogBinding =
        SelectLoginTypeDialogBinding.inflate(activity.layoutInflater),
) : BaseDialog<SelectLoginTypeDialog>(activity, binding.root, 0) {

    init {
        setSize(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setAnimation(R.style.DialogAnimFromBottom)
        setGravity(Gravity.BOTTOM)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // Login type passed to onItemClick: 0 = QQ, 1 = DouYin, 2 = test
        binding.itemQQ.visibility = if (showQQ) View.VISIBLE else View.GONE
        binding.itemQQ.setOnClickListener {
            dismiss()
            // The dialog is dismissed before the callback runs, so anything the callback opens
            // appears after this dialog has closed.
            onItemClick.invoke(0)
        }

        binding.itemDouYin.visibility = if (showDouYin) View.VISIBLE else View.GONE
        binding.itemDouYin.setOnClickListener {
            dismiss()
            onItemClick.invoke(1)
        }

        // Neither flag changes this row's visibility.
        binding.tvTest.setOnClickListener {
            dismiss()
            onItemClick.invoke(2)
        }
    }
}
