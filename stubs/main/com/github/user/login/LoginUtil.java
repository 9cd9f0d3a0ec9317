// Stand-in for the maker's com.github.user.login library (no registry serves it), written from its callers: automatic
// login with the stored token through MKMP's api, logout, and the MobTech SMS glue.
package com.github.user.login;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.mob.MobSDK;

import galbedex.lib.MKMP;
import galbedex.lib.net.callback.SimpleRespCallback;
import galbedex.lib.utils.AppUtils;

public final class LoginUtil {
    private static final String TAG = "LoginUtil";
    private static final String KEY_AUTO_LOGIN = "auto_login";
    // Resp codes of an expired and of an unknown or revoked token.
    private static final int CODE_TOKEN_EXPIRED = 302;
    private static final int CODE_TOKEN_INVALID = 304;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private LoginUtil() {
    }

    public interface AutoLoginCallback {
        /**
         * @param success true: logged in with the stored token; false: a new login is needed; null: the server
         *                could not be reached, the stored login is kept.
         */
        void onResult(Boolean success);
    }

    /**
     * Logs in with the stored token when automatic login is on.
     */
    public static void tryAutoLogin(final AutoLoginCallback callback) {
        String token = AppUtils.INSTANCE.getToken();
        if (TextUtils.isEmpty(token) || !MKMP.getInstance().getMMKV().decodeBool(KEY_AUTO_LOGIN)) {
            callback.onResult(false);
            return;
        }
        MKMP.getInstance().api().loginByToken(new SimpleRespCallback() {
            @Override
            public void onResponse(boolean success, int code, @NonNull String msg) {
                Log.d(TAG, "自动登录：" + msg);
                if (success) {
                    callback.onResult(true);
                } else if (code == CODE_TOKEN_EXPIRED || code == CODE_TOKEN_INVALID) {
                    AppUtils.INSTANCE.clearLoginRespData();
                    callback.onResult(false);
                } else {
                    callback.onResult(null);
                }
            }
        });
    }

    /**
     * Ends the session on the server and forgets the stored login at once.
     */
    public static void logout() {
        MKMP.getInstance().getMMKV().encode(KEY_AUTO_LOGIN, false);
        MKMP.getInstance().api().logout(new SimpleRespCallback() {
            @Override
            public void onResponse(boolean success, int code, @NonNull String msg) {
                Log.d(TAG, "退出登录：" + msg);
            }
        });
        AppUtils.INSTANCE.clearLoginRespData();
    }

    /**
     * MobTech's SDK has an app key once it is initialised.
     */
    public static boolean isMobInited() {
        return !TextUtils.isEmpty(MobSDK.getAppkey());
    }

    /**
     * Turns an SMSSDK event into the callback's steps, on the main thread.
     */
    public static void handleMobEvent(final int event, final int result, final Object data,
                                      final VerifyCodeHandleCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                boolean ok = result == callback.resultCompleteCode();
                if (event == callback.getVerificationEventCode()) {
                    callback.dismissSending();
                    if (ok) {
                        callback.onSendSuccess();
                    } else {
                        Log.e(TAG, "验证码发送失败：" + data);
                    }
                } else if (event == callback.submitVerificationEventCode()) {
                    if (ok) {
                        callback.onVerifySuccess();
                    } else {
                        Log.e(TAG, "验证码校验失败：" + data);
                        callback.onVerifyError();
                    }
                }
            }
        });
    }

    /**
     * The SMS template code for the given MobTech app key; null when the key is not set.
     */
    public static String getMobSMSTmpCode(String appKey) {
        if (TextUtils.isEmpty(appKey)) {
            return null;
        }
        String code = AppUtils.INSTANCE.getMobTechTempCode();
        return TextUtils.isEmpty(code) ? null : code;
    }
}
