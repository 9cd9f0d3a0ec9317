// Stand-in for the Pangle downloader's obfuscated download registry (com.ss.android.socialbase.downloader.
// downloader, "f"): no ad SDK downloads anything here, so the registry holds only what put() adds.
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.g.c_2;

public class f_2 {
    private static final f_2 instance = new f_2();
    private final SparseArray<c_2> downloads = new SparseArray<>();

    public static f_2 a(Context context) {
        return instance;
    }

    public synchronized void put(int downloadId, c_2 info) {
        downloads.put(downloadId, info);
    }

    /** The download with this id, or null. */
    public synchronized c_2 h(int downloadId) {
        return downloads.get(downloadId);
    }
}
