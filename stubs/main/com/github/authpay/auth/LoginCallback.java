// Stand-in for the maker's com.github.authpay library (no registry serves it): the result of a WeChat, QQ or DouYin
// sign-in. loginType is "weixin", "qq" or "douyin".
package com.github.authpay.auth;

import galbedex.lib.entity.OpenPlatformUserInfo;

public interface LoginCallback {
    void onSuccess(String loginType, OpenPlatformUserInfo info);

    void onCancel(String loginType);

    void onError(String loginType, int code, String msg);
}
