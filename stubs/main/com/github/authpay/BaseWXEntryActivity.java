// Stand-in for the maker's com.github.authpay WeChat entry screen (no registry serves it): WeChat hands its sign-in
// and pay results to this screen. Here the WXLogin stand-in starts it with its answer, which it hands to the waiting
// sign-in, then closes (the pay stand-in answers in place, so no pay result comes here).
package com.github.authpay;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.github.authpay.auth.WXLogin;

public abstract class BaseWXEntryActivity extends Activity {
    /**
     * The WeChat app id, or null when the app has none.
     */
    public abstract String appId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean handed = WXLogin.onEntryResult();
        Log.d("BaseWXEntryActivity", "微信回调，appId = " + appId() + (handed ? "，登录结果已送达" : "，无结果"));
        finish();
    }
}
