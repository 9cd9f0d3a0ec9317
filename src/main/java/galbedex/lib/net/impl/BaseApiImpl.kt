/*
 * Builds signed form posts, sends them through Retrofit and turns the replies into callbacks. Each
 * request starts from a sorted field map holding a nonce, a timestamp and the protocol. Either
 * encrypted JSON data or the caller's params are added next, and a sign is written last. The
 * fields then go to enqueue with app and login headers. postEnvelope parses the reply into
 * DataResp and reduces it to (success, code, msg, data text). SimpleRespCallback receives only the
 * first three; deliver passes the data text through a RespDataConverter.
 */
package galbedex.lib.net.impl

import com.google.gson.Gson
import com.google.gson.JsonElement
import galbedex.lib.net.ApiSecurityProcessor
import galbedex.lib.net.callback.BaseRespCallback
import galbedex.lib.net.callback.NetCallback
import galbedex.lib.net.callback.RespDataConverter
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.utils.AppUtils
import net.ResponseCallback
import nvv.common.util.EncryptUtils
import nvv.location.data.entity.Resp
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import java.util.TreeMap
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Posts forms to the server under [serverRoot]: either the data as encrypted JSON, or plain fields;
 * both carry nonce, timestamp, protocol and sign. The answer is the envelope {code, msg, data}, code
 * 200 meaning success; callbacks run on the main thread.
 */
open class BaseApiImpl(private val api: ApiImpl) {

    fun gson(): Gson = api.gson()

    fun postFormWithEncryptedData(path: String, data: Any?, failMsg: String, callback: SimpleRespCallback?) {
        postEnvelope(path, failMsg, callback, { encryptedFields(data) }) { success, code, msg, _ ->
            callback?.onResponse(success, code, msg)
        }
    }

    /**
     * A converter that throws turns even a successful answer into a failure carrying failMsg.
     */
    fun <T> postFormWithEncryptedData(path: String, data: Any?, failMsg: String, converter: RespDataConverter<T>) {
        postEnvelope(path, failMsg, converter.callback, { encryptedFields(data) }) { success, code, msg, json ->
            deliver(converter, success, code, msg, json, failMsg)
        }
    }

    fun postFormWithSignedParams(path: String, params: Map<String?, *>, failMsg: String, callback: SimpleRespCallback?) {
        postEnvelope(path, failMsg, callback, { signedFields(params) }) { success, code, msg, _ ->
            callback?.onResponse(success, code, msg)
        }
    }

    /**
     * Signed params whose answer is not the envelope: the raw body goes to the callback.
     */
    fun postFormWithSignedParams(path: String, params: Map<String?, *>, callback: ResponseCallback<ResponseBody?>) {
        // A failure to build the fields is posted to mainHandler so the callback still runs on the
        // main thread; the early return means no request is sent.
        val fields = try {
            signedFields(params)
        } catch (e: Exception) {
            api.mainHandler.post { callback.onError(e) }
            return
        }
        // The identity conversion hands the raw ResponseBody through unparsed.
        enqueue(path, fields, { it }, callback)
    }

    /**
     * The per-request key: HMAC-SHA256, keyed with the app key, of "nonce.timestamp.protocolVal".
     */
    fun getDynamicSignKey(nonce: String, timestamp: String, protocolVal: Int): ByteArray {
        val key = api.key
        // check throws IllegalStateException when the key is null or blank, before any MAC work.
        check(!key.isNullOrBlank()) { "MKMP未初始化" }
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        return mac.doFinal("$nonce.$timestamp.$protocolVal".toByteArray())
    }

    /**
     * Passwords go out as their MD5 digest, as in the app's other login calls.
     */
    fun encodePassword(password: String): String = EncryptUtils.getMD5Code(password)

    /**
     * Uses the same non-empty token test as the token header in headers().
     */
    fun isLoggedIn(): Boolean = !AppUtils.loginRespData?.tokenInfo?.token.isNullOrEmpty()

    private fun encryptedFields(data: Any?): Map<String, String> {
        val fields = baseFields()
        // With null data no data field is sent; the sign then covers only nonce, timestamp and
        // protocol.
        if (data != null) {
            // encrypt receives the same nonce and timestamp that are sent in the form.
            fields["data"] = api.securityProcessor.encrypt(gson().toJson(data), fields["nonce"], fields["timestamp"], PROTOCOL)
        }
        return sign(fields)
    }

    private fun signedFields(params: Map<String?, *>): Map<String, String> {
        val fields = baseFields()
        // Entries with a null key or value are dropped. A param named nonce, timestamp or protocol
        // replaces the generated value before signing.
        params.forEach { (k, v) -> if (k != null && v != null) fields[k] = v.toString() }
        return sign(fields)
    }

