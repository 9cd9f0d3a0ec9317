// Stand-in for the maker's com.github.user.login library (no registry serves it): the hooks LoginUtil.handleMobEvent
// calls while an SMS verification code is sent and checked through MobTech's SMSSDK.
package com.github.user.login;

public interface VerifyCodeHandleCallback {
    /** The SMSSDK event code of "send a verification code". */
    int getVerificationEventCode();

    /** The SMSSDK event code of "submit a verification code". */
    int submitVerificationEventCode();

    /** The SMSSDK result code of success. */
    int resultCompleteCode();

    void dismissSending();

    void onSendSuccess();

    void onVerifyError();

    void onVerifySuccess();
}
