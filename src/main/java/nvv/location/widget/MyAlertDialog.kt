package nvv.location.widget

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.wandersnail.commons.helper.SolidDrawableBuilder
import cn.wandersnail.widget.dialog.BaseDialog
import app.location.R
import nvv.common.util.UiUtils

/**
 * Title and both buttons start hidden. Each setter shows only what it sets and returns this, so
 * calls can be chained.
 */
class MyAlertDialog(activity: Activity) : BaseDialog<MyAlertDialog>(activity, R.layout.my_alert_dialog, 0) {
    private val tvPositive: TextView = view.findViewById(R.id.tvPositive)
    private val tvNegative: TextView = view.findViewById(R.id.tvNegative)
    private val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    private val tvContent: TextView = view.findViewById(R.id.tvContent)
    private val space: View = view.findViewById(R.id.space)
    private var positiveListener: View.OnClickListener? = null
    private var negativeListener: View.OnClickListener? = null

    init {
        tvNegative.visibility = View.GONE
        tvPositive.visibility = View.GONE
        tvTitle.visibility = View.GONE
        val builder = SolidDrawableBuilder()
        builder.color = Color.WHITE
        builder.radius = UiUtils.dp2pxF(8f)
        view.background = builder.build()
        // Width is 80% of the screen width, e.g. 1080 px gives 864 px. Height follows the content.
        setSize((UiUtils.getScreenWidth() * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // One listener serves both buttons and picks the callback by identity. The dialog is
        // dismissed after either click, even when no callback was given.
        val listener = View.OnClickListener { v ->
            when {
                tvNegative === v -> negativeListener?.onClick(v)
                tvPositive === v -> positiveListener?.onClick(v)
            }
            dismiss()
        }
        tvNegative.setOnClickListener(listener)
        tvPositive.setOnClickListener(listener)
    }

    fun setMessage(message: CharSequence?): MyAlertDialog {
        tvContent.text = message
        return this
    }

    fun setNegativeButton(text: CharSequence?, listener: View.OnClickListener?): MyAlertDialog {
        tvNegative.text = text
        negativeListener = listener
        tvNegative.visibility = View.VISIBLE
        // The gap between the buttons shows only when both are visible. The same check runs in
        // setPositiveButton, so the call order does not matter.
        space.visibility = if (tvNegative.visibility == View.VISIBLE && tvPositive.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        return this
    }

    fun setPositiveButton(text: CharSequence?, listener: View.OnClickListener?): MyAlertDialog {
        tvPositive.text = text
        positiveListener = listener
        tvPositive.visibility = View.VISIBLE
        space.visibility = if (tvNegative.visibility == View.VISIBLE && tvPositive.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        return this
    }

    fun setTitle(text: CharSequence?): MyAlertDialog {
        // A null or empty title keeps the title row hidden.
        tvTitle.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        tvTitle.text = text
        return this
    }
}
