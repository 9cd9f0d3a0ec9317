/*
 * Each of MD5's 16 bytes becomes two %02X digits, so the result is always 32 characters.
 */
package tools

import java.security.MessageDigest

object IdEncoder {
    /**
     * 设备标识转为客户端ID：MD5的32位大写十六进制
     */
    fun encode(id: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(id.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02X".format(it) }
    }
}
