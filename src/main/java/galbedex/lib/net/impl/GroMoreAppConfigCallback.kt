/*
 * Handles the raw GroMore config download for a RespDataCallback<String?>. A successful body is
 * GZIP-decompressed, checked to be valid JSON and passed on as a string. Network errors, parse
 * failures and non-success responses all become failure callbacks with a null value.
 */
package galbedex.lib.net.impl

import com.google.gson.JsonParser
import nvv.common.util.Logger
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.utils.CompressUtil
import net.ResponseCallback
import okhttp3.ResponseBody
import retrofit2.Response

internal class GroMoreAppConfigCallback(
    private val callback: RespDataCallback<String?>
) : ResponseCallback<ResponseBody?> {
    override fun onError(t: Throwable) {
        Logger.e(
            "MKMP-API",
            "GroMore配置获取失败：${t.message}"
        )
        // Code -1 marks a thrown error, and the exception class name stands in when there is no
        // message.
        callback.onResponse(false, -1, t.message ?: t.javaClass.name, null)
    }

    override fun onResponse(
        response: Response<ResponseBody?>,
        body: ResponseBody?,
        errorResponse: ResponseBody?
    ) {
        if (response.raw().isSuccessful && body != null) {
            try {
                // The body is GZIP-compressed JSON
                val decompressStr = String(CompressUtil.decompressByGZIP(body.bytes()))
                // Parsed only to validate; malformed JSON throws and ends in the catch with code
                // 0.
                JsonParser.parseString(decompressStr)
                Logger.d("MKMP-API", "GroMore配置：$decompressStr")
                callback.onResponse(true, 200, "成功", decompressStr)
            } catch (e: Exception) {
                callback.onResponse(
                    false,
                    0,
                    "从服务器获取的GroMore配置解析异常：" + e.message,
                    null
                )
            }
        } else {
            // The failure message prefers the error body's text, then the body's text.
            callback.onResponse(
                false,
                0,
                if (errorResponse != null) {
                    errorResponse.string()
                } else if (body != null) {
                    body.string()
                } else {
                    ""
                },
                null
            )
        }
    }
}
