/*
 * Wraps the app's HTTP API. Each request helper builds a fresh header configuration, appends a
 * path to a base URL that is fixed on first use, and enqueues the call with a converter and one of
 * the nested callbacks. Feature methods such as login, registration, password changes, app info
 * and app config fill a parameter map, then pick a path and a callback. The callbacks store
 * results through AppUtils and MyApplication before reporting to the caller's lambda. The only
 * state held here is the cached base URL and the time of the last app info request.
 */
package nvv.location.net

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import util.NetworkUtils
import nvv.common.util.EncryptUtils
import nvv.common.util.Logger

import com.alibaba.fastjson.JSON
import com.github.jalvovia.Configuration
import com.github.jalvovia.HttpRequest

import java.net.URLEncoder

import kotlin.jvm.internal.Ref

import net.ResponseCallback

import app.location.MyApplication
import nvv.location.data.entity.AppConfigResp
import nvv.location.data.entity.AppInfo
import nvv.location.data.entity.AppInfoResp
import nvv.location.data.entity.LoginResp
import nvv.location.data.entity.LoginRespData
import nvv.location.data.entity.Resp
import nvv.http.converter.JsonResponseConverter
import nvv.location.service.LocationService
import nvv.location.util.JumpUtils
import galbedex.lib.utils.AppUtils
import galbedex.lib.net.callback.NetCallback
import nvv.location.helper.PushAliasHelper

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Converter

object ApiUtil {
    /**
     * Set by the first getBaseUrl call. Because it is lateinit, reading it directly before that
     * call throws, so other code should go through getBaseUrl.
     */
    private lateinit var baseUrl: String

    // 上次请求AppInfo的时间，用于限制短时间内的重复请求
    private var lastAppInfoRequestTime = 0L

    /**
     * Handles the response of the phone and code login started by login.
     */
    class PhoneLoginCallback(
        private val username: String,
        private val callback: (Boolean, String, LoginRespData?) -> Unit,
        clazz: Class<LoginResp>
    ) : NetCallback<LoginResp>(clazz) {
        override fun onSuccess(resp: LoginResp) {
            // Success needs both the success flag and a non-null data object. A successful flag
            // with null data is treated as failure, and the server message is passed on.
            if (resp.isSuccessful && resp.data != null) {
                // The login data and username are stored and the logged-in flag is set before the
                // caller's lambda runs, so the caller already sees the new session state.
                AppUtils.saveLoginRespData(resp.data!!)
                AppUtils.saveUsername(username)
                MyApplication.instance.setLoggedIn(true)
                callback.invoke(true, "", resp.data)
            } else {
                callback.invoke(false, resp.msg, null)
            }
        }

        /**
         * A network or conversion error gives the caller a fixed failure text instead of the
         * exception message, which is only logged.
         */
        override fun onError(t: Throwable) {
            Logger.e("ApiUtil", "登录失败：" + t.message)
            callback.invoke(false, "登录失败", null)
        }
    }

    /**
     * 使用token登录
     */
    class TokenLoginCallback(
        private val callback: (Boolean) -> Unit,
        clazz: Class<LoginResp>
    ) : NetCallback<LoginResp>(clazz) {
        /**
         * Token login stores only the login data, because the username is already known from
         * earlier. On failure the caller learns only false, and the server message goes to the
         * log.
         */
        override fun onSuccess(resp: LoginResp) {
            if (resp.isSuccessful && resp.data != null) {
                AppUtils.saveLoginRespData(resp.data!!)
                MyApplication.instance.setLoggedIn(true)
                callback.invoke(true)
            } else {
                callback.invoke(false)
                Logger.e("ApiUtil", "token登录失败：" + resp.msg)
            }
        }

        override fun onError(t: Throwable) {
            callback.invoke(false)
            Logger.e("ApiUtil", "token登录失败：" + t.message)
        }
    }

