/*
 * Each check is a case-insensitive match of Build.MANUFACTURER against fixed names, and HONOR
 * devices count as Huawei.
 */
package util

import android.os.Build

/**
 * The phone maker's ROM, told by Build.MANUFACTURER.
 */
object RomInfo {
    /**
     * For example, a manufacturer of xiaomi matches Xiaomi, and no match gives false.
     */
    private fun isMaker(vararg names: String): Boolean = names.any { it.equals(Build.MANUFACTURER, true) }

    fun isHuawei(): Boolean = isMaker("HUAWEI", "HONOR")

    fun isXiaomi(): Boolean = isMaker("Xiaomi")

    fun isOppo(): Boolean = isMaker("OPPO")

    fun isVivo(): Boolean = isMaker("vivo")

    fun isMeizu(): Boolean = isMaker("Meizu")
}
