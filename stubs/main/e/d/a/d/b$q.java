// Stand-in for an obfuscated entry of the Pangle download library (e.d.a.d, "b$q"): the application context,
// the event reporter (g()) and the install guide (r()). Events go to the log; the guide shows nothing.
package e.d.a.d;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.ss.android.socialbase.appdownloader.e;
import com.ss.android.socialbase.downloader.e.a;

public class b$q {
    private static final EventReporter reporter = new EventReporter();
    private static final InstallGuide guide = new InstallGuide();

    public static Context a() {
        return ActivityThread.currentApplication();
    }

    public static EventReporter g() {
        return reporter;
    }

    public static InstallGuide r() {
        return guide;
    }

    public static class EventReporter {
        public void a(Object model, a error, int type) {
            Log.w("DownloadLib", "event " + type + ": " + error.getMessage());
        }
    }

    public static class InstallGuide {
        public void a(Activity activity, int downloadId, String appName, Drawable icon, String hint, long size, e.n listener) {
        }

        /** Told when the guide's screen goes. */
        public void a() {
        }
    }
}