    /**
     * 使用密码登录
     */
    class PasswordLoginCallback(
        private val username: String,
        private val password: String,
        private val callback: (Boolean, String, LoginRespData?) -> Unit,
        clazz: Class<LoginResp>
    ) : NetCallback<LoginResp>(clazz) {
        /**
         * Stores the password argument exactly as the caller passed it. The request itself sent
         * the getMD5Code value made from that argument.
         */
        override fun onSuccess(resp: LoginResp) {
            if (resp.isSuccessful && resp.data != null) {
                AppUtils.saveLoginRespData(resp.data!!)
                AppUtils.saveUsername(username)
                AppUtils.savePassword(password)
                MyApplication.instance.setLoggedIn(true)
                callback.invoke(true, "", resp.data)
            } else {
                callback.invoke(false, resp.msg, null)
            }
        }

        override fun onError(t: Throwable) {
            Logger.e("ApiUtil", "登录失败：" + t.message)
            callback.invoke(false, "登录失败", null)
        }
    }

    /**
     * 用户修改密码
     */
    class ChangePasswordCallback(
        private val callback: (Boolean, String) -> Unit,
        clazz: Class<Resp>
    ) : NetCallback<Resp>(clazz) {
        /**
         * The server's success flag and message are passed through unchanged. On a network error
         * the caller gets false and a fixed text.
         */
        override fun onSuccess(resp: Resp) {
            callback.invoke(resp.isSuccessful, resp.msg)
        }

        override fun onError(t: Throwable) {
            Logger.e("ApiUtil", "密码修改失败：" + (t.message ?: t.javaClass.name))
            callback.invoke(false, "密码修改失败")
        }
    }

    // 重置密码回调
    class ResetPasswordCallback(
        private val callback: (Boolean, String) -> Unit,
        clazz: Class<Resp>
    ) : NetCallback<Resp>(clazz) {
        /**
         * Same relay pattern as ChangePasswordCallback: the server flag and message pass through,
         * and a network error gives false with a fixed text.
         */
        override fun onSuccess(resp: Resp) {
            callback.invoke(resp.isSuccessful, resp.msg)
        }

        override fun onError(t: Throwable) {
            Logger.e("ApiUtil", "密码重置失败：" + (t.message ?: t.javaClass.name))
            callback.invoke(false, "密码重置失败")
        }
    }

    // 新用户注册回调
    class RegisterCallback(
        private val callback: (Boolean, String) -> Unit,
        clazz: Class<Resp>
    ) : NetCallback<Resp>(clazz) {
        /**
         * Relays the registration result unchanged, and a thrown error becomes false with a fixed
         * text.
         */
        override fun onSuccess(resp: Resp) {
            callback.invoke(resp.isSuccessful, resp.msg)
        }

        override fun onError(t: Throwable) {
            Logger.e("ApiUtil", "注册失败：" + (t.message ?: t.javaClass.name))
            callback.invoke(false, "注册失败")
        }
    }

    /**
     * Reports only the server's success flag. A network error also yields false, so the caller
     * gets the same value as for an unsuccessful response.
     */
    class UserExistsCallback(
        private val callback: (Boolean) -> Unit,
        clazz: Class<Resp>
    ) : NetCallback<Resp>(clazz) {
        override fun onSuccess(resp: Resp) {
            callback.invoke(resp.isSuccessful)
        }

        override fun onError(t: Throwable) {
            Logger.e("ApiUtil", "用户是否存在查询失败：" + (t.message ?: t.javaClass.name))
            callback.invoke(false)
        }
    }

    /**
     * The callbackConsumed flag is shared with getAppInfo and its delayed fallback, so whichever
     * path runs first is the only one to call the caller's function.
     */
    class AppInfoCallback(
        private val callbackConsumed: Ref.BooleanRef,
        private val function: ((AppInfo?, String) -> Unit)?,
        clazz: Class<AppInfoResp>
    ) : NetCallback<AppInfoResp>(clazz) {
        override fun onSuccess(resp: AppInfoResp) {
            // The data is stored and used for IP-based location only when the response succeeds
            // with data. The caller's function still receives resp.data, possibly null, and the
            // message in every case.
            if (resp.isSuccessful && resp.data != null) {
                Logger.d("ApiUtil", "获取到AppInfo = " + JSON.toJSONString(resp.data))
                AppUtils.saveAppInfo(resp.data!!)
                resp.data?.let { AppUtils.locateByIp(it) }
            } else {
                Logger.e("ApiUtil", "应用相关信息获取失败：" + resp.msg)
            }
            if (!callbackConsumed.element) {
                function?.invoke(resp.data, resp.msg)
            }
            // The flag is set even when function is null or was already called, which blocks the
            // delayed fallback in getAppInfo from firing later.
            callbackConsumed.element = true
        }

        /**
         * An error reaches the caller as null info and the exception message, or an empty string
         * when there is none.
         */
        override fun onError(t: Throwable) {
            if (!callbackConsumed.element) {
                function?.invoke(null, t.message ?: "")
            }
            callbackConsumed.element = true
            Logger.e("ApiUtil", "应用相关信息获取失败：" + t.message)
        }
    }

