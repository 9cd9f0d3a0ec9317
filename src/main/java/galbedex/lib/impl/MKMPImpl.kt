/*
 * Acts as the library's central object and as the ad SDK's configuration source. Construction
 * starts a client IP lookup and registers a listener on a multi-channel IP geolocation requester;
 * the merged location is cached per IP in the inner MMKV store and counts as fresh for one hour.
 * initialize records the first run time and keeps the application and provider. It then checks app
 * metadata and runs API setup, then an app-info request, an exchange-rate fetch and an
 * order-status sync, and reports an InitResult to the provider. The identity and permission
 * getters return null or false until submitPolicyAgreed is called, and most prefer the provider's
 * CustomAdConfig answer over a built-in fallback.
 */
package galbedex.lib.impl

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.telephony.TelephonyManager

import com.freeapi.ipgeo.IPGeo
import com.freeapi.ipgeo.MultiChannelIpGeoRequester
import com.tencent.mmkv.MMKV

import startup.AppBootstrap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import nvv.common.util.Logger
import util.NetworkUtils
import util.ProcessUtils

import java.util.concurrent.Executors

import org.nordaren.easyads.CustomAdConfig
import org.nordaren.easyads.EasyAds
import org.nordaren.easyads.EasyAdsConfig
import org.nordaren.easyads.bean.GeoInfo
import org.json.JSONObject

import galbedex.lib.MKMP
import nvv.location.data.entity.AppInfo
import galbedex.lib.entity.CurrencyExchangeRates
import galbedex.lib.entity.InitResult
import galbedex.lib.entity.LocationOption
import galbedex.lib.entity.Theme
import galbedex.lib.helper.MarketVersionChecker
import galbedex.lib.iter.InitDataProvider
import galbedex.lib.iter.OrderCache
import galbedex.lib.net.Api
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.impl.ApiImpl
import galbedex.lib.ui.MyActivityLifecycleCallback
import galbedex.lib.utils.AdUtil
import galbedex.lib.utils.AppUtils
import galbedex.lib.utils.PermissionUtil
import galbedex.lib.utils.SysInfoUtil

/**
 * One instance serves both as the MKMP facade and as the EasyAdsConfig handed to EasyAds.init, so
 * EasyAds calls these same permission and identity methods.
 */
internal class MKMPImpl : MKMP, EasyAdsConfig {


    /**
     * Set only by the first initialize call, which checks isInitialized to spot repeat calls;
     * methods that read app directly throw before then, except getCurrencyCnNames, which checks
     * first.
     */
    private lateinit var app: Application
    /**
     * Created when the instance is constructed and shared by api, orderCache and the IP geo cache,
     * whose entries use keys of the form "ipgeoinfo_<ip>", plus the "_first_run_time" value.
     */
    internal val innerMMKV = MMKV.mmkvWithID("mkmp-inner", MMKV.MULTI_PROCESS_MODE)
    internal val api = ApiImpl(innerMMKV)
    private var defaultTheme = Theme()
    private lateinit var initDataProvider: InitDataProvider

    /**
     * For clientId, mac and oaid, null means not looked up yet and "" means a lookup found
     * nothing; the getters rely on this to decide whether to query again.
     */
    private var clientId: String? = null
    private var mac: String? = null
    private var oaid: String? = null

    /**
     * Becomes true only in submitPolicyAgreed and is never reset in this class; most identity and
     * permission getters check it first.
     */
    private var policyAgreed = false
    private var logEnabled = false
    private var debugMode = false

    private val locationOption = LocationOption()
    private val executor = Executors.newCachedThreadPool()
    /**
     * Holds the outcome of the first initialize chain so later initialize calls can replay it; it
     * stays null while that chain is still running, and a repeat call made then gets no callback.
     */
    private var initResult: InitResult? = null
    /**
     * Stays null when no TelephonyManager is available or detection throws before setting it, so
     * the next hasSimCard call tries again.
     */
    private var hasSimCard: Boolean? = null

    /**
     * Reads the lateinit initDataProvider, so it throws if read before initialize.
     */
    val supportPayMethods get() = initDataProvider.supportPayMethods()

    private val ipGeoRequester = MultiChannelIpGeoRequester()

