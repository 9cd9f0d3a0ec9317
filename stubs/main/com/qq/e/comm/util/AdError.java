// Stand-in for the GDT (Tencent ads) SDK's AdError (com.qq.e.comm.util): code and message of a failed ad.
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * This stub has no getErrorCode(), which the GDT SDK's AdError offers; the code shows only in
     * toString.
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "AdError{errorCode=" + errorCode + ", errorMsg='" + errorMsg + "'}";
    }
}
