// Stand-in for the maker's com.github.authpay WeChat entry screen (no registry serves it): WeChat hands its sign-in
// and pay results to this screen; with no WeChat app here nothing is handed over, so it closes at once.
package com.github.authpay;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public abstract class BaseWXEntryActivity extends Activity {
    /**
     * The WeChat app id, or null when the app has none.
     */
    public abstract String appId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("BaseWXEntryActivity", "微信回调，appId = " + appId() + "，无结果");
        finish();
    }
}