    /**
     * The exactAddress argument is true when pullAppConfig sent a city. The exact-address-reported
     * flag is set only if that request succeeded.
     */
    class AppConfigCallback(
        private val application: MyApplication,
        private val exactAddress: Boolean,
        private val callback: () -> Unit,
        clazz: Class<AppConfigResp>
    ) : NetCallback<AppConfigResp>(clazz) {

        override fun onSuccess(resp: AppConfigResp) {
            // On success the steps run in this order: store the config, notify the application,
            // record the fetch time read by pullAppConfig's 30-minute check, then post the event
            // string. On failure none of these happen, so the next pullAppConfig is not held back
            // by the time check.
            if (resp.isSuccessful && resp.data != null) {
                AppUtils.saveAppConfig(resp.data!!)
                application.onAppConfigUpdated()
                if (exactAddress) {
                    application.setExactAddressReported(true)
                }
                Logger.d("HttpUtil", "APP配置获取成功")
                MyApplication.instance.getMMKV().encode("last_get_config_time", System.currentTimeMillis())
                EventBus.getDefault().post("nvv.location.ACTION_ON_APP_CONFIG_GOT")
            } else {
                Logger.e("HttpUtil", "APP配置获取失败：" + resp.msg)
            }
            // The completion lambda runs after both success and failure, and also from onError, so
            // callers can rely on being told in every outcome.
            callback.invoke()
        }

        override fun onError(t: Throwable) {
            Logger.e("HttpUtil", "APP配置获取失败：" + t.message)
            callback.invoke()
        }
    }

    /**
     * Acts only when the server reports the token as not successful. A network error just logs,
     * and the session stays as it is.
     */
    class TokenCheckCallback(clazz: Class<Resp>) : NetCallback<Resp>(clazz) {
        override fun onSuccess(resp: Resp) {
            // The invalid-token path removes the push alias when a user id is known, turns off
            // auto login, stops LocationService, and opens the login screen, all through the
            // application context.
            if (!resp.isSuccessful) {
                val application = MyApplication.instance
                val userInfoId = AppUtils.loginRespData?.userInfo?.id
                if (userInfoId != null) {
                    PushAliasHelper.removeAlias(application, userInfoId)
                }
                MyApplication.instance.getMMKV().encode("auto_login", false)
                // 停止服务
                val intent = Intent(application, LocationService::class.java)
                application.stopService(intent)
                JumpUtils.goLogin(application)
            }
        }

        override fun onError(t: Throwable) {
            Logger.e("HttpUtil", "token有效性查询失败：" + t.message)
        }
    }

