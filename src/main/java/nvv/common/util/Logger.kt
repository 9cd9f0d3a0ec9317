package nvv.common.util

import android.util.Log

/**
 * Logs through android.util.Log. [level] is a bit mask over the priorities: bit (priority - 1) lets
 * that priority through, so 62 lets VERBOSE..ERROR through and 1 none of them.
 */
object Logger {
    var level: Int = 62

    private fun enabled(priority: Int): Boolean = level and (1 shl (priority - 1)) != 0

    fun d(tag: String, msg: String) {
        if (enabled(Log.DEBUG)) Log.d(tag, msg)
    }

    fun i(tag: String, msg: String) {
        if (enabled(Log.INFO)) Log.i(tag, msg)
    }

    fun w(tag: String, msg: String) {
        if (enabled(Log.WARN)) Log.w(tag, msg)
    }

    fun e(tag: String, msg: String) {
        if (enabled(Log.ERROR)) Log.e(tag, msg)
    }
}
