/*
 * Turns a Uri into a readable file path. File Uris give their path. Content Uris first try the
 * media store's DATA column, and if that is empty, unreadable or throws, the stream is copied into
 * the cache directory. Any other scheme gives null.
 */
package commons

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object UriPathUtils {
    /**
     * Uri对应的文件路径：file直接取路径；content先查媒体库的文件路径，查不到则复制到缓存目录
     */
    fun getFilePath(context: Context, uri: Uri): String? {
        when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> return uri.path
            ContentResolver.SCHEME_CONTENT -> {
                try {
                    context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                        val index = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                        if (index >= 0 && it.moveToFirst()) {
                            val path = it.getString(index)
                            if (!path.isNullOrEmpty() && File(path).canRead()) return path
                        }
                    }
                } catch (ignored: Exception) {
                }
                return try {
                    // The file name comes from the Uri string's hash, so the same Uri reuses and
                    // overwrites one cache file on each call.
                    val file = File(context.cacheDir, "uri_${uri.toString().hashCode()}")
                    // A null stream makes the whole method return null without writing a file.
                    context.contentResolver.openInputStream(uri)?.use { input ->
                        file.outputStream().use { input.copyTo(it) }
                    } ?: return null
                    file.absolutePath
                } catch (e: Exception) {
                    null
                }
            }
        }
        return null
    }
}
