// Stand-in for an obfuscated helper of the Pangle download library (com.ss.android.socialbase.appdownloader,
// "e"): a() gives the flags for reading a downloaded APK's package info; its listener n is told when the
// install guide is done.
package com.ss.android.socialbase.appdownloader;

public class e {
    /** No extra sections: the label and icon come from the application info. */
    public static int a() {
        return 0;
    }

    public interface n {
        void a();
    }
}
