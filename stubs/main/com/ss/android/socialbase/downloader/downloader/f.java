// Stand-in for the Pangle downloader's obfuscated download registry (com.ss.android.socialbase.downloader.
// downloader, "f"): no ad SDK downloads anything here, so the registry holds no download.
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.g.c;

public class f {
    private static final f instance = new f();

    public static f a(Context context) {
        return instance;
    }

    /** The download with this id, or null. */
    public c h(int downloadId) {
        return null;
    }
}
