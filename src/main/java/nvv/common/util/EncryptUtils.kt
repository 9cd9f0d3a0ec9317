package nvv.common.util

import java.security.MessageDigest

object EncryptUtils {
    /**
     * MD5 of the UTF-8 bytes, as 32 lowercase hex digits.
     */
    fun getMD5Code(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(32)
        for (b in digest) {
            sb.append(String.format("%02x", b.toInt() and 0xFF))
        }
        return sb.toString()
    }
}
