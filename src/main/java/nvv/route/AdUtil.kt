/*
 * The decision rests on the text alone: a named excluded region returns false first, otherwise any
 * character in U+4E00–U+9FA5 counts, so an address written only in Latin letters is false.
 */
package nvv.route

object AdUtil {
    /**
     * 地址是否在中国大陆：中文地址且不在港澳台
     */
    fun isChinaMainland(address: String): Boolean {
        if (address.contains("香港") || address.contains("澳门") || address.contains("台湾")) {
            return false
        }
        return address.any { it in '\u4e00'..'\u9fa5' }
    }
}
