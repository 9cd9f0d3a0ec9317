/*
 * Keeps app-wide settings, the login session and saved credentials in the shared MMKV store, and
 * answers feature questions from them. Config, app info and login data are saved as fastjson
 * strings and parsed again on every getter access, so a change is seen only after the matching
 * save call. Charge, refund and payment checks all start from the stored AppConfig, so they return
 * their fallbacks until saveAppConfig has run. locateByIp starts several IP lookups whose results
 * all pass through merge, which builds the shared location string.
 */
package galbedex.lib.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import app.location.BuildConfig
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import nvv.common.util.Logger
import com.commons.android.util.MetaDataUtils
import com.github.commons.base.ActivityStack
import com.mob.MobSDK
import galbedex.lib.entity.OrderInfo
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.location.MyApplication
import nvv.location.data.entity.AppConfig
import nvv.location.data.entity.AppInfo
import nvv.location.data.entity.LoginRespData
import nvv.location.data.entity.MobTechApp
import galbedex.lib.net.impl.BaseApiImpl
import nvv.location.util.IpLocator

object AppUtils {

    /**
     * Each save, get and clear method uses the same prefixed key, so a value written by one method
     * is the value the others read or remove.
     */
    private const val appConfigKey = "AppUtils::app_config"
    private const val appInfoKey = "AppUtils::app_info"
    private const val loginRespDataKey = "AppUtils::login_resp_data"
    private const val usernameKey = "AppUtils::username"
    private const val passwordKey = "AppUtils::password"

    /**
     * Nothing in this object assigns province, city, currentIp or currentIpCity. Only location is
     * written here, by merge, and getCurrentGeoCity reads city.
     */
    var province: String? = null
    var city: String? = null
    var location: String? = null
    var currentIp: String? = null
    var currentIpCity: String? = null
    /**
     * The user id is added to this prefix, so user "42" gets its own entry under
     * "AppUtils::figure_url_42".
     */
    private const val figureUrlKey = "AppUtils::figure_url_"


    /**
     * Turns "HH:mm-HH:mm" into two HHMM integers, for example "08:30-22:05" gives [830, 2205]. It
     * returns null for null, empty or wrongly shaped input, and for any field out of range. The
     * regex already forces two digits per field, and the catch returns null too.
     */
    private fun parseTimePeriod(period: String?): IntArray? {
        if(period.isNullOrEmpty() || !"\\d{2}:\\d{2}-\\d{2}:\\d{2}".toRegex().matches(period)){
            return null
        }
        val periodArr = period.split("-".toRegex()).toTypedArray()
        val timeStartArr = periodArr[0].split(":".toRegex()).toTypedArray()
        val timeEndArr = periodArr[1].split(":".toRegex()).toTypedArray()
        try {
            val timeStartH = timeStartArr[0].toInt()
            val timeStartMin = timeStartArr[1].toInt()
            val timeEndH = timeEndArr[0].toInt()
            val timeEndMin = timeEndArr[1].toInt()

            // Hours must be 0..23 and minutes 0..59, so "24:00-08:00" or "08:60-09:00" gives null.
            if(timeStartH < 0 || timeStartH >= 24 || timeStartMin < 0 || timeStartMin > 59
                || timeEndH < 0 || timeEndH > 23 || timeEndMin < 0 || timeEndMin > 59){
                return null
            }
            // hour*100+minute keeps times in order as plain integers: 08:30 becomes 830, which is
            // less than 2205 for 22:05.
            return intArrayOf(timeStartH * 100 + timeStartMin, timeEndH * 100 + timeEndMin)
        }catch (e: Exception){
            return null
        }
    }


