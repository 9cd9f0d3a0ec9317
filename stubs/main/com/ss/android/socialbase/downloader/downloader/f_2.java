// Stand-in for the Pangle downloader's obfuscated download registry (com.ss.android.socialbase.downloader.
// downloader, "f"): no ad SDK downloads anything here, so the registry holds no download.
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.g.c_2;

public class f_2 {
    private static final f_2 instance = new f_2();

    public static f_2 a(Context context) {
        return instance;
    }

    /** The download with this id, or null. */
    public c_2 h(int downloadId) {
        return null;
    }
}