    /**
     * A cached AppInfo is handed to the caller at once, but a network request is still sent every
     * time to refresh the cache.
     */
    fun getAppInfo(function: ((AppInfo?, String) -> Unit)? = null) {
        // 保证回调只调用一次
        val callbackConsumed = Ref.BooleanRef()
        if (AppUtils.appInfo != null) {
            Logger.d("ApiUtil", "使用缓存的AppInfo = " + JSON.toJSONString(AppUtils.appInfo))
            function?.invoke(AppUtils.appInfo, "成功")
            callbackConsumed.element = true
        }
        // If the previous call was under 2000 ms ago, a fallback is posted to the main looper 1500
        // ms later. It delivers the cached value with an empty message, unless a response or the
        // cache path has already consumed the callback. For example, with calls at t=0 and t=1200,
        // the fallback fires near t=2700 if no response has arrived by then.
        if (System.currentTimeMillis() - lastAppInfoRequestTime < 2000 && function != null) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (!callbackConsumed.element) {
                    function.invoke(AppUtils.appInfo, "")
                }
                callbackConsumed.element = true
            }, 1500)
        }
        // The time is updated before the request is sent, so it records when this call started,
        // not when the response came back.
        lastAppInfoRequestTime = System.currentTimeMillis()
        get("/app/info", JsonResponseConverter(AppInfoResp::class.java), AppInfoCallback(callbackConsumed, function, AppInfoResp::class.java))
    }

    /**
     * Sends the base parameters plus the username and the hashed password. RegisterCallback relays
     * the server result.
     */
    fun register(username: String, password: String, callback: (Boolean, String) -> Unit) {
        val params = buildBaseParams()
        params["username"] = username
        // The password is passed through EncryptUtils.getMD5Code before it is sent, as in every
        // other password field here.
        params["password"] = EncryptUtils.getMD5Code(password)
        postParams("/register/app", params, JsonResponseConverter(Resp::class.java), RegisterCallback(callback, Resp::class.java))
    }

    fun login(
        username: String,
        code: String,
        callback: (Boolean, String, LoginRespData?) -> Unit = { _, _, _ -> }
    ) {
        val params = buildBaseParams()
        params["username"] = username
        params["code"] = code
        // The charge flag is sent as whatever value AppUtils.isChargeAvailable holds.
        params["isCharge"] = AppUtils.isChargeAvailable
        val city = AppUtils.city
        // The address is the city if it is non-empty. Otherwise it is the province, then the
        // location, chosen by null checks only. So an empty but non-null province is sent as it
        // is, even when a location exists.
        val address = if (!TextUtils.isEmpty(city)) {
            city!!
        } else {
            AppUtils.province ?: AppUtils.location ?: ""
        }
        params["address"] = address
        postParams("/login/app/phone", params, JsonResponseConverter(LoginResp::class.java), PhoneLoginCallback(username, callback, LoginResp::class.java))
    }

    /**
     * Unlike login, each candidate address here is checked for emptiness. If city, province and
     * location are all empty or null, no address key is sent at all.
     */
    fun loginByPassword(
        username: String,
        password: String,
        callback: (Boolean, String, LoginRespData?) -> Unit = { _, _, _ -> }
    ) {
        val params = buildBaseParams()
        params["username"] = username
        params["password"] = EncryptUtils.getMD5Code(password)
        params["isCharge"] = AppUtils.isChargeAvailable
        if (!TextUtils.isEmpty(AppUtils.city)) {
            params["address"] = AppUtils.city!!
        } else if (!TextUtils.isEmpty(AppUtils.province)) {
            params["address"] = AppUtils.province!!
        } else if (!TextUtils.isEmpty(AppUtils.location)) {
            params["address"] = AppUtils.location!!
        }
        postParams("/login/app", params, JsonResponseConverter(LoginResp::class.java), PasswordLoginCallback(username, password, callback, LoginResp::class.java))
    }

    /**
     * Sends no credentials in the parameters. The token travels in the header added by
     * buildRequestConfig, so this only works once AppUtils.token is non-empty.
     */
    fun loginByToken(callback: (Boolean) -> Unit) {
        val params = buildBaseParams()
        params["isCharge"] = AppUtils.isChargeAvailable
        val city = AppUtils.city
        val address = if (!TextUtils.isEmpty(city)) {
            city!!
        } else {
            AppUtils.province ?: AppUtils.location ?: ""
        }
        params["address"] = address
        ApiUtil.postParams("/login/app/token", params, JsonResponseConverter(LoginResp::class.java), TokenLoginCallback(callback, LoginResp::class.java))
    }

    /**
     * Both the old and new passwords are hashed with getMD5Code before sending, and the username
     * identifies the account.
     */
    fun changePassword(
        username: String,
        oldPassword: String,
        newPassword: String,
        callback: (Boolean, String) -> Unit
    ) {
        val params = buildBaseParams()
        params["username"] = username
        params["oldPassword"] = EncryptUtils.getMD5Code(oldPassword)
        params["newPassword"] = EncryptUtils.getMD5Code(newPassword)
        postParams("/user/chgpwd", params, JsonResponseConverter(Resp::class.java), ChangePasswordCallback(callback, Resp::class.java))
    }

    /**
     * The reset is authorised by the verification code rather than the old password. The new
     * password is hashed before it is sent.
     */
    fun resetPassword(
        username: String,
        password: String,
        code: String,
        callback: (Boolean, String) -> Unit
    ) {
        val params = buildBaseParams()
        params["username"] = username
        params["code"] = code
        params["password"] = EncryptUtils.getMD5Code(password)
        postParams("/user/chgpwd/phone", params, JsonResponseConverter(Resp::class.java), ResetPasswordCallback(callback, Resp::class.java))
    }

    /**
     * The root is read from BaseApiImpl.serverRoot once and then kept, so a later change to the
     * server root is not picked up during this process.
     */
    fun getBaseUrl(): String {
        if (!::baseUrl.isInitialized) {
            baseUrl = galbedex.lib.net.impl.BaseApiImpl.serverRoot() + "/api"
        }
        return baseUrl
    }

    /**
     * Every request helper below builds a new Configuration, so each request carries its own
     * timestamp, sign and current token. The result arrives through the callback passed to
     * enqueue.
     */
    fun <T> get(path: String, convert: Converter<ResponseBody, T>, callback: ResponseCallback<T>) {
        val config = buildRequestConfig()
        HttpRequest.get().configuration(config).url(getBaseUrl() + path).converter(convert).enqueue(callback)
    }

    /**
     * The query string comes from buildQuery and is appended directly after the path, so the path
     * should not already contain a query.
     */
    fun <T> getWithParams(path: String, params: Map<String, Any?>, convert: Converter<ResponseBody, T>, callback: ResponseCallback<T>) {
        val config = buildRequestConfig()
        // 拼接参数
        val uri = getBaseUrl() + path + buildQuery(params)
        HttpRequest.get().configuration(config).url(uri).converter(convert).enqueue(callback)
    }

    fun <T> post(path: String, convert: Converter<ResponseBody, T>, callback: ResponseCallback<T>) {
        val config = buildRequestConfig()
        HttpRequest.post().configuration(config).url(getBaseUrl() + path).converter(convert).enqueue(callback)
    }

    /**
     * Sends the map as request parameters. postBody instead sends a raw string body, and the put
     * variants mirror these forms with the PUT method.
     */
    fun <T> postParams(path: String, params: Map<String, Any?>, convert: Converter<ResponseBody, T>, callback: ResponseCallback<T>) {
        val config = buildRequestConfig()
        HttpRequest.post().params(params).configuration(config).url(getBaseUrl() + path).converter(convert).enqueue(callback)
    }

    fun <T> postBody(path: String, body: String, convert: Converter<ResponseBody, T>, callback: ResponseCallback<T>) {
        val config = buildRequestConfig()
        HttpRequest.post().configuration(config).url(getBaseUrl() + path).converter(convert).body(body).enqueue(callback)
    }

    fun <T> put(path: String, convert: Converter<ResponseBody, T>, callback: ResponseCallback<T>) {
        val config = buildRequestConfig()
        HttpRequest.put().configuration(config).url(getBaseUrl() + path).converter(convert).enqueue(callback)
    }

    fun <T> putParams(path: String, params: Map<String, Any?>, convert: Converter<ResponseBody, T>, callback: ResponseCallback<T>) {
        val config = buildRequestConfig()
        HttpRequest.put().params(params).configuration(config).url(getBaseUrl() + path).converter(convert).enqueue(callback)
    }

    fun <T> putBody(path: String, body: String, convert: Converter<ResponseBody, T>, callback: ResponseCallback<T>) {
        val config = buildRequestConfig()
        HttpRequest.put().configuration(config).url(getBaseUrl() + path).converter(convert).body(body).enqueue(callback)
    }

    /**
     * Returns a new mutable map on each call, so callers can add their own keys without affecting
     * other requests.
     */
    fun buildBaseParams(): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        params.put("version", AppUtils.versionCode)
        params.put("channel", AppUtils.channel)
        params.put("appName", AppUtils.getAppName())
        params.put("appId", AppUtils.packageName)
        return params
    }

    /**
     * Timeout is set to 20 in whatever unit the Configuration class uses.
     */
    fun buildRequestConfig(): Configuration {
        val config = Configuration()
        config.timeout = 20
        config.headers = HashMap()
        config.headers["SSpl-AppId"] = AppUtils.packageName
        // The app name is URL-encoded as UTF-8, so a name with spaces or non-ASCII characters
        // arrives percent-encoded, with spaces written as plus signs.
        config.headers["SSpl-AppName"] = URLEncoder.encode(AppUtils.getAppName().toString(), "UTF-8")
        config.headers["SSpl-Version"] = AppUtils.versionCode.toString()
        config.headers["SSpl-Channel"] = AppUtils.channel
        val timestamp = System.currentTimeMillis().toString()
        config.headers["SSpl-Timestamp"] = timestamp
        // The sign is EncryptUtils.getMD5Code over the package name, a dot and the same timestamp
        // sent in SSpl-Timestamp. For package a.b and timestamp 1000, the input is a.b.1000.
        config.headers["SSpl-Sign"] = EncryptUtils.getMD5Code(AppUtils.packageName + "." + timestamp)
        config.headers["Dev-Model"] = Build.MODEL
        config.headers["Dev-Brand"] = Build.BRAND
        config.headers["Dev-Manufacturer"] = Build.MANUFACTURER
        val token = AppUtils.token
        // The token header is added only when a token is stored. Before login, requests go out
        // without it.
        if (!token.isNullOrEmpty()) config.headers["token"] = token
        return config
    }

    /**
     * The username is URL-encoded as UTF-8 into the query, so "a b" becomes "a+b". The server's
     * success flag becomes the answer.
     */
    fun checkUserExists(username: String, callback: (Boolean) -> Unit) {
        get("/user/exists?username=" + URLEncoder.encode(username, "UTF-8"), JsonResponseConverter(Resp::class.java), UserExistsCallback(callback, Resp::class.java))
    }

    /**
     * Fire-and-forget check. Any reaction to an invalid token happens inside TokenCheckCallback,
     * and nothing is reported back to the caller.
     */
    fun checkTokenValid() {
        get("/check/token/valid", JsonResponseConverter(Resp::class.java), TokenCheckCallback(Resp::class.java))
    }

    /**
     * 拉取APP配置信息
     *
     * @param force 是否强制刷新配置
     */
    fun pullAppConfig(force: Boolean = false, callback: () -> Unit = {}) {
        // This time is written only after a successful config fetch. A stored value of 0 makes the
        // gap large, so the fetch goes ahead.
        val lastGetConfigTime = MyApplication.instance.getMMKV().decodeLong("last_get_config_time")
        val application = MyApplication.instance
        // Skips only when all three hold: not forced, the application reports no pending update,
        // and less than 1,800,000 ms (30 minutes) have passed since the last success. When it
        // skips, the callback is not invoked.
        if (!force && !application.needUpdateConfig() && System.currentTimeMillis() - lastGetConfigTime < 1000L * 60 * 30) {
            return
        }

        // With a city present, the address counts as exact. Otherwise the province or location is
        // sent, using null fallback only, with isExactAddress false.
        val hasCity = !TextUtils.isEmpty(AppUtils.city) && AppUtils.city?.isNotEmpty() == true
        // Built by hand rather than with buildBaseParams, so appName is not included in these
        // parameters.
        val params = HashMap<String, Any?>()
        params["appId"] = AppUtils.packageName
        params["version"] = AppUtils.versionCode
        params["channel"] = AppUtils.channel
        if (hasCity) {
            params["address"] = AppUtils.city!!
            params["isExactAddress"] = true
        } else {
            params["address"] = AppUtils.province ?: AppUtils.location ?: ""
            params["isExactAddress"] = false
        }
        // Reports whether the device is currently on Wi-Fi, read at the moment the request is
        // built.
        params["isWifiConnected"] = NetworkUtils.isWifiConnected(MyApplication.instance)
        postParams("/app/config", params, JsonResponseConverter(AppConfigResp::class.java),
            AppConfigCallback(application, hasCity, callback, AppConfigResp::class.java))
    }

    /**
     * Joins the entries as key=value separated by ampersands after a leading question mark, so
     * {a=1, b=2} gives "?a=1&b=2". An empty map gives "?", keys and values are inserted as their
     * string form, and a null value is written as the text null.
     */
    fun buildQuery(params: Map<String, Any?>): String {
        val sb = StringBuilder("?")
        params.forEach { (k, v) ->
            if (sb.toString() != "?") {
                sb.append("&")
            }
            sb.append("$k=$v")
        }
        return sb.toString()
    }
}
