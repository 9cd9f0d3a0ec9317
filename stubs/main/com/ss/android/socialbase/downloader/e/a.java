// Stand-in for the Pangle downloader's obfuscated exception (com.ss.android.socialbase.downloader.e, "a"): an
// error code with a message.
package com.ss.android.socialbase.downloader.e;

public class a extends Exception {
    private final int code;

    public a(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