    init {
        // Runs at construction; when an IP is found it is stored, any cached location for it is
        // shown at once, and locateByIp then decides whether a fresh lookup is needed.
        IPGeo().getClientIp { ip ->
            ip?.let { ip ->
                AppUtils.currentIp = ip
                // 已缓存IP直接加载
                getIpGeoFromCache(ip)?.let {
                    AppUtils.currentIpCity = it.address ?: ""
                    Logger.d("MKMP", "从缓存加载IP定位：${it.address}")
                }
                // Returns without a request until the policy is agreed or while the cached entry
                // for this IP is under an hour old.
                locateByIp()
            }
        }
        // Called each time the requester's results change; only the top result and the runner-up
        // are used, and the cache entry is rewritten each time.
        ipGeoRequester.setListener(object : MultiChannelIpGeoRequester.OnResultChangeListener {
            override fun onResultChange() {
                val results = ipGeoRequester.mostLikelyResults
                if (results.isNotEmpty()) {
                    val best = results[0]
                    val district = best.district
                    // Example: best is province "广东省", city "深圳市", district "" giving "广东省深圳市"; a
                    // runner-up with city "深圳市" and district "南山区" adds only "南山区", giving
                    // "广东省深圳市南山区".
                    var location =
                        "${best.province}${best.city}${if (district.isEmpty()) "" else district}"
                    if (results.size >= 2) {
                        val runnerUp = results[1]
                        // The administrative suffixes are stripped, everywhere in the string, so a
                        // runner-up naming the same place is not appended twice; an empty district
                        // strips to "", which every string contains, so nothing is appended for
                        // it.
                        val bareCity =
                            runnerUp.city.replace("市", "").replace("区", "").replace("县", "")
                                .replace("州", "")
                        val bareDistrict = runnerUp.district.replace("市", "").replace("区", "")
                            .replace("县", "").replace("州", "")
                        if (!location.contains(bareCity)) { // 城市
                            location += runnerUp.city
                        }
                        if (!location.contains(bareDistrict)) { // 区县
                            location += runnerUp.district
                        }
                    }
                    AppUtils.currentIpCity = location
                    // Keyed by the IP current when the result arrives and stamped with now, so
                    // isGeoCacheExpired counts the hour from this write.
                    val cache = IpGeoCache()
                    cache.ip = AppUtils.currentIp
                    cache.province = best.province
                    cache.city = best.city
                    cache.address = location
                    cache.time = System.currentTimeMillis()
                    cacheIpGeo(cache)
                    Logger.d("MKMP", "IP定位：$location")
                }
            }
        })
    }

    /**
     * 缓存
     */
    internal fun cacheByOutGeoInfo(ip: String, province: String, city: String) {
        // Fills the displayed city only when nothing is shown yet, so a result from the IP
        // requester is not overwritten.
        if (AppUtils.currentIpCity.isNullOrBlank()) {
            AppUtils.currentIpCity = province + city
        }
        // A new entry gets no time, which isGeoCacheExpired reads as 0, so it still counts as
        // expired and locateByIp will request a fresh lookup.
        var ipGeoCache = getIpGeoFromCache(ip)
        if (ipGeoCache == null) {
            val cache = IpGeoCache()
            cache.ip = ip
            cache.province = province
            cache.city = city
            cache.address = "$province$city"
            cacheIpGeo(cache)
            return
        }
        val ipLocation = ipGeoCache.address
        if (ipLocation != null) {
            val bareCity =
                city.replace("市", "").replace("区", "").replace("县", "").replace("州", "")
            // Only the stripped city is appended and the time is left unchanged; example: cached
            // "广东省深圳市" with city "东莞市" becomes "广东省深圳市东莞".
            if (!ipLocation.contains(bareCity)) {
                ipGeoCache.address = ipLocation + bareCity
                cacheIpGeo(ipGeoCache)
            }
        }
    }

    private fun cacheIpGeo(cache: IpGeoCache) {
        // Stored as JSON from the API's Gson instance, under one key per IP; a second write for
        // the same IP replaces the first.
        innerMMKV.encode("ipgeoinfo_${cache.ip}", api.gson().toJson(cache))
        Logger.d("MKMP", "缓存定位IP定位信息")
    }

