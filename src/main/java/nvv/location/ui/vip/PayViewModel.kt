package nvv.location.ui.vip

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.github.authpay.pay.AbstractPayActivity
import galbedex.lib.MKMP
import galbedex.lib.entity.AppGoods
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils
import nvv.common.util.ToastUtils
import nvv.location.util.JumpUtils

/**
 * Goods of the pay page, the price of the chosen goods and the loading flag. Paying for the
 * chosen goods is the pay page's part.
 */
class PayViewModel : BaseViewModel() {
    val goods = MutableLiveData<List<AppGoods>>()
    val selectedPrice = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        if (goods.value.isNullOrEmpty()) {
            loadGoods()
        }
    }

    fun loadGoods() {
        loading.value = true
        MKMP.instance.api().getAppGoodsList(object : RespDataCallback<List<AppGoods>> {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: List<AppGoods>?) {
                loading.value = false
                if (!success) {
                    ToastUtils.show(msg)
                }
                val list = data ?: emptyList()
                // The first goods are chosen until the user picks others.
                if (list.none { it.checked }) {
                    list.firstOrNull()?.checked = true
                }
                goods.value = list
            }
        })
    }

    fun placeOrderByAppGoods(activity: AbstractPayActivity<*, *>) {
        val selected = goods.value?.find { it.checked }
        if (selected?.id == null) {
            ToastUtils.show("请选择会员套餐")
            return
        }
        if (!AppUtils.isLoggedIn()) {
            JumpUtils.goLogin(activity)
            return
        }
        activity.pay(selected.id!!)
    }
}
