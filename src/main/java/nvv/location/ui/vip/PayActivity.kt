/*
 * Runs the membership purchase screen on top of AbstractPayActivity, which drives PayViewModel and
 * the payment flow and calls back here for the layout, web view, loading display and result
 * dialogs. The goods in viewModel.goods feed GoodsAdapter. Tapping a row makes it the only checked
 * item and posts the list again. That makes the observer update the selected price and redraw
 * every row. The pay button places the order, the agreement and policy links open web pages, and
 * an event string is posted on EventBus once the page is created.
 */
package nvv.location.ui.vip

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.location.AppResources
import com.github.authpay.pay.AbstractPayActivity
import org.greenrobot.eventbus.EventBus
import galbedex.lib.utils.AppUtils
import nvv.location.databinding.PayActivityBinding
import nvv.location.databinding.VipGoodsItemBinding
import nvv.location.ui.common.dialog.LoadingDialog
import nvv.location.util.JumpUtils
import nvv.location.widget.MyAlertDialog

class PayActivity : AbstractPayActivity<PayViewModel, PayActivityBinding>() {
    /**
     * Created on the first showLoading or dismissLoading call and reused after that.
     */
    private val loadDialog by lazy {
        LoadingDialog(this)
    }

    override fun getViewModelClass(): Class<PayViewModel> {
        return PayViewModel::class.java
    }

    override fun initViewModel() {
        binding.viewModel = viewModel
    }

    override fun getH5WebView(): WebView {
        return binding.webView
    }

    override fun getLayoutId(): Int {
        return AppResources.LayoutRes.pay_activity
    }

    override fun onBackPressed() {
        // Back opens a non-cancelable dialog instead of leaving. Only the negative button calls
        // super.onBackPressed; the positive button just closes the dialog.
        MyAlertDialog(this).setTitle("名额仅剩下不足1%")
            .setMessage("当前限时特惠中，现在支付解锁全部会员专属黑科技功能，而且还能去广告哦~")
            .setCancelable(false)
            .setNegativeButton("离开") { super.onBackPressed() }
            .setPositiveButton("留下开通", null)
            .show()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.marginStatusBar(useTransparentStatusBar())
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = GoodsAdapter()
        viewModel.goods.observe(this) { itemList ->
            binding.layoutPay.visibility = if (itemList.isEmpty()) View.GONE else View.VISIBLE
            // The first checked item sets selectedPrice, so a nowPrice of 18 gives "￥18". If no
            // item is checked, the previous price is kept.
            itemList.find { it.checked }?.let {
                if (it.checked) {
                    viewModel.selectedPrice.value = "￥" + it.nowPrice
                }
            }
            // A full refresh is used because one tap can change the checked state of two rows at
            // once.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        binding.tvPay.setOnClickListener {
            viewModel.placeOrderByAppGoods(this)
        }
        binding.tvAgree.setOnClickListener { JumpUtils.goWebView(this, AppUtils.getAgreementUrl(), "用户协议") }
        binding.tvPolicy.setOnClickListener { JumpUtils.goWebView(this, AppUtils.getPolicyUrl(), "隐私政策") }
        EventBus.getDefault().post("nvv.location.ACTION_ON_PAY_PAGE_OPENED")
    }

    override fun onPayResultQueryFail() {
        // Non-cancelable. Re-login opens the login screen, finishes this page and posts an
        // EventBus event. Cancel goes through onBackPressed, so the leave dialog above appears
        // rather than the page closing directly.
        AlertDialog.Builder(this)
            .setMessage("支付结果查询失败，请重新登录查看结果，请勿重复支付。")
            .setPositiveButton(
                "退出登录"
            ) { _, _ ->
                JumpUtils.goLogin(this)
                finish()
                EventBus.getDefault().post("nvv.location.ACTION_ON_FINISH_MAIN_ACTIVITY")
            }
            .setNegativeButton("取消") { _, _ -> onBackPressed() }
            .setCancelable(false)
            .show()
    }

    override fun onPaySuccess() {
        val contact = galbedex.lib.utils.AppUtils.appInfo?.contact
        // The text depends on whether the contact info has a non-empty onlineUrl; a null appInfo
        // or contact gives the second message.
        val msg = if (!contact?.onlineUrl.isNullOrEmpty()) {
            "您已成功开通会员服务，同时为您分配了专属在线客服，如遇问题可通过“我的-VIP专属在线客服”与我们的客服联系"
        } else {
            "您已成功开通会员服务，如遇问题可通过“我的-联系我们”反馈，我们会尽快解决您反馈的问题"
        }
        MyAlertDialog(this).setTitle("提示").setMessage(msg).setPositiveButton("确定") {
            // RESULT_OK is set only when the success dialog is confirmed, right before finishing.
            setResult(RESULT_OK)
            finish()
        }.setCancelable(false).show()
    }

    override fun dismissLoading() {
        loadDialog.dismiss()
    }

    override fun goodsListLoadRequired(): Boolean {
        return true
    }

    override fun showLoading(text: String) {
        loadDialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Clears the view model's loading flag each time the page returns to the front.
        viewModel.loading.value = false
    }

    inner class GoodsViewHolder(val goodsBinding: VipGoodsItemBinding) :
        RecyclerView.ViewHolder(goodsBinding.root)

    inner class GoodsAdapter :
        RecyclerView.Adapter<GoodsViewHolder>() {

        override fun getItemCount(): Int {
            return viewModel.goods.value?.size ?: 0
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): GoodsViewHolder {
            val goodsBinding =
                VipGoodsItemBinding.inflate(layoutInflater, parent, false)
            // The listener is set once per view holder and reads goodsBinding.goods at click time,
            // so it always acts on the item that was bound last.
            goodsBinding.root.setOnClickListener {
                viewModel.goods.value?.forEach { gs ->
                    gs.checked = (gs.id == goodsBinding.goods!!.id)
                }
                // Assigning the same list back to the LiveData notifies its observers, which runs
                // the goods observer registered in onCreate.
                viewModel.goods.value = viewModel.goods.value
            }
            return GoodsViewHolder(goodsBinding)
        }

        override fun onBindViewHolder(
            holder: GoodsViewHolder,
            position: Int
        ) {
            // Strike-through is OR-ed into the existing paint flags, so the other flags stay as
            // they were.
            holder.goodsBinding.originPriceText.paint.flags =
                holder.goodsBinding.originPriceText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            // getItemCount returns 0 while the list is null, so binding only runs when a list is
            // present.
            val goods = viewModel.goods.value!![position]
            holder.goodsBinding.goods = goods
            holder.goodsBinding.bgText.isSelected = goods.checked
            holder.goodsBinding.nameText.isSelected = goods.checked
            holder.goodsBinding.executePendingBindings()
        }
    }
}
