/*
 * Replaces whatever clip was there with one plain-text item; the label describes the clip and is
 * not what gets pasted.
 */
package utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {
    /**
     * 复制文本到剪贴板
     */
    fun copyText(context: Context, label: CharSequence, text: CharSequence) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
