/*
 * Holds process-wide state and helpers for the location app: a cached AppConfig, map-SDK support
 * flags that are decided once, the Tencent Web API secret key, and converters from AMap and
 * Tencent location objects to MapLocation. getAppConfig returns any cached config at once, but
 * still refreshes it on the app executor once a geo city or an IP city is known. isCharge reads
 * that cache, so its answer changes after the first successful config response. The map-support
 * checks read AppUtils.appInfo and keep their answer once supportMaps is available.
 */
package nvv.location.util

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.provider.Settings

import com.amap.api.location.AMapLocation
import com.tencent.map.geolocation.TencentLocation

import com.github.commons.base.ActivityStack
import nvv.common.util.Logger
import com.commons.android.util.MetaDataUtils

import galbedex.lib.MKMP
import nvv.location.data.entity.AppConfig
import nvv.location.data.entity.AppInfo
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.utils.AppUtils

import app.location.MyApplication
import nvv.location.entity.MapLocation
import nvv.location.service.AbstractLocationService
import nvv.location.ui.main.MainActivity

object Utils {
    /**
     * This is set only by a successful getAppConfig response, and nothing here clears it.
     */
    private var availableAppConfig: AppConfig? = null

    /**
     * null means not yet decided. It stays null until AppUtils.appInfo has a supportMaps string,
     * so later calls retry the check.
     */
    private var supportAMap //  是否支持高德地图
            : Boolean? = null

    private var supportTencentMap //  是否支持腾讯地图
            : Boolean? = null

    /**
     * This is filled asynchronously by getTencentMapWebApiKey when the server returns a non-empty
     * key.
     */
    var tencentMapWebApiSecretKey //  腾讯WebApi地图的secretKey
            : String? = null

    fun getAppConfig(callback: ((AppConfig?) -> Unit)? = null) {
        // When a config is cached, the callback gets it immediately and is then dropped. The
        // refresh below still runs but reports to nobody. Without a cache, the same callback
        // receives the fresh result, or null on timeout.
        var cb: ((AppConfig?) -> Unit)? = callback
        if (availableAppConfig != null) {
            cb?.invoke(availableAppConfig)
            cb = null
        }
        val finalCallback = cb
        MyApplication.instance.executor.execute {
            // The loop polls every 100 ms for up to 5000 ms, roughly 50 tries, until either a geo
            // city or an IP city is non-empty. Only then is the config requested.
            val timeoutMs: Long = 5000
            val start: Long = System.currentTimeMillis()
            // 等待获取城市信息，超时则回调null
            while (System.currentTimeMillis() - start < timeoutMs) {
                val geoCity: String? = AppUtils.getCurrentGeoCity()
                if (geoCity == null || geoCity.length <= 0) {
                    val ipCity: String? = AppUtils.currentIpCity
                    if (ipCity == null || ipCity.length <= 0) {
                        try {
                            Thread.sleep(100)
                        } catch (ignored: Throwable) {
                        }
                        continue
                    }
                }

                MKMP.getInstance().api().getAppConfig(
                    object : RespDataCallback<AppConfig> {
                        // data is passed to the callback even when success is false. Only a
                        // successful response with data updates the cache.
                        override fun onResponse(success: Boolean, code: Int, msg: String, data: AppConfig?) {
                            if (success && data != null) {
                                availableAppConfig = data
                            }
                            finalCallback?.invoke(data)
                        }
                    })
                // The request is sent only once. Returning here ends the loop, and the response
                // arrives later on the API callback.
                return@execute
            }
            // This is reached only after 5 s with no geo city and no IP city.
            finalCallback?.invoke(null)
        }
    }

    /**
     * Returns the service held by MainActivity when one is in ActivityStack, and null otherwise.
     */
    fun getLocationService(): AbstractLocationService? {
        var service: AbstractLocationService? = null
        val mainActivity: Activity? = ActivityStack.getInstance().getActivity(MainActivity::class.java.getName())
        if (mainActivity != null && mainActivity is MainActivity) {
            service = mainActivity.locationService
        }
        return service
    }

    /**
     * Once a non-empty key is held, this does nothing. Otherwise, the key is requested only when
     * Tencent maps are supported and the "TencentMapSDK" application meta-data exists. The stored
     * key is set in the callback, so a read right after this call may still see null.
     */
    fun getTencentMapWebApiKey(context: Context) {
        if (tencentMapWebApiSecretKey != null && tencentMapWebApiSecretKey!!.length > 0) {
            return
        }
        if (isSupportTencentMap()) {
            val key: String? = MetaDataUtils.getApplicationMetaValue(context, "TencentMapSDK")
            if (key != null) {
                MKMP.getInstance().api().getTencentMapWebApiSecretKey(key, object : RespDataCallback<String> {
                    override fun onResponse(success: Boolean, code: Int, msg: String, data: String?) {
                        Logger.d(MyApplication::class.java.getSimpleName(), "腾讯地图WebApi秘钥获取：$msg")
                        if (success && data != null && data.length > 0) {
                            tencentMapWebApiSecretKey = data
                            Logger.d(MyApplication::class.java.getSimpleName(), "腾讯地图WebApi秘钥已更新")
                        }
                    }
                })
            }
        }
    }

