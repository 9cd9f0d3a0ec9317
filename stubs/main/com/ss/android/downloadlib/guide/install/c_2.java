// Stand-in for an obfuscated class of the Pangle download library (com.ss.android.downloadlib.guide.install,
// "c"): b() notes that the install guide was shown.
package com.ss.android.downloadlib.guide.install;

class c_2 {
    private static long lastShownMillis;

    static void b() {
        lastShownMillis = System.currentTimeMillis();
    }

    static long lastShownMillis() {
        return lastShownMillis;
    }
}
