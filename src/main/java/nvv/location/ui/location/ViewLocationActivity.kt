/*
 * Shows a target point, passed as the "latlng" LatLng extra, as a marker on an AMap MapView and
 * lets the user start route navigation to it. On create it binds to LocationService, whose binder
 * hands over the service that supplies the user's own position as the route's start. The MapView
 * only works because each activity lifecycle callback is forwarded to it. Without the extra the
 * screen closes at once, and otherwise the marker is drawn 300 ms after create.
 */
package nvv.location.ui.location

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.view.View

import util.NotificationSettings
import nvv.common.util.ToastUtils

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions

import nvv.location.R
import nvv.location.databinding.ViewLocationActivityBinding
import nvv.location.service.LocationService
import galbedex.lib.ui.BaseSimpleBindingActivity
import nvv.location.widget.MyAlertDialog

class ViewLocationActivity : BaseSimpleBindingActivity<ViewLocationActivityBinding>(), ServiceConnection {

    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; while null, a navigate tap
     * only shows a toast.
     */
    private var service: LocationService? = null

    private fun showMarker(latLng: LatLng, map: AMap) {
        val options = MarkerOptions()
        options.position(latLng)
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_location))
        map.addMarker(options)
        // Jumps without animation, centring on the marker at zoom level 17.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
    }

    // Opens AMap route navigation from the current location to the target, or offers to install AMap
    private fun navigateToLocation(latLng: LatLng, view: View) {
        // Read at tap time, so it uses whatever position the service holds at that moment.
        val location = service?.myLocation
        if (location == null) {
            ToastUtils.show("未获取到你当前定位，无法导航")
            return
        }
        // Any exception from parsing the URI or starting the activity is caught and dropped, so
        // the tap then does nothing visible.
        try {
            // With flags 0 the string is parsed as a plain URI into a view intent; the source uses
            // the service's position and the destination the target.
            val intent = Intent.parseUri(
                "androidamap://route?sourceApplication=softname&slat=${location.latitude}" +
                        "&slon=${location.longitude}" +
                        "&sname=我的位置&dlat=${latLng.latitude}" +
                        "&dlon=${latLng.longitude}" +
                        "&dname=TA的位置&dev=0&m=0&t=1", 0
            )
            // Launches only when that package is present; otherwise a dialog whose positive button
            // calls openAppStore.
            if (NotificationSettings.isAppInstalled(this, "com.autonavi.minimap")) {
                startActivity(intent)
            } else {
                MyAlertDialog(this)
                    .setMessage("导航需要安装高德地图，是否下载安装？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去下载") { button -> openAppStore(button) }
                    .show()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Asks a store app to show the package's page; if nothing handles the market URI, the
     * exception is swallowed.
     */
    private fun openAppStore(view: View) {
        try {
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse("market://details?id=com.autonavi.minimap")
            startActivity(intent)
        } catch (ignore: Exception) {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_location_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound before the extra is checked, so even the early finish path is matched by
        // unbindService in onDestroy; the connection arrives later through onServiceConnected.
        bindService(Intent(this, LocationService::class.java), this, BIND_AUTO_CREATE)
        // The MapView needs this call with the saved state before its map is used.
        binding.mapView.onCreate(savedInstanceState)
        val map = binding.mapView.map
        map.uiSettings.isZoomControlsEnabled = false
        binding.tvNumber.text = map.mapContentApprovalNumber
        // Null extra finishes the activity, but onDestroy still runs and releases the map and the
        // binding.
        val latLng = intent.getParcelableExtra<LatLng?>("latlng")
        if (latLng == null) {
            finish()
            return
        }
        // Deferred onto the view's message queue, so the marker appears after onCreate has
        // returned.
        binding.mapView.postDelayed({ showMarker(latLng, map) }, 300)
        binding.btnNavigate.setOnClickListener { view -> navigateToLocation(latLng, view) }
    }

    override fun onDestroy() {
        // The map is torn down and the service let go before the activity's own destroy.
        binding.mapView.onDestroy()
        unbindService(this)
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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // The safe cast yields null for any other binder type, leaving navigation disabled.
        this.service = (service as? LocationService.LocationBinder)?.service
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Called when the service's connection is lost, so later taps fall back to the toast.
        service = null
    }
}