    private fun baseFields(): MutableMap<String, String> {
        // A TreeMap iterates in key order, so sign always sees, for example, data, nonce,
        // protocol, timestamp in that order.
        val fields = TreeMap<String, String>()
        // A random UUID with its hyphens removed gives 32 hex characters.
        fields["nonce"] = UUID.randomUUID().toString().replace("-", "")
        fields["timestamp"] = System.currentTimeMillis().toString()
        fields["protocol"] = PROTOCOL.toString()
        return fields
    }

    private fun sign(fields: MutableMap<String, String>): Map<String, String> {
        // The sign is computed before its own entry is written, so it covers every other field.
        fields["sign"] = api.securityProcessor.sign(fields, fields["nonce"], fields["timestamp"], PROTOCOL)
        return fields
    }

    private fun headers(): Map<String, String> {
        val headers = HashMap<String, String>()
        headers["SSpl-AppId"] = AppUtils.packageName
        headers["SSpl-Version"] = AppUtils.versionCode.toString()
        headers["SSpl-Channel"] = AppUtils.channel
        // The token and Client-Id headers are only added when non-empty; a logged-out user sends
        // just the three app headers.
        AppUtils.loginRespData?.tokenInfo?.token?.takeIf { it.isNotEmpty() }?.let { headers["token"] = it }
        api.clientId?.takeIf { it.isNotEmpty() }?.let { headers["Client-Id"] = it }
        return headers
    }

    private fun <T> deliver(converter: RespDataConverter<T>, success: Boolean, code: Int, msg: String, json: String?, failMsg: String) {
        val callback = converter.callback
        val data = try {
            // Conversion is attempted only on success with data present; otherwise data stays
            // null.
            if (success && json != null) converter.convert(json) else null
        } catch (e: Exception) {
            callback?.onResponse(false, code, failMsg, null)
            return
        }
        callback?.onResponse(success, code, msg, data)
    }

    /**
     * Posts and hands on (success, code, msg, data as text: a string's content, a number's digits,
     * other JSON as is, null for none). An expired or invalid token reports failMsg with its code
     * (302 / 304); no answer or a failure to build the request, failMsg with code -1.
     */
    private fun postEnvelope(
        path: String, failMsg: String, origin: BaseRespCallback?,
        fields: () -> Map<String, String>, done: (Boolean, Int, String, String?) -> Unit
    ) {
        val form = try {
            fields()
        } catch (e: Exception) {
            api.mainHandler.post { done(false, -1, failMsg, null) }
            return
        }
        // Captured during parsing of either the body or the error body, so onError can read the
        // server's code.
        var answer: DataResp? = null
        enqueue(path, form, { gson().fromJson(it.string(), DataResp::class.java).also { r -> answer = r } }, object : NetCallback<DataResp>(DataResp::class.java) {
            override fun onSuccess(data: DataResp) {
                // A string "abc" gives abc, a number 5 gives "5", and an object gives its JSON
                // text.
                val json = data.data?.let { if (it.isJsonNull) null else if (it.isJsonPrimitive) it.asString else it.toString() }
                // A successful answer keeps its msg even when blank; a failure with a blank msg
                // reports failMsg instead.
                done(data.isSuccessful, data.code, if (data.isSuccessful || data.msg.isNotBlank()) data.msg else failMsg, json)
            }

            override fun onError(t: Throwable) {
                // Any other failure, including HTTP errors with a parsed envelope, collapses to
                // code -1.
                done(false, answer?.takeIf { it.isTokenExpired || it.isTokenInvalid }?.code ?: -1, failMsg, null)
            }

            override fun onOriginResponse(response: Response<ResponseBody>) {
                origin?.onOriginResponse(response)
            }
        })
    }

    private fun <T> enqueue(path: String, fields: Map<String, String>, convert: (ResponseBody) -> T?, callback: ResponseCallback<T>) {
        // serverRoot() has no trailing slash, so path must begin with one, e.g. "/user/info".
        api.service.post(serverRoot() + path, headers(), fields).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Parse errors are swallowed into null, both for the body and for the error body.
                val data = response.body()?.let { runCatching { convert(it) }.getOrNull() }
                val bizData = response.errorBody()?.let { runCatching { convert(it) }.getOrNull() }
                callback.onResponse(response, data, bizData)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Network-level failures pass the throwable through unchanged.
                callback.onError(t)
            }
        })
    }

    /**
     * Keeps data as a raw JsonElement so its shape is decided later by the converter.
     */
    internal class DataResp : Resp() {
        var data: JsonElement? = null
    }

    internal interface Service {
        @FormUrlEncoded
        @POST
        fun post(@Url url: String, @HeaderMap headers: Map<String, String>, @FieldMap fields: Map<String, String>): Call<ResponseBody>
    }

    companion object {
        /**
         * Sent as the protocol field and passed to encrypt and sign.
         */
        private const val PROTOCOL = 1

        /**
         * The server root, from the system property "app.server.root" (e.g. http://127.0.0.1:8080/),
         * without its trailing slash; both network layers use it.
         */
        @JvmStatic
        fun serverRoot(): String = System.getProperty("app.server.root", "https://server.example/").trimEnd('/')
    }
}
