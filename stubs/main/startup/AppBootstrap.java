// Stand-in for the start-up library (package startup; no registry serves it): init runs once per process and
// notes the time the app's start-up began, for the log.
package startup;

import android.app.Application;
import android.os.SystemClock;
import android.util.Log;

public final class AppBootstrap {
    private static long startUptimeMillis = 0;

    private AppBootstrap() {
    }

    public static synchronized void init(Application application) {
        if (startUptimeMillis != 0) return;
        startUptimeMillis = SystemClock.uptimeMillis();
        Log.d("AppBootstrap", "启动：" + application.getPackageName());
    }
}