    /**
     * Each require throws IllegalArgumentException naming the first missing value, in the order
     * shown, so later values are not checked or logged.
     */
    private fun checkConfig() {
        val packageName = AppUtils.packageName
        require(packageName.isNotBlank()) { "未获取到包名" }
        Logger.i("MKMP", "包名：$packageName")
        val appName = AppUtils.getAppName()
        require(appName.isNotBlank()) { "未获取到应用名称" }
        Logger.i("MKMP", "应用名称：$appName")
        val versionName = AppUtils.getVersionName()
        require(versionName.isNotBlank()) { "未获取到版本名" }
        Logger.i("MKMP", "版本名：$versionName")
        val versionCode = AppUtils.versionCode
        require(versionCode > 0) { "未获取到版本号" }
        Logger.i("MKMP", "版本号：$versionCode")
        val buildVersion = AppUtils.buildVersion
        require(buildVersion.isNotBlank()) { "未获取到构建版本号" }
        Logger.i("MKMP", "构建版本号：$buildVersion")
        val channel = AppUtils.channel
        require(channel.isNotBlank()) { "未获取到渠道" }
        Logger.i("MKMP", "渠道：$channel")
        val channelCode = AppUtils.channelCode
        require(channelCode.isNotBlank()) { "未获取到渠道号" }
        Logger.i("MKMP", "渠道号：$channelCode")
    }

