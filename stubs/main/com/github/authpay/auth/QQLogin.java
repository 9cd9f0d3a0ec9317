// Stand-in for the maker's com.github.authpay QQ sign-in (no registry serves it, and there is no QQ app here):
// answers with the account a test gives through setAccount, otherwise takes the "QQ not installed" path.
package com.github.authpay.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import galbedex.lib.entity.TencentLoginReq;

public class QQLogin {
    public static final String LOGIN_TYPE = "qq";
    /** Error code of "QQ is not installed". */
    public static final int CODE_NOT_INSTALLED = -1;
    /** Request code of the QQ sign-in screen. */
    public static final int REQUEST_LOGIN = 11101;
    private static TencentLoginReq account;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String appId;
    private LoginCallback callback;

    public QQLogin(Activity activity, String appId) {
        this.appId = appId;
    }

    /**
     * For tests: the QQ account that signs in; null means QQ is not installed.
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
                LoginCallback cb = QQLogin.this.callback;
                if (cb == null) return;
                if (req == null) {
                    cb.onError(LOGIN_TYPE, CODE_NOT_INSTALLED, "未安装QQ，appId = " + appId);
                } else {
                    cb.onSuccess(LOGIN_TYPE, req);
                }
            }
        });
    }

    /**
     * The QQ sign-in screen closed without an answer: the user cancelled.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_LOGIN && resultCode == Activity.RESULT_CANCELED && callback != null) {
            callback.onCancel(LOGIN_TYPE);
        }
    }

    public void destroy() {
        callback = null;
        handler.removeCallbacksAndMessages(null);
    }
}
