/*
 * Shows a single coordinate passed in by Intent on an embedded map and offers navigation from the
 * user's current fix to that point. If no coordinate is passed, the activity finishes before it
 * draws anything. The navigate button sends the two positions to the first installed map app in a
 * fixed order, or offers a store download when none is installed.
 */
package nvv.location.ui.location

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import util.NotificationSettings
import nvv.common.util.ToastUtils
import galbedex.lib.ui.BaseSimpleBindingActivity
import galbedex.lib.utils.AppUtils
import app.location.AppResources
import nvv.location.databinding.TencentMapViewLocationActivityBinding
import nvv.location.util.MapNavigator
import nvv.location.util.Utils
import nvv.location.widget.MyAlertDialog

/**
 * 查看位置地图界面
 */
class TencentMapViewLocationActivity : BaseSimpleBindingActivity<TencentMapViewLocationActivityBinding>() {

    override fun getLayoutId(): Int =
        AppResources.LayoutRes.tencent_map_view_location_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.marginStatusBar(useTransparentStatusBar())
        // 创建地图视图
        val fragment = SupportMapFragment.newInstance(this)
        // 嵌入地图视图
        supportFragmentManager.beginTransaction().replace(AppResources.IdRes.mapView, fragment).commit()
        // The map handle is read right after the asynchronous commit, as in the location fragment.
        val map = fragment.map
        map.uiSettings.isScaleViewEnabled = false
        // 用户位置
        val latLng = intent.getParcelableExtra<LatLng>("latlng")
        if (latLng == null) {
            finish()
            return
        }
        // After a 300 ms delay it drops a marker and centres the camera on the target at zoom 17.
        binding.mapView.postDelayed({
            map.addMarker(MarkerOptions(latLng).apply { icon(BitmapDescriptorFactory.fromResource(AppResources.DrawableRes.marker_location)) })
            // 移动地图到标记点
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
        }, 300)

        binding.btnNavigate.setOnClickListener {
            // The start point is the shared service's last known location; a missing service or no
            // fix shows a toast and aborts the tap.
            val myLocation = Utils.getLocationService()?.myLocation
            if (myLocation == null) {
                ToastUtils.show("未获取到你当前定位，无法导航")
                return@setOnClickListener
            }
            // Apps are checked in order and the first installed one wins: AMAP, then Baidu, then
            // Tencent.
            if (NotificationSettings.isAppInstalled(this@TencentMapViewLocationActivity, MapNavigator.AMAP_PACKAGE)) { // 优先调起高德
                // Passes the app name as the source, then the start and target coordinates as
                // decimal strings labelled 起点 and 终点; the two trailing zeros are passed as they
                // are.
                MapNavigator.openAmapNavigation(
                    this@TencentMapViewLocationActivity,
                    AppUtils.getAppName().toString(),
                    null,
                    myLocation.latitude.toString(),
                    myLocation.longitude.toString(),
                    "起点",
                    null,
                    latLng.latitude.toString(),
                    latLng.longitude.toString(),
                    "终点",
                    0,
                    0
                )
            } else if (NotificationSettings.isAppInstalled(this@TencentMapViewLocationActivity, MapNavigator.BAIDU_MAP_PACKAGE)) { //百度地图
                // Each point becomes a "name:…|latlng:lat,lon" string, so a start at 39.9,116.4
                // gives "name:起点|latlng:39.9,116.4"; "gcj02" is passed as the coordinate type.
                MapNavigator.openBaiduMapNavigation(
                    this@TencentMapViewLocationActivity,
                    packageName,
                    "name:起点|latlng:${myLocation.latitude},${myLocation.longitude}",
                    "name:终点|latlng:${latLng.latitude},${latLng.longitude}",
                    null, null, null, null, null, null, null, "gcj02"
                )
            } else if (NotificationSettings.isAppInstalled(this@TencentMapViewLocationActivity, MapNavigator.TENCENT_MAP_PACKAGE)) { // 腾讯地图
                // Coordinates are joined as "lat,lon", for example "39.9,116.4".
                MapNavigator.openTencentMapNavigation(
                    this@TencentMapViewLocationActivity, null, "起点",
                    "${myLocation.latitude},${myLocation.longitude}",
                    "终点", "${latLng.latitude},${latLng.longitude}"
                )
            } else {
                // With none installed, a dialog offers to open the market page for the package
                // named in the URI.
                MyAlertDialog(this@TencentMapViewLocationActivity).setMessage("导航需要安装地图APP，是否下载安装？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去下载") {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.setData(Uri.parse("market://details?id=com.autonavi.minimap"))
                            startActivity(intent)
                        } catch (ignored: Exception) {
                        }
                    }.show()
            }
        }

    }

}