    /**
     * Missing, blank or unparsable entries all come back as null, so a corrupt entry acts like no
     * entry.
     */
    private fun getIpGeoFromCache(ip: String): IpGeoCache? {
        val cacheValue = innerMMKV.decodeString("ipgeoinfo_$ip")
        if (cacheValue.isNullOrBlank()) {
            return null
        }
        return try {
            api.gson().fromJson(cacheValue, IpGeoCache::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Expired when no IP is known, no entry exists, or the entry is older than 3,600,000 ms;
     * example: written 59 minutes ago gives false, 61 minutes ago gives true.
     */
    private fun isGeoCacheExpired(): Boolean {
        val ip = AppUtils.currentIp
        if (ip.isNullOrBlank()) return true
        val ipGeo = getIpGeoFromCache(ip) ?: return true
        return System.currentTimeMillis() - (ipGeo.time ?: 0L) > 60 * 60 * 1000L
    }

    /**
     * Writes the first run time to both SharedPreferences and MMKV: the current time when none is
     * stored yet, else the stored one again.
     */
    private fun saveFirstRunTimestamp(application: Application) {
        val sp = application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)
        // A stored value of 0 or less counts as absent and is replaced by now.
        val timestamp = sp.getLong("_first_run_time", 0L).takeIf { it > 0 } ?: System.currentTimeMillis()
        val editor = sp.edit()
        editor.putLong("_first_run_time", timestamp)
        editor.commit()
        // MMKV未初始化的情况下，私有属性获取不到具体路径
        try {
            // Reads MMKV's private static rootDir by reflection to tell whether MMKV was
            // initialized, and initializes it if the value is null; any failure here is swallowed,
            // so only the SharedPreferences copy may have been written.
            val field = MMKV::class.java.getDeclaredField("rootDir")
            field.isAccessible = true
            val rootDir = field.get(null) as String?
            if (rootDir == null) {
                Logger.i("MKMP", "MMKV未初始化，已自动初始化")
                MMKV.initialize(application)
            } else {
                Logger.i("MKMP", "MMKV根目录：$rootDir")
            }
            innerMMKV.encode("_first_run_time", timestamp)
            Logger.i("MKMP", "首次运行时间(MMKV)：${innerMMKV.decodeLong("_first_run_time", 0L)}")
        } catch (e: Throwable) {
            // ignore
        }
        Logger.i("MKMP", "首次运行时间(SharedPreferences)：${sp.getLong("_first_run_time", 0L)}")
    }

    internal fun syncOrderStatus() {
        // Only the first paying order is checked per call; the rest wait for later calls.
        val orderId = orderCache.getPayingOrderIds().firstOrNull() ?: return
        api.queryOrderStatus(orderId, object : RespDataCallback<String> {
            override fun onResponse(
                isSuccess: Boolean, code: Int, msg: String, data: String?
            ) {
                // A failed call, null data, or status "unpaid" or "unknown" (case-insensitive)
                // keeps the order ID; any other status removes it and refreshes user info.
                if (!isSuccess || data == null || "unpaid".equals(data, true) || "unknown".equals(
                        data, true
                    )
                ) return
                orderCache.deletePayingOrderId(orderId)
                api.getUserInfo(false, null)
            }
        })
    }

    // region api
    override fun api(): Api {
        return api
    }
    // endregion api

    // region appFirstRunTimestamp
    override fun appFirstRunTimestamp(): Long {
        // Looks up SharedPreferences, then MMKV, then uses now; only a brand-new value is written
        // to both stores, so a value found only in MMKV is not copied back to SharedPreferences.
        val sp = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
        var ts = sp.getLong("_first_run_time", 0)
        if (ts == 0L) {
            ts = innerMMKV.decodeLong("_first_run_time", 0L)
            if (ts == 0L) {
                ts = System.currentTimeMillis()
                val editor = sp.edit()
                editor.putLong("_first_run_time", ts)
                editor.commit()
                innerMMKV.encode("_first_run_time", ts)
            }
        }
        return ts
    }
    // endregion appFirstRunTimestamp

    // region canInit
    override fun canInit(): Boolean {
        // Uses the custom config's answer when one is set, otherwise the same result as canShowAd.
        return customAdConfig?.canInit() ?: canShowAd()
    }
    // endregion canInit

    // region canInstallPackage
    override fun canInstallPackage(): Boolean {
        if (!policyAgreed) return false
        return customAdConfig?.canInstallPackage() ?: PermissionUtil.hasInstallPackagePermission(app)
    }
    // endregion canInstallPackage

    // region canReadAppList
    override fun canReadAppList(): Boolean {
        if (!policyAgreed) return false
        return customAdConfig?.canReadAppList() ?: true
    }
    // endregion canReadAppList

    // region canReadLocation
    override fun canReadLocation(): Boolean {
        if (!policyAgreed) return false
        return customAdConfig?.canReadLocation() ?: PermissionUtil.hasLocationPermission(app)
    }
    // endregion canReadLocation

    // region canReadMacAddress
    override fun canReadMacAddress(): Boolean {
        if (!policyAgreed) return false
        return customAdConfig?.canReadMacAddress() ?: getMacAddress().isNullOrBlank()
    }
    // endregion canReadMacAddress

    // region canShowAd
    override fun canShowAd(): Boolean {
        // A custom answer wins; otherwise VIP users get false, and a missing app config also gives
        // false; this check does not depend on policy agreement.
        customAdConfig?.canShowAd()?.let { return it }
        if (AppUtils.isVip()) return false
        return AppUtils.appConfig?.showAd ?: return false
    }
    // endregion canShowAd

    // region canUseAndroidId
    override fun canUseAndroidId(): Boolean {
        if (!policyAgreed) return false
        return customAdConfig?.canUseAndroidId() ?: true
    }
    // endregion canUseAndroidId

    // region canUseStorage
    override fun canUseStorage(): Boolean {
        if (!policyAgreed) return false
        return customAdConfig?.canUseStorage() ?: PermissionUtil.hasStoragePermission(app)
    }
    // endregion canUseStorage

    // region channel
    override fun channel(): String {
        return AppUtils.channel
    }
    // endregion channel

    // region context
    override fun context(): Context {
        return app
    }
    // endregion context

    // region getAndroidId
    override fun getAndroidId(): String? {
        if (!policyAgreed) return null
        // Has no built-in fallback: without a custom config this returns null even after
        // agreement.
        return customAdConfig?.getAndroidId()
    }
    // endregion getAndroidId

    // region initDataProvider
    override fun getAppInfoProvider(): InitDataProvider {
        return initDataProvider
    }
    // endregion initDataProvider

    // region getClientId
    override fun getClientId(): String? {
        if (!policyAgreed) return null
        // The first call stores the SysInfoUtil result, or "" when none; while the value is "",
        // each call tries the storage lookup again, and once it is non-empty it is kept.
        if (clientId == null) {
            clientId = SysInfoUtil.getClientId(app) ?: ""
        }
        if (clientId == "") clientId = SysInfoUtil.getClientIdFromStorage() ?: clientId
        return clientId
    }
    // endregion getClientId

    // region currencyCnNames
    override fun getCurrencyCnNames(): Map<String, String> {
        if (!this::app.isInitialized) return emptyMap()
        return try {
            // Reads and parses the asset on every call without caching; keys with blank values are
            // dropped and any exception gives an empty map.
            app.assets.open("currency_name_cn.json").use { inputStream ->
                // 读取文件内容为字符串
                val json = inputStream.readBytes().toString(Charsets.UTF_8)
                val jsonObject = JSONObject(json)
                val map = HashMap<String, String>()
                jsonObject.keys().forEach { key ->
                    val value = jsonObject.optString(key)
                    if (value.isNotBlank()) {
                        map[key] = value
                    }
                }
                map
            }
        } catch (e: Exception) {
            Logger.e("MKMP", "读取货币符号中文对照失败：${e.message}")
            emptyMap()
        }
    }
    // endregion currencyCnNames

    // region getCurrencyExRate
    override fun getCurrencyExRate(from: String, to: String): Double? {
        customAdConfig?.getCurrencyExRate(from, to)?.let { return it }
        // Rates share a common base, so the result is the to rate divided by the from rate;
        // example: from 1.0 and to 7.2 gives 7.2. Before the rates are fetched, or for an unknown
        // code, the result is null.
        val fromRate = curExRates[from] ?: return null
        val toRate = curExRates[to] ?: return null
        return toRate / fromRate
    }
    // endregion getCurrencyExRate

    // region getGroMoreLocalConfig
    override fun getGroMoreLocalConfig(appId: String, sdkVersion: String): String? {
        return customAdConfig?.getGroMoreLocalConfig(appId, sdkVersion)
    }
    // endregion getGroMoreLocalConfig

    // region installPackageInfoList
    override fun getInstallPackageInfoList(): List<PackageInfo>? {
        if (!policyAgreed) return null
        return customAdConfig?.getInstallPackageInfoList()
    }
    // endregion installPackageInfoList

    // region location
    override fun getLocation(): GeoInfo? {
        if (!policyAgreed) return null
        return customAdConfig?.getLocation()
    }
    // endregion location

    // region getLocationOption
    override fun getLocationOption(): LocationOption {
        return locationOption
    }
    // endregion getLocationOption

    // region mmkv
    override fun getMMKV(): MMKV {
        return initDataProvider.mmkv()
    }
    // endregion mmkv

    // region getMacAddress
    override fun getMacAddress(): String? {
        if (!policyAgreed) return null
        // A non-blank custom value wins; otherwise the NetworkUtils result is cached, and once it
        // is "" it is not queried again.
        customAdConfig?.getMacAddress()?.let {
            if (!it.isNullOrBlank()) return it
        }
        if (mac == null) {
            mac = NetworkUtils.getMacAddress() ?: ""
        }
        return mac
    }
    // endregion getMacAddress

    // region getMarketVersionChecker
    override fun getMarketVersionChecker(): MarketVersionChecker {
        return marketVersionChecker
    }
    // endregion getMarketVersionChecker

    // region getOaid
    override fun getOaid(): String? {
        if (!policyAgreed) return null
        customAdConfig?.getOaid()?.let {
            if (!it.isNullOrBlank()) return it
        }
        // Uses the same caching as getClientId: "" triggers a storage lookup on each call until a
        // value is found.
        if (oaid == null) {
            oaid = SysInfoUtil.getOaid(app) ?: ""
        }
        if (oaid == "") oaid = SysInfoUtil.getOaidFromStorage() ?: oaid
        Logger.d("MKMP", "oaid = $oaid")
        return oaid
    }
    // endregion getOaid

    // region getOrderCache
    override fun getOrderCache(): OrderCache {
        return orderCache
    }
    // endregion getOrderCache

    // region getTheme
    override fun getTheme(): Theme {
        return defaultTheme
    }
    // endregion getTheme

    // region getWxAppId
    override fun getWxAppId(): String? {
        customAdConfig?.getWxAppId()?.let { return it }
        return AppUtils.appConfig?.wxAppId
    }
    // endregion getWxAppId

    // region getWxOpenId
    override fun getWxOpenId(): String? {
        return customAdConfig?.getWxOpenId()
    }
    // endregion getWxOpenId

    // region hasSimCard
    override fun hasSimCard(): Boolean? {
        if (hasSimCard == null) {
            // A missing service returns null without caching, so the next call retries.
            val tm = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? ?: return null
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android 8.0+
                    // Below API 30 the slot count comes from getPhoneCount; from API 30 on, from
                    // getActiveModemCount.
                    val slotCount =
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) tm.getPhoneCount() else tm.getActiveModemCount()
                    for (i in 0..<slotCount) {
                        val simState = tm.getSimState(i) // 传入卡槽索引
                        Logger.d("MKMP", "SIM卡${i + 1}状态：$simState")
                        // Any slot in READY state makes the result true; the loop still runs on to
                        // log every slot.
                        if (simState == TelephonyManager.SIM_STATE_READY) hasSimCard = true
                    }
                    // No READY slot, including a count of zero, gives false.
                    if (hasSimCard == null) hasSimCard = false
                } else { // Android 8.0以下
                    // Below API 26 there is no per-slot query, so only the default SIM state is
                    // checked.
                    hasSimCard = tm.getSimState() == TelephonyManager.SIM_STATE_READY
                    Logger.d("MKMP", "SIM卡状态：${tm.getSimState()}")
                }
            } catch (e: Exception) {
            }
        }
        return hasSimCard
    }
    // endregion hasSimCard

    // region initEasyAds
    override fun initEasyAds() {
        // Uses whatever app info AppUtils holds now; initEasyAds still does nothing without policy
        // agreement or ad data.
        initEasyAds(AppUtils.appInfo, app)
    }
    // endregion initEasyAds

    // region initialize
    override fun initialize(
        application: Application, key: String, provider: InitDataProvider
    ) {
        // Runs on every call, including repeat calls, before the repeat check.
        saveFirstRunTimestamp(application)
        if (this::app.isInitialized) {
            // A repeat call hands the stored result to the new provider but does not keep that
            // provider or use its key.
            this.initResult?.let { provider.onInitComplete(it) }
            return
        }
        this.app = application
        app.registerActivityLifecycleCallbacks(MyActivityLifecycleCallback(this))
        this.initDataProvider = provider
        checkConfig()
        // Assigned before api.initialize, so the callbacks below and the can* methods see the
        // provider's config.
        customAdConfig = provider.adConfig()
        AppBootstrap.init(application)
        // Registers for onEvent; the check stops a second registration from throwing.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        api.initialize(application, key) { e ->
            val appInfoFiltering = ArrayList(provider.getAppInfoFiltering())
            // Copies the provider's list so it is not changed, and drops "ipGeoInfo" while the
            // cached location is under an hour old.
            if (!isGeoCacheExpired()) appInfoFiltering.remove("ipGeoInfo")
            api.getAppInfo(
                3,
                appInfoFiltering,
                ArrayList(provider.supportedAdRequestTypes),
                object : RespDataCallback<AppInfo> {
                    override fun onResponse(
                        isSuccess: Boolean, code: Int, msg: String, data: AppInfo?
                    ) {
                        val ipGeoInfo = data?.ipGeoInfo
                        // Server geo data is used only when IP, province and city are all
                        // non-blank, and the server IP fills currentIp only when no IP is known
                        // yet.
                        ipGeoInfo?.ip?.let { ip ->
                            if (!ip.isBlank()) {
                                if (AppUtils.currentIp.isNullOrBlank()) AppUtils.currentIp = ip
                                ipGeoInfo.province?.let { province ->
                                    if (!province.isBlank()) {
                                        ipGeoInfo.city?.let { city ->
                                            if (!city.isBlank()) cacheByOutGeoInfo(
                                                ip, province, city
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        data?.let {
                            // The market version check is skipped in debug mode; the exchange-rate
                            // fetch runs whenever data came back, even when isSuccess is false.
                            if (!isDebugMode()) marketVersionChecker.check(it, false)
                            api.queryCurrencyExchangeRates(
                                object : RespDataCallback<CurrencyExchangeRates> {
                                    override fun onResponse(
                                        isSuccess: Boolean,
                                        code: Int,
                                        msg: String,
                                        data: CurrencyExchangeRates?
                                    ) {
                                        data?.conversionRates?.let { rates ->
                                            Logger.d(
                                                "MKMP",
                                                "货币汇率获取成功，size = ${rates.size}"
                                            )
                                            // Replaces all rates at once on success; a failed
                                            // fetch keeps the previous rates.
                                            curExRates.clear()
                                            curExRates.putAll(rates)
                                        }
                                    }
                                })
                        }
                        // Order of results: success gives SUCCESS and an order sync; otherwise a
                        // non-null, non-SUCCESS api.initResult is reported; otherwise
                        // INIT_DATA_LOAD_FAIL, including when api.initResult is SUCCESS but this
                        // request failed.
                        if (isSuccess) {
                            initResult = InitResult.SUCCESS
                            provider.onInitComplete(InitResult.SUCCESS)
                            syncOrderStatus()
                            return
                        }
                        api.initResult?.let {
                            if (it != InitResult.SUCCESS) {
                                initResult = it
                                provider.onInitComplete(it)
                                return
                            }
                        }
                        initResult = InitResult.INIT_DATA_LOAD_FAIL
                        provider.onInitComplete(InitResult.INIT_DATA_LOAD_FAIL)
                    }
                })
        }
    }
    // endregion initialize

    // region isDebugMode
    override fun isDebugMode(): Boolean {
        return debugMode
    }
    // endregion isDebugMode

    // region isLogEnabled
    override fun isLogEnabled(): Boolean {
        return logEnabled
    }
    // endregion isLogEnabled

    // region isPersonalAdsEnabled
    override fun isPersonalAdsEnabled(): Boolean {
        return customAdConfig?.isPersonalAdsEnabled() ?: true
    }
    // endregion isPersonalAdsEnabled

    // region isPolicyAgreed
    override fun isPolicyAgreed(): Boolean {
        return policyAgreed
    }
    // endregion isPolicyAgreed

    // region isProgrammaticAdsEnabled
    override fun isProgrammaticAdsEnabled(): Boolean {
        return customAdConfig?.isProgrammaticAdsEnabled() ?: true
    }
    // endregion isProgrammaticAdsEnabled

    // region isWxInstalled
    override fun isWxInstalled(): Boolean? {
        if (!policyAgreed) return null
        return customAdConfig?.isWxInstalled()
    }
    // endregion isWxInstalled

    // region locateByIp
    override fun locateByIp() {
        val ip = AppUtils.currentIp ?: ""
        if (ip.isBlank() || !policyAgreed) return
        if (isGeoCacheExpired()) {
            // Results arrive later through the listener registered in init, which caches them.
            ipGeoRequester.request(app, ip, true) // 1小时过期
        }
    }
    // endregion locateByIp

    // region onEvent
    @Subscribe
    fun onEvent(action: String) {
        // EventBus delivers plain string events here; both actions rebuild EasyAds from the latest
        // app info, and a null app info is ignored.
        when (action) {
            "galbedex.lib.ACTION_ON_APP_CONFIG_UPDATED", "galbedex.lib.ACTION_ON_APP_INFO_UPDATED" -> AppUtils.appInfo?.let {
                initEasyAds(
                    it, app
                )
            }
        }
    }
    // endregion onEvent

    // region opensdkVer
    override fun opensdkVer(): String? {
        // A null or blank custom version falls back to AppUtils.openSdkVersion.
        val ver = customAdConfig?.opensdkVer() ?: ""
        if (ver.isBlank()) return AppUtils.openSdkVersion
        return ver
    }
    // endregion opensdkVer

    // region runOnIoThread
    override fun runOnIoThread(runnable: Runnable) {
        // A cached pool adds threads as needed and reuses idle ones, so tasks run concurrently
        // with no ordering between them.
        executor.execute(runnable)
    }
    // endregion runOnIoThread

    // region setDebugMode
    override fun setDebugMode(debugMode: Boolean) {
        this.debugMode = debugMode
    }
    // endregion setDebugMode

    // region setLogEnabled
    override fun setLogEnabled(logEnabled: Boolean) {
        this.logEnabled = logEnabled
        IPGeo.setLogEnabled(logEnabled)
        Logger.level = if (logEnabled) 62 else 1
    }
    // endregion setLogEnabled

    // region setTheme
    override fun setTheme(theme: Theme) {
        this.defaultTheme = theme
    }
    // endregion setTheme

    // region shakable
    override fun shakable(): Boolean {
        customAdConfig?.shakable()?.let { return it }
        val firstRunTs = appFirstRunTimestamp()
        val adCtrl = AppUtils.appConfig?.adCtrl
        if (firstRunTs > 0 && adCtrl != null) {
            // shakeShutDuration is in minutes; example: 30 gives 1,800,000 ms, and an app first
            // run 10 minutes ago has 600,000 ms elapsed, so it returns false with 1,200,000 ms
            // remaining unless in debug mode. A null duration gives 0 and never blocks.
            val shakeShutMills = (adCtrl.shakeShutDuration ?: 0) * 60 * 1000L
            val elapsed = System.currentTimeMillis() - firstRunTs
            if (elapsed < shakeShutMills) {
                EasyAds.logger.e("广告不支持摇一摇：距离首次安装未过关闭时长，时长 = ${shakeShutMills}毫秒，剩余 = ${shakeShutMills - elapsed}毫秒")
                if (isDebugMode()) {
                    EasyAds.logger.d("当前为调试模式，绕过限制")
                } else {
                    return false
                }
            }
        }
        return true
    }
    // endregion shakable

    // region submitPolicyAgreed
    override fun submitPolicyAgreed(force: Boolean) {
        // The flag is set before anything else so the gated getters called below already pass.
        policyAgreed = true
        val processName = ProcessUtils.getProcessName(app)
        Logger.d("MKMP", "初始化，当前进程：$processName")
        // Identifier warm-up and EasyAds setup run only in the main process, where the process
        // name equals the package name, unless forced; IP location runs only in the main process,
        // even when forced.
        if (force || processName == app.packageName) {
            SysInfoUtil.getOaid(app)
            SysInfoUtil.getClientId(app)
            initEasyAds()
            if (processName == app.packageName) {
                locateByIp()
            }
        }
    }
    // endregion submitPolicyAgreed

    // region supportMultiProcess
    override fun supportMultiProcess(): Boolean {
        // Defaults to false when no custom config is set.
        return customAdConfig?.supportMultiProcess() ?: false
    }
    // endregion supportMultiProcess

    // region 内部

    private var customAdConfig: CustomAdConfig? = null
    /**
     * Empty until the exchange-rate fetch in initialize succeeds, so getCurrencyExRate returns
     * null before then.
     */
    private val curExRates = HashMap<String, Double>()
    internal val marketVersionChecker = MarketVersionChecker()
    /**
     * Shares innerMMKV with the API and the geo cache; syncOrderStatus reads and removes paying
     * order IDs through it.
     */
    private val orderCache = OrderCacheImpl(innerMMKV)

    private fun initEasyAds(info: AppInfo?, application: Application) {
        if (!policyAgreed) return
        // Ad data from the custom config takes precedence; server ad data is converted only when
        // the custom config has none.
        var adData = customAdConfig?.getAdData()
        var data = info?.ad
        if (adData == null && data != null) {
            adData = AdUtil.toEasyAdsData(data)
        }
        // EasyAds also needs a loaded app config, so a call before app info arrives only logs a
        // warning, and the config-updated event retries it.
        if (adData == null || AppUtils.appConfig == null) {
            Logger.w("MKMP", "广告数据或配置为空，未能初始化EasyAds")
            return
        }
        // getMMKV reads the lateinit provider, so this must run after initialize.
        EasyAds.init(application, getMMKV(), this, adData)
    }

    /**
     * Serialized with Gson as the per-IP cache entry; entries written by cacheByOutGeoInfo have no
     * time, and every field may be null after parsing.
     */
    class IpGeoCache {
        var ip: String? = null
        var province: String? = null
        var city: String? = null
        var address: String? = null
        var time: Long? = null
    }

    // endregion 内部
}
