/*
 * Shows one person's location track for a chosen date on a Tencent map and runs the ad flow around
 * that screen. onCreate reads the "friend" extra and wires view-model observers; each new list of
 * track points is redrawn by renderTrackPoints, which also calls markLastLocation. A string event
 * from EventBus calls loadAd, which picks either a pending splash ad or a load-only full-video ad,
 * and the next onResume calls showAd to display whichever is pending. The flags
 * waitingShowSplashAd, waitingShowFullVideoAd, loadingFullVideoAd and canBack are shared between
 * these steps and the ad listener callbacks.
 */
package nvv.location.ui.path

import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.wandersnail.commons.helper.SolidDrawableBuilder
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar
import java.util.Random
import nvv.common.util.UiUtils
import utils.TimeUtils
import galbedex.lib.entity.EventObserver
import galbedex.lib.entity.Friend
import galbedex.lib.helper.AdHelper
import galbedex.lib.ui.BaseBindingActivity
import galbedex.lib.utils.AppUtils
import app.location.MyApplication
import app.location.R
import nvv.location.data.entity.LatlngPoint
import nvv.location.databinding.TencentMapPathActivityBinding
import nvv.location.ui.common.dialog.LoadingDialog
import nvv.location.util.JumpUtils
import nvv.location.util.Utils
import nvv.location.widget.MyAlertDialog
import org.nordaren.easyads.SimpleAdListener
import org.nordaren.easyads.base.IAd
import org.nordaren.easyads.option.FullVideoAdOption
import org.greenrobot.eventbus.ThreadMode

class TencentMapPathActivity : BaseBindingActivity<PathViewModel, TencentMapPathActivityBinding>() {
    private var tencentMap: TencentMap? = null
    /**
     * True when the friend's userId differs from the logged-in user's id; the view model gets the
     * same value through notSelf.
     */
    private var notSelf = false
    /**
     * Set by loadAd and used up by showAd on the next resume.
     */
    private var waitingShowSplashAd = false
    /**
     * Set when a full-video load starts and cleared when showAd uses it or a load or render fails.
     */
    private var waitingShowFullVideoAd = false
    private var loadingFullVideoAd = false
    /**
     * Filled by the listener's onCreate callback and set back to null on close or on any failure.
     */
    private var fullVideoAd: IAd? = null
    private val loadDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun getLayoutId() = R.layout.tencent_map_path_activity
    override fun getViewModelClass() = PathViewModel::class.java

    /**
     * While false, back presses are ignored. showAd clears it around ad display, and timers or ad
     * callbacks set it again.
     */
    private var canBack = true

