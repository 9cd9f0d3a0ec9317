/*
 * Maps each LocationApi operation onto one call to the inherited postFormWithEncryptedData,
 * passing a server path, a payload, a failure message text and a callback. Payloads are one of
 * three kinds: maps built here, a single object or string passed through as is, or null. When the
 * callback expects data, it is wrapped in an anonymous RespDataConverter whose convert turns the
 * response JSON into the typed result using the inherited gson(). When the callback is a
 * SimpleRespCallback, it is handed straight through. The class declares no fields of its own.
 */
package galbedex.lib.net.impl

import com.google.gson.reflect.TypeToken
import galbedex.lib.entity.LatestLocation
import nvv.location.data.entity.LocationAuthorized
import galbedex.lib.entity.LocationPoint
import galbedex.lib.entity.MyPage
import galbedex.lib.entity.RealtimeLocation
import galbedex.lib.net.LocationApi
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.utils.AppUtils

class LocationApiImpl(api: ApiImpl) : BaseApiImpl(api), LocationApi {

    override fun requestFriendCurrentLocation(observedId: String, callback: RespDataCallback<LatestLocation?>?) {
        postFormWithEncryptedData(
            "/api/location/2/req/upload", mapOf("observedId" to observedId), "请求好友上报当前位置失败",
            object : RespDataConverter<LatestLocation?>(callback) {
                override fun convert(json: String): LatestLocation? {
                    // The anonymous TypeToken subclass hands the declared type to Gson. For this
                    // non-generic type it gives the same result as the class literal used in
                    // getLatestLocation.
                    return gson().fromJson(json, object : TypeToken<LatestLocation?>() {}.type)
                }
            }
        )
    }

    override fun uploadCurrentLocation(location: RealtimeLocation, callback: SimpleRespCallback?) {
        postFormWithEncryptedData("/api/location/2/notify/current", location, "实时位置上报失败", callback)
    }

    override fun requestLocateFriend(username: String, callback: SimpleRespCallback) {
        // The username string itself is the payload, not a map, so no field name is attached to it
        // here.
        postFormWithEncryptedData("/api/friend/share/add", username, "添加定位对象失败", callback)
    }

    override fun requestUploadLocation(targetId: String, callback: SimpleRespCallback?) {
        postFormWithEncryptedData("/api/location/req/upload", targetId, "请求上报定位失败", callback)
    }

    override fun getLocationAuthorizedList(callback: RespDataCallback<List<LocationAuthorized?>>) {
        postFormWithEncryptedData(
            "/api/friend/share/authorized/list", null, "查询已授权定位用户列表失败",
            object : RespDataConverter<List<LocationAuthorized?>>(callback) {
                override fun convert(json: String): List<LocationAuthorized?>? {
                    // The TypeToken keeps the List element type at runtime, so Gson builds
                    // LocationAuthorized items instead of generic maps. A JSON null makes convert
                    // return null.
                    return gson().fromJson(json, object : TypeToken<List<LocationAuthorized?>?>() {}.type)
                }
            }
        )
    }

    override fun uploadLocationBatch(list: List<LocationPoint>, callback: SimpleRespCallback?) {
        // The points and AppUtils.channel are sent together under the keys list and channel, so
        // the server receives both in one request.
        postFormWithEncryptedData(
            "/api/location/upload/batch",
            mapOf("list" to list, "channel" to AppUtils.channel),
            "批量上传定位失败", callback
        )
    }

    override fun getLatestLocation(userId: String, callback: RespDataCallback<LatestLocation?>) {
        postFormWithEncryptedData("/api/location/latest", mapOf("observedId" to userId), "请求上传定位失败",
            object : RespDataConverter<LatestLocation?>(callback) {
                override fun convert(json: String): LatestLocation? {
                    return gson().fromJson(json, LatestLocation::class.java)
                }
            })
    }

    override fun notifyLocationToHalf(location: RealtimeLocation, callback: SimpleRespCallback?) {
        postFormWithEncryptedData("/api/location/notify/current", location, "上报定位给另一半失败", callback)
    }

    override fun getLocationPath(
        userId: String,
        startTime: Long,
        endTime: Long,
        page: Int,
        size: Int,
        callback: RespDataCallback<List<LocationPoint?>?>
    ) {
        // A HashMap gives no fixed key order. The values keep their types, so startTime and
        // endTime go in as Long and page and size as Int.
        val params: MutableMap<String, Any> = HashMap<String, Any>()
        params.put("targetUserId", userId)
        params.put("startTime", startTime)
        params.put("endTime", endTime)
        params.put("page", page)
        params.put("size", size)
        postFormWithEncryptedData("/api/location/record/list", params, "查询历史轨迹失败",
            object : RespDataConverter<List<LocationPoint?>?>(callback) {
                override fun convert(json: String): List<LocationPoint?>? {
                    // The response is parsed as a whole MyPage, and only its records reach the
                    // callback. Any other page fields in the response are dropped here.
                    val myPage: MyPage<LocationPoint> = gson().fromJson(
                        json,
                        object : TypeToken<MyPage<LocationPoint?>?>() {}.type
                    )
                    return myPage.records
                }
            })
    }

    override fun getTencentMapWebApiSecretKey(mapKey: String, callback: RespDataCallback<String?>) {
        val params: MutableMap<String, Any> = HashMap<String, Any>()
        params.put("mapKey", mapKey)
        params.put("channel", AppUtils.channel)
        postFormWithEncryptedData("/api/map/tencent/webapi/secretkey", params, "查询腾讯地图API密钥失败",
            object : RespDataConverter<String?>(callback) {
                // Returns the response text unchanged, with no Gson parsing, so whatever the
                // converter receives reaches the callback as the key string.
                override fun convert(json: String): String {
                    return json
                }
            })
    }

    /**
     * The Boolean accept is sent under the key agree; for example, accept = false gives agree =
     * false.
     */
    override fun replyLocationRequest(observerId: String, accept: Boolean, callback: SimpleRespCallback) {
        postFormWithEncryptedData(
            "/api/friend/share/locreqcallback",
            mapOf("observerId" to observerId, "agree" to accept),
            "回复定位授权失败", callback
        )
    }
}