    // 充值是否可用（判断充值时间段、是否存在可用支付渠道）
    val isChargeAvailable: Boolean
        get() {
            // If there is no stored config, or it cannot be parsed, charging is unavailable.
            val appConfig = appConfig?: return false
            val isCharge = appConfig.isCharge ?: false
            if (isCharge) {
                // At least one payment channel is required. A config without supportWechatPay
                // still passes here, because isWechatPaySupported defaults to true.
                if(!(AppUtils.isWechatPaySupported || AppUtils.isAlipaySupported)){
                    // 没有可用支付渠道，充值不可用
                    return false
                }
                val timePeriod = parseTimePeriod(appConfig.chargeTimePeriod)
                if (!TextUtils.isEmpty(appConfig.chargeTimePeriod) && timePeriod != null) {
                    // 不支持非充值时间段
                    val timeNow = Calendar.getInstance()
                    // Puts the current local time in the same HHMM form, so 14:07 becomes 1407,
                    // and compares it with the parsed bounds.
                    val timeHM = timeNow.get(Calendar.HOUR_OF_DAY) * 100 + timeNow.get(Calendar.MINUTE)
                    if(timeHM < timePeriod[0] && timeHM > timePeriod[1]){
                        return false
                    }
                }
            }
            // The result is isCharge itself, so a false or missing flag skips every other check.
            return isCharge
        }

    // 定位ip
    fun locateByIp(appInfo: AppInfo?){
        // With an ip in appInfo, this starts queryIpLocation and queryIpGeo, plus the Douyacun
        // query when a token is present. Every result goes to merge, so the final location text
        // depends on the order in which the callbacks run.
        appInfo?.let { info->
            val ip = info.ip
            if(ip != null) {
                Logger.d("AppUtils", "IP：$ip")
                IpLocator.queryIpLocation(ip){ res->
                    merge(res)
                }
                val douyacunIpGeoToken =  info.douyacunIpGeoToken
                if(douyacunIpGeoToken != null){
                    IpLocator.queryDouyacunIpGeo(douyacunIpGeoToken, ip){ res->
                        merge(res)
                    }
                }
                IpLocator.queryIpGeo(ip){ res->
                    merge(res)
                }
            }
        }
        // These four lookups run even when appInfo or its ip is null. They pass an empty string or
        // no ip and use only the second callback value.
        IpLocator.queryIpRegion("") { _, region ->
            merge(region)
        }
        IpLocator.queryIpArea("") { _, region ->
            merge(region)
        }
        IpLocator.queryIpAddress("") { _, region ->
            merge(region)
        }
        IpLocator.queryLocalIpRegion { _, region ->
            merge(region)
        }
    }

    /**
     * Null, empty or punctuated values are ignored, as are values already inside location. For
     * example, location "广东" and value "广东省深圳市" gives the value. Location "广东深圳" and value "深圳市"
     * keeps "广东深圳". Location "广东" and value "北京" becomes "广东北京".
     */
    private fun merge(newValue: String?){
        if(newValue != null && newValue.isNotEmpty()){
            // 保证是中文、字母或数字
            val loc = location
            if((loc == null || !loc.contains(newValue)) && newValue.isChineseOrAlphanumeric()){
                location = if(loc != null){
                    if(newValue.contains(loc)){
                        newValue
                    }else{
                        // Removing 省, 市 and spaces from both sides lets "深圳市" match "深圳", so the
                        // same place is not added twice.
                        val removed = newValue.replace("省", "").replace("市", "").replace(" ", "")
                        val bareLocation = location!!.replace("省", "").replace("市", "").replace(" ", "")
                        if(bareLocation.contains(removed)) loc else loc + newValue
                    }
                }else{
                    newValue
                }
                Logger.d("AppUtils", "IP定位：$location")
            }
        }
    }

    /**
     * Takes out spaces, "#", "——" (only as a pair), "_" and "-". Then every remaining character
     * must be in U+4E00–U+9FA5 or be an ASCII letter or digit. "Shenzhen-01" passes, "深圳,南山"
     * fails, and input made only of removed characters passes because 0 equals 0.
     */
    private fun String.isChineseOrAlphanumeric(): Boolean{
        // 若包含非中文、字母、数字的其它所有字符，返回false
        val value = this.replace(" ", "")
            .replace("#", "")
            .replace("——", "")
            .replace("_", "")
            .replace("-", "")
        var chineseOrAlphanumericCount = 0
        for (char in value){
            val charStr = char.toString()
            if(charStr.matches("[\\u4E00-\\u9FA5]+".toRegex()) || charStr.matches("^[A-Za-z0-9]+$".toRegex())){
                chineseOrAlphanumericCount++
            }
        }
        return value.length == chineseOrAlphanumericCount
    }

