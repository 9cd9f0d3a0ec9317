// Stand-in for the Pangle downloader's obfuscated exception (com.ss.android.socialbase.downloader.e, "a"): an
// error with a message (its code is taken, not kept).
package com.ss.android.socialbase.downloader.e;

public class a extends Exception {
    public a(int code, String message) {
        super(message);
    }
}
