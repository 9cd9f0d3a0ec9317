package galbedex.lib.ui.permission

import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * 申请权限时在页面顶部显示用途说明，系统授权框关闭后说明消失；全部授权后回调
 */
class WithExplanationPermissionRequester(private val activity: ComponentActivity) {
    val explanationDialog = ExplanationDialog(activity)
    private var callback: (() -> Unit)? = null
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        explanationDialog.dismiss()
        if (result.values.all { it }) {
            callback?.invoke()
        }
    }

    /**
     * 全部权限授予后的回调
     */
    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    fun hasPermissions(permissions: MutableList<String>): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 已全部授予则直接回调，否则显示说明并申请未授予的权限
     */
    fun checkAndRequest(permissions: MutableList<String>) {
        val denied = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (denied.isEmpty()) {
            callback?.invoke()
            return
        }
        explanationDialog.show()
        launcher.launch(denied.toTypedArray())
    }

    /**
     * 页面顶部的权限用途说明
     */
    class ExplanationDialog(activity: ComponentActivity) {
        private val textView = TextView(activity).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            val padding = (16 * activity.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.parseColor("#CC333333"))
        }
        private val dialog = Dialog(activity).apply {
            setContentView(textView)
            setCancelable(false)
            window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setGravity(Gravity.TOP)
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                it.setDimAmount(0f)
            }
        }

        fun setExplanation(text: CharSequence) {
            textView.text = text
        }

        fun show() {
            if (textView.text.isNotEmpty() && !dialog.isShowing) dialog.show()
        }

        fun dismiss() {
            if (dialog.isShowing) dialog.dismiss()
        }
    }
}
