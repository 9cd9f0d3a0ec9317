/*
 * Shows on an AMap map a single point passed as a LatLng extra under the key latlng, and offers
 * navigation to it. Without that extra the activity finishes at once. The navigate button takes
 * the current fix from the location service and passes the start and end coordinates to the first
 * installed map app, checked in a fixed order. If none of them is installed, a dialog offers a
 * store page. Each lifecycle call the activity gets is also passed to the MapView.
 */
package nvv.location.ui.location

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import util.NotificationSettings
import nvv.common.util.ToastUtils
import galbedex.lib.ui.BaseSimpleBindingActivity
import galbedex.lib.utils.AppUtils
import app.location.R
import nvv.location.databinding.AmapViewLocationActivityBinding
import nvv.location.util.MapNavigator
import nvv.location.util.Utils
import nvv.location.widget.MyAlertDialog

class AMapViewLocationActivity : BaseSimpleBindingActivity<AmapViewLocationActivityBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.amap_view_location_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mapView.onCreate(savedInstanceState)

        // The same map object serves the approval-number label and the delayed marker below.
        val map = binding.mapView.getMap()
        map.uiSettings.isZoomControlsEnabled = false

        // The label appends the map's content approval number to a fixed caption.
        binding.tvNumber.text = "\u9ad8\u5fb7\u8f6f\u4ef6\u6709\u9650\u516c\u53f8\n${map.mapContentApprovalNumber}"

        // Nothing can be shown without a point, so a missing extra ends the activity right after
        // the map was created.
        val locationLatLng = intent.getParcelableExtra<LatLng>("latlng")
        if(locationLatLng == null){
            finish()
            return
        }

        binding.titleBar.marginStatusBar(useTransparentStatusBar())

        // The marker goes on after 300 ms at zoom 17, the same delay and zoom the location
        // fragment uses.
        binding.mapView.postDelayed({
            val markerOption = MarkerOptions()
            markerOption.position(locationLatLng)
            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_location))
            map.addMarker(markerOption)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng, 17f))
        }, 300L)

        // Navigate from the current location with the first installed map app
        binding.btnNavigate.setOnClickListener {
            // Without a current fix there is no start point, so a toast is shown and no app is
            // launched.
            val myLocation = Utils.getLocationService()?.myLocation
            if(myLocation == null){
                ToastUtils.show("\u672a\u83b7\u53d6\u5230\u4f60\u5f53\u524d\u5b9a\u4f4d\uff0c\u65e0\u6cd5\u5bfc\u822a")
                return@setOnClickListener
            }
            try {
                // The order of the branches sets the priority: the AMap package wins over the next
                // two. Each branch returns right after launching its app.
                when{
                    NotificationSettings.isAppInstalled(this, MapNavigator.AMAP_PACKAGE)->{
                        // The coordinates are passed as decimal strings built from the doubles;
                        // for example, latitude 39.9 becomes "39.9". The app name serves as the
                        // source name.
                        MapNavigator.openAmapNavigation(
                            this,
                            AppUtils.getAppName().toString(),null,
                            "${myLocation.latitude}",
                            "${myLocation.longitude}",
                            "\u8d77\u70b9",null,
                            "${locationLatLng.latitude}",
                            "${locationLatLng.longitude}",
                            "\u7ec8\u70b9",0,0
                        )
                        return@setOnClickListener
                    }
                    NotificationSettings.isAppInstalled(this, MapNavigator.BAIDU_MAP_PACKAGE)->{
                        // Here each point's label and coordinates are packed into one string, e.g.
                        // name:<label>|latlng:31.2,121.5.
                        MapNavigator.openBaiduMapNavigation(this,packageName,
                            "name:\u8d77\u70b9|latlng:${myLocation.latitude},${myLocation.longitude}",
                            "name:\u7ec8\u70b9|latlng:${locationLatLng.latitude},${locationLatLng.longitude}",
                            null, null, null, null, null, null, null, "gcj02")
                        return@setOnClickListener
                    }
                    NotificationSettings.isAppInstalled(this, MapNavigator.TENCENT_MAP_PACKAGE)->{
                        // This call takes each point's label and its "lat,lng" string as separate
                        // arguments.
                        MapNavigator.openTencentMapNavigation(this, null,
                            "\u8d77\u70b9", "${myLocation.latitude},${myLocation.longitude}",
                            "\u7ec8\u70b9", "${locationLatLng.latitude},${locationLatLng.longitude}")
                        return@setOnClickListener
                    }
                    else->{
                        // The positive button opens a store listing through ACTION_VIEW on a
                        // market URI. If no app handles it, the exception is swallowed and nothing
                        // happens.
                        MyAlertDialog(this)
                            .setMessage("\u5bfc\u822a\u9700\u8981\u5b89\u88c5\u5730\u56feAPP\uff0c\u662f\u5426\u4e0b\u8f7d\u5b89\u88c5\uff1f")
                            .setNegativeButton("\u53d6\u6d88",null)
                            .setPositiveButton("\u53bb\u4e0b\u8f7d") { view ->
                                try{
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse("market://details?id=com.autonavi.minimap")
                                    startActivity(intent)
                                }
                                catch (t: Exception){}
                            }
                            .show()
                        return@setOnClickListener
                    }
                }
            }catch (t:Exception){}
        }
    }

    /**
     * The MapView follows the activity lifecycle: destroy goes before super, while pause, resume
     * and save go after it.
     */
    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        binding.mapView.onSaveInstanceState(savedInstanceState)
    }

}
