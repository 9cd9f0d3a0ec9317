/*
 * Shows the user's own position on an AMap map inside MainActivity and forwards the fragment
 * lifecycle to the MapView. EventBus delivers login and logout strings, which refresh the self
 * entry, and MapLocation events. Each location goes straight to LocationViewModel and, after a
 * short delay, onto the map as a single marker with the camera centred on it. Continuous updates
 * from the activity's location service follow the fragment's visibility. onResume redraws the
 * service's last fix and refreshes the permission state.
 */
package nvv.location.ui.location

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import nvv.common.util.UiUtils
import galbedex.lib.ui.BaseBindingFragment
import app.location.R
import nvv.location.databinding.AmapLocationFragmentBinding
import nvv.location.entity.MapLocation
import nvv.location.ui.main.MainActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AMapLocationFragment : BaseBindingFragment<LocationViewModel, AmapLocationFragmentBinding>() {

    /**
     * Set in onViewCreated; it stays null under any other activity, which turns every
     * location-service and permission call here into a no-op.
     */
    private var mainActivity: MainActivity? = null
    private var aMap: AMap? = null

    override fun getLayoutId(): Int {
        return R.layout.amap_location_fragment
    }

    override fun getViewModelClass(): Class<LocationViewModel> {
        return LocationViewModel::class.java
    }

    override fun onDestroy() {
        // Registration happens in onViewCreated behind an isRegistered check, because EventBus
        // rejects registering the same subscriber twice; unregistering happens only here.
        EventBus.getDefault().unregister(this)
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        if ("nvv.location.ACTION_ON_LOGIN" == event || "nvv.location.ACTION_ON_LOGOUT" == event) {
            viewModel.updateSelfEntry()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Location keeps updating continuously only while this fragment is visible.
        mainActivity?.locationService?.enableContinuousLocation = !hidden
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocation(event: MapLocation) {
        updateLocation(event)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // After 800 ms the service's last known fix is redrawn, so the map shows a position on
        // return before any new event arrives.
        binding.mapView.postDelayed({
            mainActivity?.locationService?.myLocation?.let { updateLocation(it) }
        }, 800L)
        // The permission state is pushed to the view model on every resume, and location starts
        // only when the permission is held.
        viewModel.hasPermission.value = mainActivity?.hasPermission() ?: false
        if(mainActivity?.hasPermission() == true){
            mainActivity?.locationService?.startLocation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A recreated view brings its own map.
        aMap = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Keep the address bar below the status bar
        (binding.layoutAddress.layoutParams as ConstraintLayout.LayoutParams).topMargin = UiUtils.getStatusBarHeight() + UiUtils.dp2px(10f)
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.mapView.onCreate(savedInstanceState)
        // The map object is fetched once a view; the aMap!! reads below rely on this block having
        // run.
        if (aMap == null) {
            aMap = binding.mapView.getMap()
            aMap!!.uiSettings.isZoomControlsEnabled = false
        }
        mainActivity = getActivity() as? MainActivity
        viewModel.updateSelfEntry()
        // aMap is non-null here because the block above assigns it on the first pass of each view.
        binding.tvNumber.text = "\u9ad8\u5fb7\u8f6f\u4ef6\u6709\u9650\u516c\u53f8\n${aMap!!.mapContentApprovalNumber}"
        binding.tvReqPermission.setOnClickListener {
            mainActivity?.requestPermission()
        }
    }

    /**
     * The view model gets the location at once. Drawing waits 300 ms and clears the whole map
     * first, so only one marker shows, at zoom 17. An empty address keeps the previous one.
     */
    private fun updateLocation(location: MapLocation) {
        viewModel.updateSelfLocation(location)
        aMap?.let { map ->
            binding.mapView.postDelayed({
                map.clear()
                val markerOption = MarkerOptions()
                val latLng = LatLng(location.latitude, location.longitude)
                markerOption.position(latLng)
                markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_location))
                map.addMarker(markerOption)
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,17f))
                if(!TextUtils.isEmpty(location.address)){
                    viewModel.myAddress.value = location.address
                }
            },300L)
        }
    }

}
