package galbedex.lib.ui.update

import galbedex.lib.MKMP

object AppUpdateUtil {
    private const val KEY_IGNORED_MILLIS = "app_update_ignored_millis_"
    // 用户选择以后再说后，同一版本一天内不再提示
    private const val IGNORE_DURATION = 24 * 60 * 60 * 1000L

    fun canPrompt(versionCode: Int): Boolean {
        val ignoredAt = MKMP.getInstance().getMMKV().decodeLong(KEY_IGNORED_MILLIS + versionCode, 0)
        return System.currentTimeMillis() - ignoredAt > IGNORE_DURATION
    }

    /**
     * 记录用户暂不更新此版本
     */
    fun ignore(versionCode: Int) {
        MKMP.getInstance().getMMKV().encode(KEY_IGNORED_MILLIS + versionCode, System.currentTimeMillis())
    }
}
