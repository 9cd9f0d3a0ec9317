// Stand-in for an obfuscated listener of the Pangle download library (com.ss.android.socialbase.appdownloader,
// "e$n"): told when the install guide is done.
package com.ss.android.socialbase.appdownloader;

public interface e$n {
    void a();
}