    /**
     * Replaces characters 3 to 6, so "12345678901" becomes "123****8901". Input shorter than 11
     * characters is returned unchanged, and null becomes "". Longer input keeps everything from
     * index 7 onward.
     */
    fun hidePhone(phone: String?): String {
        if (phone == null || phone.length < 11) {
            return phone ?: ""
        }
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }

    /**
     * With a cached config, charging counts if AppUtils.isChargeAvailable is true or the user is a
     * VIP. Without a cached config, only VIP status counts.
     */
    fun isCharge(): Boolean {
        if (availableAppConfig != null) {
            return AppUtils.isChargeAvailable || AppUtils.isVip()
        }
        return AppUtils.isVip()
    }

    /**
     * 判断定位是否开启
     * @param context  上下文
     * @return 是否开启，true-开启，false-未开启
     */
    fun isLocationEnabled(context: Context): Boolean {
        var isEnabled: Boolean = false
        // API 28 and above ask LocationManager. Older versions read Settings.Secure.LOCATION_MODE
        // and treat any mode other than OFF as enabled. A missing setting leaves the result false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val locationService: LocationManager? =
                context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            isEnabled = locationService != null && locationService.isLocationEnabled()
        } else {
            try {
                val locationMode: Int = Settings.Secure.getInt(
                    context.getContentResolver(),
                    Settings.Secure.LOCATION_MODE
                )
                isEnabled = locationMode != Settings.Secure.LOCATION_MODE_OFF
            } catch (ignored: Settings.SettingNotFoundException) {
            }
        }
        return isEnabled
    }

    fun isSupportAMap(): Boolean {
        if (supportAMap == null) {
            val appInfo: AppInfo? = AppUtils.appInfo
            if (appInfo != null) {
                val supportMaps: String? = appInfo.supportMaps
                if (supportMaps != null) {
                    // supportMaps is split on commas and each item must match exactly, so
                    // "gaode,tencent," sets both flags, while " gaode" with a leading space would
                    // not match. dropLastWhile only removes empty items at the end.
                    supportAMap = supportMaps.split(",".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray().contains("gaode")
                }
            }
        }
        // An undecided null reads as false here.
        return supportAMap == true
    }

    fun isSupportTencentMap(): Boolean {
        if (supportTencentMap == null) {
            val appInfo: AppInfo? = AppUtils.appInfo
            if (appInfo != null) {
                val supportMaps: String? = appInfo.supportMaps
                if (supportMaps != null) {
                    supportTencentMap = supportMaps.split(",".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray().contains("tencent")
                }
            }
        }
        return supportTencentMap == true
    }

    /**
     * Null text fields become empty strings. Coordinates, accuracy, speed and time are copied as
     * they are.
     */
    fun toMapLocation(location: AMapLocation): MapLocation {
        val mapLocation: MapLocation = MapLocation()
        mapLocation.province = if (location.getProvince() != null) location.getProvince() else ""
        mapLocation.city = if (location.getCity() != null) location.getCity() else ""
        mapLocation.street = if (location
                .getStreet() != null
        ) location.getStreet() else ""
        mapLocation.streetNum = if (location
                .getStreetNum() != null
        ) location.getStreetNum() else ""
        mapLocation.district = if (location
                .getDistrict() != null
        ) location.getDistrict() else ""
        mapLocation.aoiName = if (location
                .getAoiName() != null
        ) location.getAoiName() else ""
        mapLocation.latitude = location.getLatitude()
        mapLocation.longitude = location.getLongitude()
        mapLocation.address = if (location
                .getAddress() != null
        ) location.getAddress() else ""
        mapLocation.accuracy = location.getAccuracy()
        mapLocation.speed = location.getSpeed()
        mapLocation.time = location.getTime()
        return mapLocation
    }

    /**
     * This mirrors the AMap overload, except that streetNum comes from getStreetNo and aoiName is
     * not set.
     */
    fun toMapLocation(location: TencentLocation): MapLocation {
        val mapLocation: MapLocation = MapLocation()
        mapLocation.province = if (location.getProvince() != null) location.getProvince() else ""
        mapLocation.city = if (location.getCity() != null) location.getCity() else ""
        mapLocation.street = if (location
                .getStreet() != null
        ) location.getStreet() else ""
        mapLocation.streetNum = if (location
                .getStreetNo() != null
        ) location.getStreetNo() else ""
        mapLocation.district = if (location
                .getDistrict() != null
        ) location.getDistrict() else ""
        mapLocation.latitude = location.getLatitude()
        mapLocation.longitude = location.getLongitude()
        mapLocation.address = if (location
                .getAddress() != null
        ) location.getAddress() else ""
        mapLocation.accuracy = location.getAccuracy()
        mapLocation.speed = location.getSpeed()
        mapLocation.time = location.getTime()
        return mapLocation
    }
}
