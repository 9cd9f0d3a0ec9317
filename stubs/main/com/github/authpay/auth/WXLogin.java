// Stand-in for the maker's com.github.authpay WeChat sign-in (no registry serves it, and there is no WeChat app
// here): answers with the account a test gives through setAccount, otherwise takes the "WeChat not installed" path.
// As WeChat does, the answer comes back through the app's <package>.wxapi.WXEntryActivity, which hands it on
// (BaseWXEntryActivity calls onEntryResult).
package com.github.authpay.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import galbedex.lib.entity.TencentLoginReq;

public class WXLogin {
    public static final String LOGIN_TYPE = "weixin";
    /** Error code of "WeChat is not installed". */
    public static final int CODE_NOT_INSTALLED = -1;
    private static TencentLoginReq account;
    /** The sign-in waiting for the entry screen's answer. */
    private static WXLogin waiting;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String appId;
    private LoginCallback callback;
    private TencentLoginReq answer;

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
        if (req != null) {
            answer = req;
            waiting = this;
            activity.startActivity(new Intent().setClassName(activity, activity.getPackageName() + ".wxapi.WXEntryActivity"));
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                LoginCallback cb = WXLogin.this.callback;
                if (cb == null) return;
                cb.onError(LOGIN_TYPE, CODE_NOT_INSTALLED, "未安装微信，appId = " + appId);
            }
        });
    }

    /**
     * The entry screen got WeChat's answer: the waiting sign-in reports it; false when none waits.
     */
    public static boolean onEntryResult() {
        WXLogin login = waiting;
        waiting = null;
        if (login == null || login.callback == null) return false;
        login.callback.onSuccess(LOGIN_TYPE, login.answer);
        return true;
    }

    public void destroy() {
        callback = null;
        if (waiting == this) waiting = null;
        handler.removeCallbacksAndMessages(null);
    }
}
