/*
 * Gets the current process name directly on API 28 and later, else by finding this pid among the
 * running app processes.
 */
package util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessUtils {
    /**
     * 当前进程名，取不到时为null
     */
    fun getProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null
        val pid = Process.myPid()
        // A null process list, or no entry with this pid, gives null.
        return am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }
}
