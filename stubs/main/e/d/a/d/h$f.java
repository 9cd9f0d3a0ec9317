// Stand-in for an obfuscated helper of the Pangle download library (e.d.a.d, "h$f"): install hints per vendor
// system and the size of a download. They come from the download registry, which holds no download here.
package e.d.a.d;

import com.ss.android.socialbase.downloader.downloader.f;
import com.ss.android.socialbase.downloader.g.c;

import java.io.File;

public class h$f {
    public static String f(int downloadId) {
        return "";
    }

    public static String g(int downloadId) {
        return "";
    }

    public static String h(int downloadId) {
        return "";
    }

    public static String i(int downloadId) {
        return "";
    }

    /** The size in bytes of the downloaded file, 0 when unknown. */
    public static long m(int downloadId) {
        c info = f.a(b$q.a()).h(downloadId);
        return info == null ? 0L : new File(info.j1(), info.g1()).length();
    }
}
