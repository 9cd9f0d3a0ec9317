/*
 * Each open method turns its arguments into query parameters on one map app's URI scheme, adding
 * defaults for a few. open then sends the URI as an ACTION_VIEW intent bound to that app's
 * package.
 */
package nvv.location.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hands a route to an installed map app through its URI scheme. Null parameters are left out of
 * the URI, so the map app uses its own default for them.
 */
object MapNavigator {
    /**
     * Package names given to setPackage, so each route opens only in that app.
     */
    const val AMAP_PACKAGE = "com.autonavi.minimap"
    const val BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap"
    const val TENCENT_MAP_PACKAGE = "com.tencent.map"

    /**
     * @param dev 起终点是否偏移（0-lat和lon是已经加密后的，不需要国测加密；1-需要国测加密）
     * @param t 出行方式（0-驾车，1-公交，2-步行，3-骑行，…）
     */
    fun openAmapNavigation(
        context: Context, sourceApplication: String, sid: String?, slat: String, slon: String, sname: String,
        did: String?, dlat: String, dlon: String, dname: String, dev: Int, t: Int
    ) {
        // sid and did may be null and are then left out; dev and t are sent as decimal text, e.g.
        // t = 2 gives t=2.
        val uri = buildUri(
            "amapuri://route/plan/", "sourceApplication" to sourceApplication, "sid" to sid,
            "slat" to slat, "slon" to slon, "sname" to sname, "did" to did, "dlat" to dlat,
            "dlon" to dlon, "dname" to dname, "dev" to dev.toString(), "t" to t.toString()
        )
        open(context, uri, AMAP_PACKAGE)
    }

    /**
     * @param origin 起点，"name:名称|latlng:纬度,经度"
     * @param destination 终点，格式同起点
     * @param mode 导航模式，空时为驾车（driving）
     * @param coordType 坐标类型，如gcj02
     */
    fun openBaiduMapNavigation(
        context: Context, src: String, origin: String, destination: String, mode: String?, region: String?,
        originRegion: String?, destinationRegion: String?, sy: String?, index: String?, target: String?,
        coordType: String
    ) {
        // A null mode becomes driving; null regions, sy, index and target are left out.
        val uri = buildUri(
            "baidumap://map/direction", "origin" to origin, "destination" to destination,
            "mode" to (mode ?: "driving"), "region" to region, "origin_region" to originRegion,
            "destination_region" to destinationRegion, "sy" to sy, "index" to index, "target" to target,
            "coord_type" to coordType, "src" to src
        )
        open(context, uri, BAIDU_MAP_PACKAGE)
    }

    /**
     * @param type 路线类型，空时为驾车（drive）
     * @param fromCoord 起点坐标，"纬度,经度"
     * @param toCoord 终点坐标，格式同起点
     */
    fun openTencentMapNavigation(
        context: Context, type: String?, from: String, fromCoord: String, to: String, toCoord: String
    ) {
        // referer is always the calling app's package name.
        val uri = buildUri(
            "qqmap://map/routeplan", "type" to (type ?: "drive"), "from" to from, "fromcoord" to fromCoord,
            "to" to to, "tocoord" to toCoord, "referer" to context.packageName
        )
        open(context, uri, TENCENT_MAP_PACKAGE)
    }

    /**
     * Parameters keep the given order and are encoded by Uri.Builder; a pair with a null value is
     * skipped.
     */
    private fun buildUri(base: String, vararg params: Pair<String, String?>): Uri {
        val builder = Uri.parse(base).buildUpon()
        params.forEach { (key, value) ->
            if (value != null) {
                builder.appendQueryParameter(key, value)
            }
        }
        return builder.build()
    }

    private fun open(context: Context, uri: Uri, packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage(packageName)
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // If that app is not installed, startActivity throws ActivityNotFoundException to the
        // caller.
        context.startActivity(intent)
    }
}