    /**
     * The save methods overwrite the whole stored object with its fastjson text. The matching
     * getters parse it back.
     */
    fun saveAppConfig(config: AppConfig){
        MyApplication.instance.getMMKV().encode(appConfigKey, JSON.toJSONString(config))
    }

    fun saveAppInfo(info: AppInfo){
        MyApplication.instance.getMMKV().encode(appInfoKey, JSON.toJSONString(info))
    }
    fun saveLoginRespData(data: LoginRespData){
        MyApplication.instance.getMMKV().encode(loginRespDataKey, JSON.toJSONString(data))
    }

    /**
     * The password string is stored as given. The password getter reads it and clearPassword
     * removes it.
     */
    fun savePassword(password: String){
        MyApplication.instance.getMMKV().encode(passwordKey, password)
    }

    fun saveUsername(username: String){
        MyApplication.instance.getMMKV().encode(usernameKey, username)
    }

    /**
     * Compares against the APP_CHANNEL meta-data from the manifest, read each time this is
     * accessed.
     */
    val isAliAppChannel: Boolean
        get(){
            return "aliapp" == channel
        }

    // 是否支持支付宝
    val isAlipaySupported: Boolean
        get(){
            // With no config or no field, Alipay counts as unsupported.
            return appConfig?.supportAlipay ?: false
        }

    // 是否支持微信支付
    val isWechatPaySupported: Boolean
        get(){
            // With no config or no field, WeChat Pay counts as supported.
            return appConfig?.supportWechatPay ?: true
        }

    /**
     * The getter returns a newly parsed copy each time, so the change lasts only through
     * saveLoginRespData. Nothing happens when no login data is stored.
     */
    fun updateNickname(nickname: String){
        loginRespData?.let {
            it.userInfo?.nickname = nickname
            saveLoginRespData(it)
        }
    }

    val isReady: Boolean
        get() = MyApplication.instance.isReady()

    fun isVip(): Boolean {
        // vipExpires is compared as epoch milliseconds. A missing value becomes 0, so the user is
        // not VIP.
        val vipExpires = loginRespData?.userInfo?.vipExpires?:0L
        return vipExpires > System.currentTimeMillis()
    }

    fun isLoggedIn(): Boolean {
        // Logged in means the stored login data holds a non-empty token. clearLoginRespData ends
        // this.
        return !token.isNullOrEmpty()
    }

    // 宽松：1开头的11位数字；严格：大陆手机号段
    fun isPhoneNumRight(phone: String?, strict: Boolean): Boolean {
        if (phone.isNullOrEmpty()) return false
        // "12012345678" passes the loose check but fails the strict one, which needs a second
        // digit from 3 to 9.
        return if (strict) "^1[3-9]\\d{9}$".toRegex().matches(phone) else "^1\\d{10}$".toRegex().matches(phone)
    }

    // 是否有可用的支付方式（微信支付需安装微信）
    fun hasAvailablePayMethod(context: Context): Boolean {
        // A lookup failure, such as the package not being installed, counts as not installed.
        val wechatInstalled = try {
            context.packageManager.getPackageInfo("com.tencent.mm", 0) != null
        } catch (e: Exception) {
            false
        }
        // Alipay alone is enough, with no install check.
        return (isWechatPaySupported && wechatInstalled) || isAlipaySupported
    }

    // 退款是否可用，传入订单时还需在可退款天数内
    fun canRefund(order: OrderInfo?): Boolean {
        // The user must be logged in and enabled must be exactly true. With no order, no
        // createTime or no maxDays, refund is allowed. With maxDays 7 the limit is 604,800,000 ms,
        // so an order from 8 days ago is refused.
        val config = appConfig?.refundConfig ?: return false
        if (!isLoggedIn() || config.enabled != true) return false
        val createTime = order?.createTime ?: return true
        val maxDays = config.maxDays ?: return true
        return System.currentTimeMillis() - createTime <= maxDays * 24 * 60 * 60 * 1000L
    }