    override fun onBackPressed() {
        if (canBack) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // Without a Friend extra the activity finishes before any view-model state or map is set
        // up.
        val friend = intent.getParcelableExtra<Friend>("friend") ?: run {
            finish()
            return
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val trialEntry = intent.getBooleanExtra("trial_entry", false)
        viewModel.notTrialEntry.value = !trialEntry
        viewModel.friend = friend
        val friendId = friend.userId
        val selfId = AppUtils.loginRespData?.userInfo?.id
        notSelf = friendId != selfId
        viewModel.notSelf.value = notSelf
        val username = friend.username
        viewModel.username.value = Utils.hidePhone(username)

        val fragment = SupportMapFragment.newInstance(this)
        supportFragmentManager.beginTransaction().replace(R.id.mapView, fragment).commit()
        tencentMap = fragment.map
        tencentMap!!.uiSettings.isScaleViewEnabled = false
        viewModel.loading.observe(this) {
            if (it == true) {
                loadDialog.show()
            } else {
                loadDialog.dismiss()
            }
        }
        viewModel.deleteSuccess.observe(this, EventObserver {
            finish()
        })
        val actionLp = binding.layoutAction.layoutParams as ConstraintLayout.LayoutParams
        // Keeps the action bar below the status bar with an extra 10 dp gap.
        actionLp.topMargin = UiUtils.getStatusBarHeight() + UiUtils.dp2px(10f)
        binding.ivBack.setOnClickListener { onBackPressed() }

        // An empty list clears the map and shows only the last-location marker, if
        // markLastLocation's conditions hold.
        viewModel.trackPoints.observe(this) {
            if (it.isNotEmpty()) {
                renderTrackPoints(it)
            } else {
                tencentMap?.clearAllOverlays()
                tencentMap?.let { map -> markLastLocation(map) }
            }
        }
        binding.layoutCalendar.setOnClickListener { viewModel.selectDate(this) }
        binding.ivMoreMenu.setOnClickListener {
            showPopupMenu()
        }
        viewModel.initDatePicker(this)
        viewModel.loadTrackPoints()
    }

    /**
     * Splits the track into polylines wherever two consecutive points are more than 500 m apart.
     * For example, take A, B 100 m after A, C 800 m after B, then D. A gets a start marker and B
     * is appended. At C the gap breaks the track: B gets an end marker, C gets a start marker,
     * line A–B is drawn, the list is cleared and C is added. After D is appended, the loop ends
     * with [C, D], so line C–D and an end marker at D are drawn.
     */
    private fun renderTrackPoints(pointList: List<LatlngPoint>) {
        if (tencentMap == null) {
            return
        }
        tencentMap!!.clearAllOverlays()
        val latLngList = mutableListOf<LatLng>()
        var builder = LatLngBounds.Builder()
        var lastLatLng: LatLng? = null
        pointList.forEachIndexed { index, point ->
            val latlng = point.toTencentLatLng()
            val addToList = {
                latLngList.add(latlng)
                builder.include(latlng)
            }
            if (lastLatLng == null) { // 开始点
                addToList()
                addStartOrEndMarker(true, latlng)
            } else {
                val floats = FloatArray(2) // 第一个数字是距离米值，第二个是方向角
                Location.distanceBetween(lastLatLng!!.latitude, lastLatLng!!.longitude, latlng.latitude, latlng.longitude, floats)
                val distance = floats[0] // 与上一个点的距离（米值）
                if (distance > 500) { // 两个坐标距离超过500米，断开路线
                    builder.include(lastLatLng!!)
                    addStartOrEndMarker(false, lastLatLng!!)
                    // If the point after the gap is the last one, it gets no start marker, and as
                    // a one-point list it is drawn neither as a line nor as an end point.
                    if (index < pointList.size - 1) {
                        builder.include(latlng)
                        addStartOrEndMarker(true, latlng)
                    }
                    val line = tencentMap!!.addPolyline(PolylineOptions().addAll(latLngList).width(UiUtils.dp2pxF(7f)).color(0xFF8DE847.toInt()))
                    line.zIndex = 3
                    builder.include(latLngList)
                    latLngList.clear()
                }
                // Runs after a break too, so this point starts the next segment.
                latLngList.add(latlng)
            }
            lastLatLng = latlng
        }
        // A trailing segment needs at least two points; a single leftover point gets no line and
        // no end marker.
        if (latLngList.size > 1) {
            val line = tencentMap!!.addPolyline(PolylineOptions().addAll(latLngList).width(UiUtils.dp2pxF(7f)).color(0xFF8DE847.toInt()))
            line.zIndex = 3
            builder.include(latLngList)
            val lastIndex = latLngList.size - 1
            val point = latLngList[lastIndex]
            addStartOrEndMarker(false, LatLng(point.latitude, point.longitude)) // 最后一个点
        }

        // markLastLocation returns true when it will move the camera itself. Only otherwise does
        // the camera fit the collected bounds with 40 dp padding. Any exception from building the
        // bounds or moving the camera is swallowed, and the camera stays where it was.
        if (!markLastLocation(tencentMap!!)) { // 没有最后定位标记（有标记时会移动镜头到该标记）才需要移动镜头到合适位置
            try {
                // 填充边界
                tencentMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), UiUtils.dp2px(40f)))
            } catch (t: Throwable) {
            }
        }
    }

    /**
     * Returns false unless the friend's location has both lat and lng and TimeUtils.isSame with
     * Calendar.DAY_OF_MONTH matches the current time to viewModel.selectDateTime. It returns true
     * right away, even though the marker and camera move only happen 300 ms later on the map
     * view's handler.
     */
    private fun markLastLocation(tencentMap: TencentMap): Boolean {
        // 有最后一个定位点，并且选择的日期是今天
        val location = viewModel.friend.location
        if (location?.lat == null || location.lng == null || !TimeUtils.isSame(Calendar.DAY_OF_MONTH, System.currentTimeMillis(), viewModel.selectDateTime)) {
            return false
        }
        binding.mapView.postDelayed({
            val lastLocation = LatLng(location.lat.toDouble(), location.lng.toDouble())
            // 最后一个定位点加一个特殊的标记
            val option = MarkerOptions(lastLocation)
            option.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_location))
            tencentMap.addMarker(option)
            // Zooms to level 17 on the last location, overriding any bounds-based camera position.
            tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lastLocation, 17f))
        }, 300)
        return true
    }

    private fun addStartOrEndMarker(start: Boolean, latlng: LatLng) {
        val iconRes = if (start) R.drawable.ic_start_point else R.drawable.ic_end_point
        val markerOption = MarkerOptions(latlng)
        markerOption.icon(BitmapDescriptorFactory.fromResource(iconRes))
        tencentMap!!.addMarker(markerOption)
    }

    /**
     * Builds a new 100 dp-wide popup each time. Its delete item asks for confirmation before
     * viewModel.deleteFriend, and the deleteSuccess observer then finishes the activity.
     */
    private fun showPopupMenu() {
        val menuView = View.inflate(this, R.layout.path_popup_muen, null)
        val popupWindow = PopupWindow(menuView, UiUtils.dp2px(100f), WRAP_CONTENT)
        val tvDelete = menuView.findViewById<TextView>(R.id.tvDelete)
        tvDelete.setOnClickListener {
            popupWindow.dismiss()
            MyAlertDialog(this)
                .setMessage("确定不再关注对方并删除与其相关数据吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除") {
                    viewModel.deleteFriend()
                }
                .show()
        }
        // White background with 4 dp rounded corners.
        val drawable = SolidDrawableBuilder().also { it.color = Color.WHITE;it.radius = UiUtils.dp2pxF(4f) }
        popupWindow.setBackgroundDrawable(drawable.build())
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        // popupWindowShowing is true while the popup is visible and is reset on any dismissal,
        // including outside touches.
        popupWindow.setOnDismissListener { viewModel.popupWindowShowing.value = false }
        popupWindow.showAsDropDown(binding.ivMoreMenu, 0, 0, Gravity.END)
        viewModel.popupWindowShowing.value = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases a loaded full-video ad that was never closed.
        fullVideoAd?.destroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 支付页面打开后加载广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: String) {
        // Only this action string triggers ad loading; other string events are ignored.
        if (action == "nvv.location.ACTION_ON_PAY_PAGE_OPENED") {
            loadAd()
        }
    }

    /**
     * Does nothing while a loaded ad is already ready. Otherwise a coin flip decides: if it lands
     * true and more than 600000 ms (10 minutes) have passed since the stored splash timestamp,
     * only a splash ad is marked as waiting.
     */
    private fun loadAd() {
        if (fullVideoAd?.isReady == true) {
            return
        }
        val showSplash = Random().nextBoolean()
        val mmkv = MyApplication.instance.getMMKV()
        val showingSplashAdMillis = mmkv.decodeLong("main_splash_ad_showing_millis")
        if (System.currentTimeMillis() - showingSplashAdMillis > 600000L && showSplash) { // 上次展示开屏广告已经过去10分钟
            waitingShowSplashAd = true
            return
        }
        // Clears any earlier splash request so that showAd takes the full-video path.
        waitingShowSplashAd = false
        val showingFullVideoAdMillis = mmkv.decodeLong("main_inst_ad_showing_millis")
        // loadingFullVideoAd stops a second load while one is in flight. Only render success or
        // a load or render failure clear it.
        if (System.currentTimeMillis() - showingFullVideoAdMillis > 600000L && !loadingFullVideoAd) { // 上次展示插屏广告已经过去10分钟
            loadingFullVideoAd = true
            waitingShowFullVideoAd = true
            // Drops any earlier ad instance before a new load replaces it.
            fullVideoAd?.destroy()
            AdHelper.showFullVideo(this, FullVideoAdOption().let { option ->
                option.setVertical(true)
                option.setLoadingMask(LoadingDialog(this))
                // Load only: display is left to showAd on a later resume.
                option.setLoadOnly(true)
                option.setListener(object : SimpleAdListener() {
                    override fun onClose(ad: IAd) {
                        ad.destroy()
                        loadDialog.dismiss()
                        canBack = true
                        fullVideoAd = null
                    }

                    override fun onShow(ad: IAd) {
                        canBack = true
                        loadDialog.dismiss()
                        // Stores the show time that loadAd compares against the 10-minute gap.
                        mmkv.encode("main_inst_ad_showing_millis", System.currentTimeMillis())
                    }

                    override fun onCreate(ad: IAd) {
                        fullVideoAd = ad
                    }

                    override fun onRenderFail(ad: IAd) {
                        loadDialog.dismiss()
                        ad.destroy()
                        canBack = true
                        fullVideoAd = null
                        waitingShowFullVideoAd = false
                        loadingFullVideoAd = false
                    }

                    override fun onLoadFail(ad: IAd?) {
                        ad?.destroy()
                        canBack = true
                        fullVideoAd = null
                        waitingShowFullVideoAd = false
                        loadingFullVideoAd = false
                    }

                    // Rendering finished, so a later loadAd may start a new load once the time gap
                    // allows.
                    override fun onRenderSuccess(ad: IAd) {
                        loadingFullVideoAd = false
                    }
                })
                option
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // VIP users never get the ad display step.
        if (!AppUtils.isVip()) {
            showAd()
        }
    }

    private fun showAd() {
        // Opens the splash ad screen and blocks back for 1000 ms so a quick back press cannot
        // leave this screen.
        if (waitingShowSplashAd) { // 等待显示开屏广告
            JumpUtils.goSplashAd(this)
            canBack = false
            binding.mapView.postDelayed({ canBack = true }, 1000)
            waitingShowSplashAd = false
            return
        }
        val ad = fullVideoAd
        // Needs the ad object delivered by the onCreate callback; without it the pending flag
        // stays set for a later resume.
        if (waitingShowFullVideoAd && ad != null) {
            waitingShowFullVideoAd = false
            canBack = false
            loadDialog.show()
            if (ad.isReady) {
                ad.show()
            } else {
                // Polls on a background executor every 50 ms for up to 3000 ms, then shows the ad
                // on the UI thread only if it became ready; otherwise nothing is shown.
                MyApplication.instance.executor.execute {
                    val startWaitingTime = System.currentTimeMillis()
                    while (System.currentTimeMillis() - startWaitingTime < 3000 && !ad.isReady) {
                        Thread.sleep(50)
                    }
                    runOnUiThread {
                        if (ad.isReady) {
                            ad.show()
                        } // 到达最大等待时间还没加载出来不显示
                    }
                }
            }
            // After 3000 ms, back is enabled again and the loading dialog is dismissed, whether or
            // not the ad appeared.
            binding.mapView.postDelayed({
                canBack = true
                loadDialog.dismiss()
            }, 3000)
        }
    }
}
