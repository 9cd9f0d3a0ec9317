// Stand-in for the maker's com.github.authpay DouYin sign-in (no registry serves it, and there is no DouYin app
// here): answers with the account a test gives through setAccount, otherwise takes the "DouYin not installed" path.
package com.github.authpay.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import galbedex.lib.entity.DouYinLoginReq;

public class DouYinLogin {
    public static final String LOGIN_TYPE = "douyin";
    /** Error code of "DouYin is not installed". */
    public static final int CODE_NOT_INSTALLED = -1;
    private static DouYinLoginReq account;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String appId;
    private LoginCallback callback;

    public DouYinLogin(Activity activity, String appId) {
        this.appId = appId;
    }

    /**
     * For tests: the DouYin account that signs in; null means DouYin is not installed.
     */
    public static void setAccount(DouYinLoginReq req) {
        account = req;
    }

    public void login(Activity activity, LoginCallback callback) {
        this.callback = callback;
        final DouYinLoginReq req = account;
        handler.post(new Runnable() {
            @Override
            public void run() {
                LoginCallback cb = DouYinLogin.this.callback;
                if (cb == null) return;
                if (req == null) {
                    cb.onError(LOGIN_TYPE, CODE_NOT_INSTALLED, "未安装抖音，appId = " + appId);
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
