/*
 * Debug lines go to Logger under the tag AdDebug only when enabled, while errors are always
 * logged.
 */
package nvv.route

import nvv.common.util.Logger

/**
 * 广告平台的日志，调试模式才输出调试信息
 */
class AdLogger(val enabled: Boolean) {
    fun d(msg: String) {
        if (enabled) Logger.d("AdDebug", msg)
    }

    fun e(msg: String) {
        Logger.e("AdDebug", msg)
    }
}
