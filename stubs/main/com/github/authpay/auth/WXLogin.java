// Stand-in for the maker's com.github.authpay WeChat sign-in (no registry serves it, and there is no WeChat app
// here): answers with the account a test gives through setAccount, otherwise takes the "WeChat not installed" path.
package com.github.authpay.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import galbedex.lib.entity.TencentLoginReq;

public class WXLogin {
    public static final String LOGIN_TYPE = "weixin";
    /** Error code of "WeChat is not installed". */
    public static final int CODE_NOT_INSTALLED = -1;
    private static TencentLoginReq account;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String appId;
    private LoginCallback callback;

    public WXLogin(Activity activity, String appId) {
        this.appId = appId;
    }

    /**
     * For tests: the WeChat account that signs in; null means WeChat is not installed.
     */
    public static void setAccount(TencentLoginReq req) {
        account = req;
    }

    public void login(Activity activity, LoginCallback callback) {
        this.callback = callback;
        final TencentLoginReq req = account;
        handler.post(new Runnable() {
            @Override
            public void run() {
                LoginCallback cb = WXLogin.this.callback;
                if (cb == null) return;
                if (req == null) {
                    cb.onError(LOGIN_TYPE, CODE_NOT_INSTALLED, "未安装微信，appId = " + appId);
                } else {
                    cb.onSuccess(LOGIN_TYPE, req);
                }
            }
        });
    }

    public void destroy() {
        callback = null;
        handler.removeCallbacksAndMessages(null);
    }
}
