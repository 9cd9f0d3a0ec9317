// Stand-in for an obfuscated class of the Pangle download library (com.ss.android.downloadlib.guide.install,
// "c"): b() is told that the install guide was shown; nothing here reads it.
package com.ss.android.downloadlib.guide.install;

class c {
    static void b() {
    }
}
