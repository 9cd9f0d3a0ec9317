// Stand-in for the maker's com.github.authpay pay screen (no registry serves it), on the galbedex.lib.ui base: loads
// the goods, places the order through MKMP's api and checks the order's status with the server afterwards. The
// WeChat Pay / Alipay step is a stand-in that answers "not paid"; only a test's own call (setTestPaid) makes it
// report a payment, and even then VIP comes only from the server's order status.
package com.github.authpay.pay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import galbedex.lib.MKMP;
import galbedex.lib.entity.AppGoods;
import galbedex.lib.entity.PaymentData;
import galbedex.lib.net.callback.RespDataCallback;
import galbedex.lib.ui.BaseBindingActivity;
import nvv.location.data.entity.UserInfo;

public abstract class AbstractPayActivity<VM extends ViewModel, B extends ViewDataBinding> extends BaseBindingActivity<VM, B> {
    private static boolean testPaid = false;

    /** The goods on sale, loaded on start when goodsListLoadRequired() says so. */
    public final MutableLiveData<List<AppGoods>> appGoods = new MutableLiveData<>();

    /**
     * For tests: whether the payment app reports the next payments as made.
     */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    protected abstract void initViewModel();

    /** The page that shows H5 payment forms. */
    protected abstract WebView getH5WebView();

    protected abstract boolean goodsListLoadRequired();

    protected abstract void showLoading(String text);

    protected abstract void dismissLoading();

    protected abstract void onPaySuccess();

    protected abstract void onPayResultQueryFail();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        getH5WebView().getSettings().setJavaScriptEnabled(true);
        if (goodsListLoadRequired()) {
            loadAppGoods();
        }
    }

    public void loadAppGoods() {
        showLoading("加载中");
        MKMP.getInstance().api().getAppGoodsList(new RespDataCallback<List<AppGoods>>() {
            @Override
            public void onResponse(boolean success, int code, @NonNull String msg, List<AppGoods> data) {
                dismissLoading();
                if (success && data != null) {
                    if (!data.isEmpty()) data.get(0).setChecked(true);
                    appGoods.setValue(data);
                } else {
                    Toast.makeText(AbstractPayActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Places an order for the goods and pays it with the given method ("wxpay" or "alipay").
     */
    public void payByAppGoods(int goodsId, String payMethod) {
        showLoading("正在下单");
        MKMP.getInstance().api().placeOrder(goodsId, payMethod, new RespDataCallback<PaymentData>() {
            @Override
            public void onResponse(boolean success, int code, @NonNull String msg, PaymentData data) {
                if (!success || data == null || data.getOrderId() == null) {
                    dismissLoading();
                    Toast.makeText(AbstractPayActivity.this, msg, Toast.LENGTH_SHORT).show();
                    return;
                }
                MKMP.getInstance().getOrderCache().addPayingOrderId(data.getOrderId());
                if (testPaid) {
                    queryPayResult(data.getOrderId());
                } else {
                    dismissLoading();
                    Toast.makeText(AbstractPayActivity.this, "支付未完成", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void queryPayResult(final String orderId) {
        showLoading("正在查询支付结果");
        MKMP.getInstance().api().queryOrderStatus(orderId, new RespDataCallback<String>() {
            @Override
            public void onResponse(boolean success, int code, @NonNull String msg, String status) {
                if (!success || status == null) {
                    dismissLoading();
                    onPayResultQueryFail();
                    return;
                }
                if ("unpaid".equalsIgnoreCase(status) || "unknown".equalsIgnoreCase(status)) {
                    dismissLoading();
                    Toast.makeText(AbstractPayActivity.this, "支付未完成", Toast.LENGTH_SHORT).show();
                    return;
                }
                MKMP.getInstance().getOrderCache().deletePayingOrderId(orderId);
                if (!"paid".equalsIgnoreCase(status)) {
                    dismissLoading();
                    Toast.makeText(AbstractPayActivity.this, "订单已关闭", Toast.LENGTH_SHORT).show();
                    return;
                }
                MKMP.getInstance().api().getUserInfo(false, new RespDataCallback<UserInfo>() {
                    @Override
                    public void onResponse(boolean success, int code, @NonNull String msg, UserInfo data) {
                        dismissLoading();
                        onPaySuccess();
                    }
                });
            }
        });
    }
}
