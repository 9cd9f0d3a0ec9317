/*
 * Shows the user's own position on an embedded map and keeps the view model's location and address
 * in step with it. A location can arrive in two ways: it is read from the host activity's location
 * service 800 ms after each resume, or it comes in as a MapLocation event on the main thread.
 * Either way it goes through updateLocation, which draws a single marker after a short delay.
 * Login and logout broadcasts refresh the self entry, and whether the fragment is hidden switches
 * continuous location on or off.
 */
package nvv.location.ui.location

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import nvv.common.util.UiUtils
import galbedex.lib.ui.BaseBindingFragment
import app.location.AppResources
import nvv.location.databinding.TencentMapLocationFragmentBinding
import nvv.location.entity.MapLocation
import nvv.location.ui.main.MainActivity
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的位置地图界面
 */
class TencentMapLocationFragment : BaseBindingFragment<LocationViewModel, TencentMapLocationFragmentBinding>() {

    override fun getLayoutId(): Int =
        AppResources.LayoutRes.tencent_map_location_fragment

    override fun getViewModelClass(): Class<LocationViewModel> {
        return LocationViewModel::class.java
    }

    private var tencentMap: TencentMap? = null
    private var mainActivity: MainActivity? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        (binding.layoutAddress.layoutParams as ConstraintLayout.LayoutParams).topMargin = UiUtils.getStatusBarHeight() + UiUtils.dp2px(10f)
        // The check is needed because EventBus throws if the same subscriber registers twice,
        // which could happen if the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // 创建地图视图
        val fragmentMap = SupportMapFragment.newInstance(requireContext())
        // 嵌入地图视图
        childFragmentManager.beginTransaction().replace(AppResources.IdRes.mapView, fragmentMap).commit()
        // The map handle is taken straight from the new fragment right after commit, and its scale
        // bar is hidden.
        tencentMap = fragmentMap.map.apply {
            this.uiSettings.isScaleViewEnabled = false
        }
        // This is null under any other host activity; the permission button, the resume-time read
        // and the continuous-location toggle then do nothing.
        mainActivity = activity as? MainActivity
        viewModel.updateSelfEntry()
        binding.tvReqPermission.setOnClickListener {
            mainActivity?.requestPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        // 延迟读取当前位置，有则显示在地图上
        binding.mapView.postDelayed({
            mainActivity?.locationService?.myLocation?.let { updateLocation(it) }
        }, 800)
        // Without a MainActivity the flag falls back to false, and the service is started only
        // when permission is granted.
        viewModel.hasPermission.value = mainActivity?.hasPermission() ?: false
        if (mainActivity?.hasPermission() == true) {
            mainActivity?.locationService?.startLocation()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: String) {
        // Only these two exact strings refresh the self entry; every other String event is
        // ignored.
        if (action == "nvv.location.ACTION_ON_LOGOUT" || action == "nvv.location.ACTION_ON_LOGIN") {
            viewModel.updateSelfEntry()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Continuous location runs only while the fragment is shown, so hiding it turns the
        // updates off.
        mainActivity?.locationService?.enableContinuousLocation = !hidden
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocation(location: MapLocation) {
        updateLocation(location)
    }

    /**
     * 更新地图位置信息
     */
    private fun updateLocation(location: MapLocation) {
        // The view model gets the location before the map check, so its data still updates when
        // there is no map.
        viewModel.updateSelfLocation(location)
        if (tencentMap == null) {
            return
        }
        // Clearing every overlay first keeps exactly one marker, so repeated updates never pile
        // up.
        binding.mapView.postDelayed({
            // 清除地图上的标记点
            tencentMap!!.clearAllOverlays()
            // 创建标记点
            val latLng = LatLng(location.latitude, location.longitude)
            tencentMap!!.addMarker(MarkerOptions(latLng).apply { icon(BitmapDescriptorFactory.fromResource(AppResources.DrawableRes.marker_location)) })
            // 移动地图到标记点
            tencentMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
            // TextUtils treats null as empty too, so a missing address keeps the previous
            // myAddress.
            if (!TextUtils.isEmpty(location.address)) {
                viewModel.myAddress.value = location.address
            }
        }, 300)
    }

}
