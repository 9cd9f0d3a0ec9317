/*
 * onCreate builds the whole form in code, hooks up the submit button and then sends two separate
 * requests. The refund config sets the tip and enables submitting, and the request list fills the
 * records. A successful submit clears the fields and reloads the records; every server failure
 * shows the server's message.
 */
package nvv.location.ui.mine

import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.location.AppResources
import galbedex.lib.MKMP
import galbedex.lib.entity.RefundConfig
import galbedex.lib.entity.RefundRequest
import galbedex.lib.entity.RefundRequestResult
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.ui.BaseSimpleBindingActivity
import nvv.common.util.ToastUtils
import nvv.location.databinding.RefundActivityBinding
import nvv.location.ui.common.dialog.LoadingDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Refund: shows whether and how long after payment a refund may be asked for, takes the order
 * number and the reason, and lists the requests already made. The form is built into container.
 */
class RefundActivity : BaseSimpleBindingActivity<RefundActivityBinding>() {
    /**
     * Made on the first submit only.
     */
    private val loadDialog by lazy { LoadingDialog(this) }

    /**
     * These views are set in createContent, which onCreate runs before anything reads them.
     */
    private lateinit var tipView: TextView
    private lateinit var orderIdEdit: EditText
    private lateinit var reasonEdit: EditText
    private lateinit var submitButton: Button
    private lateinit var recordsLayout: LinearLayout

    override fun getLayoutId(): Int {
        return AppResources.LayoutRes.refund_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.setTitle("申请退款")
        binding.titleBar.marginStatusBar(useTransparentStatusBar())
        binding.container.addView(createContent())
        submitButton.setOnClickListener { submit() }
        loadConfig()
        loadRequests()
    }

    /**
     * Converts dp to px by screen density and cuts the result to an integer: 16 dp at density 2.75
     * is 44 px.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private fun createContent(): LinearLayout {
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(dp(16), dp(16), dp(16), dp(16))
        tipView = TextView(this)
        orderIdEdit = EditText(this).apply {
            hint = "订单号"
            inputType = InputType.TYPE_CLASS_TEXT
        }
        reasonEdit = EditText(this).apply {
            hint = "退款原因"
            minLines = 3
        }
        submitButton = Button(this).apply {
            text = "提交申请"
            // Enabled once the config says refunds are open.
            isEnabled = false
        }
        val recordsTitle = TextView(this).apply {
            text = "退款记录"
            setPadding(0, dp(24), 0, dp(8))
        }
        recordsLayout = LinearLayout(this)
        recordsLayout.orientation = LinearLayout.VERTICAL
        // Children stack in this order, each full width and as tall as its content.
        listOf(tipView, orderIdEdit, reasonEdit, submitButton, recordsTitle, recordsLayout).forEach {
            layout.addView(
                it, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
        return layout
    }

    private fun loadConfig() {
        // Shown until the config answer arrives.
        tipView.text = "正在查询退款规则…"
        // The answer is also saved into the stored app config, which decides whether Mine shows
        // the refund entry.
        MKMP.instance.api().queryClientRefundConfig(object : RespDataCallback<RefundConfig> {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: RefundConfig?) {
                // On failure the tip shows the server message and the button stays disabled.
                if (!success || data == null) {
                    tipView.text = msg
                    return
                }
                // A null enabled counts as closed.
                val enabled = data.enabled == true
                submitButton.isEnabled = enabled
                tipView.text = when {
                    !enabled -> "当前暂不支持退款"
                    // The tip names the day limit when the config has one, e.g. 7 days; otherwise
                    // it only asks for the order number and the reason.
                    data.maxDays != null -> "支付后${data.maxDays}天内可申请退款，请填写订单号和退款原因"
                    else -> "请填写订单号和退款原因"
                }
            }
        })
    }

    private fun submit() {
        // Trimmed, so input of only spaces counts as empty.
        val orderId = orderIdEdit.text.toString().trim()
        val reason = reasonEdit.text.toString().trim()
        if (orderId.isEmpty()) {
            ToastUtils.show("请输入订单号")
            return
        }
        if (reason.isEmpty()) {
            ToastUtils.show("请填写退款原因")
            return
        }
        // The dialog cannot be cancelled, so it stays until the answer below closes it on either
        // outcome.
        loadDialog.show()
        MKMP.instance.api().requestRefund(orderId, reason, object : RespDataCallback<RefundRequestResult> {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: RefundRequestResult?) {
                loadDialog.dismiss()
                if (success) {
                    ToastUtils.show("退款申请已提交")
                    orderIdEdit.setText("")
                    reasonEdit.setText("")
                    // Reloaded so the new request shows in the records.
                    loadRequests()
                } else {
                    ToastUtils.show(msg)
                }
            }
        })
    }

    private fun loadRequests() {
        MKMP.instance.api().queryRefundRequests(object : RespDataCallback<List<RefundRequest>> {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: List<RefundRequest>?) {
                // Cleared first, so a reload replaces the records instead of adding to them.
                recordsLayout.removeAllViews()
                if (!success) {
                    addRecord(msg)
                    return
                }
                if (data.isNullOrEmpty()) {
                    addRecord("暂无退款记录")
                    return
                }
                // createTime is read as epoch milliseconds; a null time prints as empty.
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                data.forEach {
                    val time = it.createTime?.let { t -> format.format(Date(t)) } ?: ""
                    // One text block per request, with order number, reason, status and time on
                    // separate lines.
                    addRecord("订单号：${it.orderId}\n原因：${it.reason}\n状态：${it.status}\n申请时间：$time")
                }
            }
        })
    }

    private fun addRecord(text: String) {
        val view = TextView(this)
        view.text = text
        view.setPadding(0, dp(8), 0, dp(8))
        recordsLayout.addView(view)
    }
}
