// Stand-in for the Pangle SDK's TTCustomController (com.bytedance.sdk.openadsdk): the app overrides these
// to say which device data the SDK may read. The defaults share nothing.
package com.bytedance.sdk.openadsdk;

/**
 * Every permission here defaults to false, whereas the Pangle SDK's own defaults are true.
 */
public abstract class TTCustomController {
    public boolean alist() {
        return false;
    }

    public String getDevImei() {
        return null;
    }

    public String getDevOaid() {
        return null;
    }

    public String getMacAddress() {
        return null;
    }

    public LocationProvider getTTLocation() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return false;
    }

    public boolean isCanUseLocation() {
        return false;
    }

    public boolean isCanUsePhoneState() {
        return false;
    }

    public boolean isCanUseWifiState() {
        return false;
    }

    public boolean isCanUseWriteExternal() {
        return false;
    }
}
