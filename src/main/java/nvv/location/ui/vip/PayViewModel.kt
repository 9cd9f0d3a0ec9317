/*
 * When the owner is an AbstractPayActivity, goods mirrors that activity's appGoods for the page's
 * lifetime. placeOrderByAppGoods checks, in order, that a goods item is chosen, that the user is
 * logged in and that some pay method exists. It stops at the first check that fails, and only then
 * asks the activity to pay.
 */
package nvv.location.ui.vip

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.location.AppResources
import com.github.authpay.pay.AbstractPayActivity
import galbedex.lib.entity.AppGoods
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils
import nvv.common.util.ToastUtils
import nvv.location.util.JumpUtils
import util.NotificationSettings

/**
 * Goods of the pay page, the price of the chosen goods and the loading flag. The pay page loads
 * the goods and pays for the chosen ones.
 */
class PayViewModel : BaseViewModel() {
    val goods = MutableLiveData<List<AppGoods>>()
    val selectedPrice = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        if (owner is AbstractPayActivity<*, *>) {
            owner.appGoods.observe(owner) { goods.value = it }
        }
    }

    fun placeOrderByAppGoods(activity: AbstractPayActivity<*, *>) {
        // The first checked goods item is the one ordered.
        val goodsId = goods.value?.find { it.checked }?.id
        if (goodsId == null) {
            ToastUtils.show("请选择会员套餐")
            return
        }
        if (!AppUtils.isLoggedIn()) {
            // When not logged in, the login page opens and no order is placed.
            JumpUtils.goLogin(activity)
            return
        }
        if (!AppUtils.hasAvailablePayMethod(activity)) {
            ToastUtils.show(getString(AppResources.StringRes.payment_not_support))
            return
        }
        // WeChat Pay when it is offered and WeChat is installed, else Alipay.
        val payMethod = if (AppUtils.isWechatPaySupported &&
            NotificationSettings.isAppInstalled(activity, "com.tencent.mm")
        ) "wxpay" else "alipay"
        activity.payByAppGoods(goodsId, payMethod)
    }
}