    // 应用市场上的版本是否比当前版本新
    fun hasNewVersionOnMarket(): Boolean {
        // versionCode falls back to 0 on failure, so then any positive market version counts as
        // newer.
        val version = appInfo?.verOnMarket?.version ?: return false
        return version > versionCode
    }

    fun saveFigureUrl(userId: String, url: String) {
        MyApplication.instance.getMMKV().encode(figureUrlKey + userId, url)
    }

    fun getFigureUrl(userId: String): String? {
        return MyApplication.instance.getMMKV().decodeString(figureUrlKey + userId)
    }

    // 定位得到的城市
    fun getCurrentGeoCity(): String? {
        return city
    }

    // 取服务器响应头中的时间，失败时不回调
    fun getNetworkTime(callback: (Long) -> Unit) {
        // Runs on the app executor and sends a HEAD request to the server root. It reads the Date
        // header as epoch milliseconds, which is 0 when absent. The callback runs on that worker
        // thread only for a positive date, and on error it is never called, so callers must not
        // wait on it.
        MyApplication.instance.executor.execute {
            try {
                val conn = URL(BaseApiImpl.serverRoot() + "/").openConnection() as HttpURLConnection
                conn.requestMethod = "HEAD"
                conn.connectTimeout = 5000
                conn.readTimeout = 5000
                val date = conn.date
                conn.disconnect()
                if (date > 0) {
                    callback(date)
                }
            } catch (e: Exception) {
                Logger.d("AppUtils", "获取网络时间失败：${e.message}")
            }
        }
    }

    fun getSdkListUrl(): String {
        val url = appInfo?.sdkListUrl
        // Falls back to the built-in page when appInfo is missing or its URL is null or empty. The
        // policy and agreement getters work the same way.
        return if (url.isNullOrEmpty()) "https://www.app-vendor.example/location/sdk_list.html" else url
    }

    fun getPersonalInfoCollectionListUrl(): String {
        val url = appInfo?.personalInfoCollectionListUrl
        return if (url.isNullOrEmpty()) "https://www.app-vendor.example/location/personal_info_list.html" else url
    }

    /**
     * Removing the login data makes token null, so isLoggedIn turns false and isVip, canRefund and
     * getVipExpiresText fall back.
     */
    fun clearLoginRespData(){
        MyApplication.instance.getMMKV().remove(loginRespDataKey)
    }
    fun clearPassword(){
        MyApplication.instance.getMMKV().remove(passwordKey)
    }
    fun clearUsername(){
        MyApplication.instance.getMMKV().remove(usernameKey)
    }


    fun getAgreementUrl(): String {
        val appInfo = appInfo
        return if(appInfo == null || appInfo.agreementUrl.isNullOrEmpty()){
            "https://www.app-vendor.example/location/agreement.html"
        }else{
            appInfo.agreementUrl!!
        }
    }

    /**
     * Reads and parses the stored text on every access, so the result is always a new object. A
     * missing entry or text that fails to parse gives null.
     */
    val appConfig: AppConfig?
        get() {
            val data = MyApplication.instance.getMMKV().decodeString(appConfigKey)
            var appConfig: AppConfig? = null
            try {
                appConfig = JSON.parseObject(data, AppConfig::class.java)
            }catch (e: Exception){}
            return appConfig
        }
    val appInfo: AppInfo?
        get() {
            val data = MyApplication.instance.getMMKV().decodeString(appInfoKey)
            var appInfo: AppInfo? = null
            try {
                appInfo = JSON.parseObject(data, AppInfo::class.java)
            }catch (e: Exception){}
            return appInfo
        }

    /**
     * Returns the manifest label, or an empty string if the lookup throws.
     */
    fun getAppName(): CharSequence {
        try {
            val packageManager = appContext.packageManager
            val applicationInfo = packageManager.getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
            return packageManager.getApplicationLabel(applicationInfo)
        } catch (ignored: Exception) {
        }
        return ""
    }

