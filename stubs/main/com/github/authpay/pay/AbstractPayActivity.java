// Stand-in for the maker's com.github.authpay pay screen (no registry serves it), on the galbedex.lib.ui base: loads
// the goods, places the order through MKMP's api and checks the order's status with the server after the payment
// app returns. The WeChat Pay / Alipay app is a stand-in that returns without a payment, so the status stays
// unpaid and onPayResultQueryFail runs; only a test's own call (setTestPaid) makes it pay, and then it notifies the
// server as the provider would, through the call the test gives; VIP still comes only from the server.
package com.github.authpay.pay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.function.Consumer;

import galbedex.lib.MKMP;
import galbedex.lib.entity.AppGoods;
import galbedex.lib.entity.PaymentData;
import galbedex.lib.net.callback.RespDataCallback;
import galbedex.lib.ui.BaseBindingActivity;
import nvv.location.data.entity.UserInfo;

public abstract class AbstractPayActivity<VM extends ViewModel, B extends ViewDataBinding> extends BaseBindingActivity<VM, B> {
    private static Consumer<String> testPaid = null;

    /** The goods on sale, loaded on start when goodsListLoadRequired() says so. */
    public final MutableLiveData<List<AppGoods>> appGoods = new MutableLiveData<>();

    /**
     * For tests: the payment app makes the next payments, and the provider's notification of each paid
     * order id to the server is the given call; null: payments are not made.
     */
    public static void setTestPaid(Consumer<String> providerNotification) {
        testPaid = providerNotification;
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
                final Consumer<String> provider = testPaid;
                // The payment app returns later, on the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (provider != null) provider.accept(data.getOrderId());
                        queryPayResult(data.getOrderId());
                    }
                });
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
                // Unpaid or unknown: the order stays among the paying ones, for MKMP's later sync.
                if (!"unpaid".equalsIgnoreCase(status) && !"unknown".equalsIgnoreCase(status)) {
                    MKMP.getInstance().getOrderCache().deletePayingOrderId(orderId);
                }
                if (!"paid".equalsIgnoreCase(status)) {
                    dismissLoading();
                    onPayResultQueryFail();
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
