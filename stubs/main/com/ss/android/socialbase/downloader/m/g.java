// Stand-in for the Pangle downloader's obfuscated ROM checks (com.ss.android.socialbase.downloader.m, "g"):
// each tells whether the device runs one vendor's system; the install hint depends on it. The stand-in knows
// no vendor system, so the app shows no hint.
package com.ss.android.socialbase.downloader.m;

public class g {
    public static boolean a() {
        return false;
    }

    public static boolean b() {
        return false;
    }

    public static boolean c() {
        return false;
    }

    public static boolean d() {
        return false;
    }
}