    private val appContext: Context
        get() = MyApplication.instance

    val channel: String
        get() = MetaDataUtils.getApplicationMetaValue(appContext, "APP_CHANNEL")

    val channelCode: String
        get() = BuildConfig.APP_CHANNEL_CODE

    val buildVersion: String
        get() = BuildConfig.BUILD_VERSION

    val openSdkVersion: String
        get() = BuildConfig.OPENSDK_VERSION

    /**
     * Built again from manifest meta-data on each access. It is null unless both key and secret
     * are non-empty. tempCode may be empty, and appId is always the package name.
     */
    val mobTechApp: MobTechApp?
        get() {
            val tempCode = MetaDataUtils.getApplicationMetaValue(appContext, "MOBTECH_TEMP_CODE")
            val appKey = MetaDataUtils.getApplicationMetaValue(appContext, "MOBTECH_APP_KEY")
            val appSecret = MetaDataUtils.getApplicationMetaValue(appContext, "MOBTECH_APP_SECRET")
            if(!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appSecret)){
                val mobTechApp = MobTechApp()
                mobTechApp.appId = appContext.packageName
                mobTechApp.appKey = appKey
                mobTechApp.appSecret = appSecret
                mobTechApp.tempCode = tempCode
                return mobTechApp
            }
            return null
        }

    val loginRespData: LoginRespData?
        get() {
            val data = MyApplication.instance.getMMKV().decodeString(loginRespDataKey)
            var loginRespData: LoginRespData? = null
            try {
                loginRespData = JSON.parseObject(data, LoginRespData::class.java)
            }catch (e: Exception){}
            return loginRespData
        }

    /**
     * The manifest temp code is used only when the SDK's current app key matches the manifest key.
     * Otherwise the server config's code is used, or an empty string.
     */
    val mobTechTempCode: String
        get() = if(MobSDK.getAppkey() != null && MobSDK.getAppkey() == mobTechApp?.appKey){
            mobTechApp?.tempCode ?: ""
        }else{
            appConfig?.mobTechApp?.tempCode ?: ""
        }

    val packageName: String
        get() = appContext.packageName

    val password: String?
        get() = MyApplication.instance.getMMKV().decodeString(passwordKey)

    fun getPolicyUrl(): String {
        val appInfo = appInfo
        return if(appInfo == null || appInfo.policyUrl.isNullOrEmpty()){
            "https://www.app-vendor.example/location/policy.html"
        }else{
            appInfo.policyUrl!!
        }
    }

    val token: String?
        get() = loginRespData?.tokenInfo?.token

    val username: String?
        get() = MyApplication.instance.getMMKV().decodeString(usernameKey)

    /**
     * From Android P, longVersionCode is cut to Int. Earlier versions use versionCode. Any failure
     * gives 0.
     */
    val versionCode: Int
        get() {
            var versionCode = 0
            try {
                versionCode = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                    appContext.packageManager.getPackageInfo(appContext.packageName, 0).longVersionCode.toInt()
                }else{
                    appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionCode
                }
            } catch (ignored: Exception) {
            }
            return versionCode
        }

    fun getVersionName(): String {
        return try {
            appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName
        } catch (e: Exception) {
            "1.0.0"
        }
    }

    fun getVipExpiresText(): String {
        // Empty when there is no expiry or it has passed. Otherwise it formats the date in the
        // device's default time zone, for example "2030-01-15".
        val vipExpire = loginRespData?.userInfo?.vipExpires ?:return ""
        return if(vipExpire - System.currentTimeMillis() <= 0){
            ""
        }else {
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(vipExpire)
        }
    }

    fun checkPhonePermission(context: Context): Boolean{
        // When an Activity is available, passed in or taken from the top of ActivityStack, the
        // permission must be granted and no rationale pending. Without one, only the grant is
        // checked on the given context.
        val activity = if(context is Activity){
            context
        }else{
            ActivityStack.getInstance().getTopActivity()
        }
        return if(activity != null) {
            ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.READ_PHONE_STATE)
        }else{
            ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
        }
    }

}
