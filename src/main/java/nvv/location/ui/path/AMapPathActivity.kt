/*
 * Shows a friend's recorded track for a chosen date on an AMap MapView and runs the screen's
 * interstitial ads. Points from PathViewModel.trackPoints go into renderTrackPoints, which splits
 * the track into green polylines at large jumps and marks each segment's start and end. It then
 * fits the camera to the track, unless markLastLocation marks the friend's stored location for
 * today and zooms there. For ads, an EventBus string event calls loadAd, which chooses a splash ad
 * or preloads a full-screen video and sets waiting flags; the next onResume for a non-VIP user
 * reads those flags in showAd. canBack blocks the back button while an ad is about to appear, and
 * the MapView lifecycle is forwarded from the activity's own callbacks.
 */
package nvv.location.ui.path

import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.wandersnail.commons.helper.SolidDrawableBuilder

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions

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

import app.location.AppResources
import app.location.MyApplication
import nvv.location.data.entity.LatlngPoint
import nvv.location.databinding.AmapPathActivityBinding
import nvv.location.ui.common.dialog.LoadingDialog
import nvv.location.util.JumpUtils
import nvv.location.util.Utils
import nvv.location.widget.MyAlertDialog

import org.nordaren.easyads.SimpleAdListener
import org.nordaren.easyads.base.IAd
import org.nordaren.easyads.option.FullVideoAdOption
import org.greenrobot.eventbus.ThreadMode

class AMapPathActivity : BaseBindingActivity<PathViewModel, AmapPathActivityBinding>() {
    /**
     * Taken from the MapView in onCreate and null before that. Most uses guard with ?. or let, but
     * addStartOrEndMarker asserts non-null, so it may only run after onCreate.
     */
    private var aMap: AMap? = null
    /**
     * True when the friend's userId differs from the logged-in user's id, including when no login
     * data exists.
     */
    private var notSelf = false
    /**
     * Set by the ad listener's onCreate, cleared on close or failure, and destroyed in onDestroy.
     */
    private var fullVideoAd: IAd? = null
    /**
     * Shared by the viewModel.loading observer and by showAd while it waits for an ad to appear.
     */
    private val loadDialog: LoadingDialog by lazy { LoadingDialog(this) }
    /**
     * Set while a full-video load is running, so a second event cannot start another load.
     */
    private var loadingFullVideoAd = false
    /**
     * Set by loadAd, then consumed and cleared by the next showAd.
     */
    private var waitingShowSplashAd = false
    /**
     * Tells showAd that a full video was requested and should be shown once it is ready.
     */
    private var waitingShowFullVideoAd = false
    /**
     * While false, onBackPressed does nothing. This stops the user leaving while an ad is opening.
     */
    private var canBack = true

    /**
     * Adds a marker at latLng with the start icon or the end icon.
     */
    private fun addStartOrEndMarker(isStart: Boolean, latLng: LatLng) {
        val icon = if (isStart) AppResources.DrawableRes.ic_start_point else AppResources.DrawableRes.ic_end_point
        val markerOption = MarkerOptions()
        markerOption.position(latLng)
        markerOption.icon(BitmapDescriptorFactory.fromResource(icon))
        aMap!!.addMarker(markerOption)
    }

    /**
     * Decides what showAd will do on the next resume, and keeps an already ready ad. A coin flip
     * plus a 600,000 ms (10 min) cooldown picks the splash ad. For example, a splash shown 5
     * minutes ago fails the check whatever the coin says, so a full video is tried instead if its
     * own cooldown has passed.
     */
    private fun loadAd() {
        if (fullVideoAd?.isReady == true) {
            return
        }
        val selectSplashAd = Random().nextBoolean()
        val mmkv = MyApplication.instance.getMMKV()
        val lastShowSplashAd = mmkv.decodeLong("main_splash_ad_showing_millis")
        if (System.currentTimeMillis() - lastShowSplashAd > 10 * 60 * 1000 && selectSplashAd) {
            waitingShowSplashAd = true
            return
        } else {
            waitingShowSplashAd = false
        }
        val lastShowFullVideoAd = mmkv.decodeLong("main_inst_ad_showing_millis")
        // loadingFullVideoAd keeps a second load from starting while one is in flight; render
        // success or a load or render failure clears it.
        if (System.currentTimeMillis() - lastShowFullVideoAd > 10 * 60 * 1000 && !loadingFullVideoAd) {
            loadingFullVideoAd = true
            waitingShowFullVideoAd = true
            // Destroys any earlier ad before requesting a new one. The listener's onCreate then
            // stores the new one.
            fullVideoAd?.destroy()
            val option = FullVideoAdOption()
            option.setVertical(true)
            option.setLoadingMask(LoadingDialog(this))
            // Only loads the ad here; showAd calls show() on it later.
            option.setLoadOnly(true)
            option.setListener(object : SimpleAdListener() {
                // Resets the state after the user closes the ad, so the next event starts fresh.
                override fun onClose(ad: IAd) {
                    ad.destroy()
                    loadDialog.dismiss()
                    canBack = true
                    fullVideoAd = null
                }

                override fun onCreate(ad: IAd) {
                    fullVideoAd = ad
                }

                // Clears both flags so showAd does not wait for this ad and a later event can
                // retry.
                override fun onLoadFail(ad: IAd?) {
                    ad?.destroy()
                    canBack = true
                    fullVideoAd = null
                    waitingShowFullVideoAd = false
                    loadingFullVideoAd = false
                }

                override fun onRenderFail(ad: IAd) {
                    loadDialog.dismiss()
                    ad.destroy()
                    canBack = true
                    fullVideoAd = null
                    waitingShowFullVideoAd = false
                    loadingFullVideoAd = false
                }

                // Leaves waitingShowFullVideoAd set, so the next showAd still shows this ad.
                override fun onRenderSuccess(ad: IAd) {
                    loadingFullVideoAd = false
                }

                override fun onShow(ad: IAd) {
                    canBack = true
                    loadDialog.dismiss()
                    mmkv.encode("main_inst_ad_showing_millis", System.currentTimeMillis())
                }
            })
            AdHelper.showFullVideo(this, option)
        }
    }

    /**
     * Marks the friend's stored location and zooms to it only when it has coordinates and the
     * selected time is on today's date per TimeUtils.isSame. Returns whether it did, so the caller can
     * skip its own camera move.
     */
    private fun markLastLocation(aMap: AMap): Boolean {
        // Both coordinates must be present and the selected time must be on today's date.
        // Otherwise it returns false and the caller fits the camera to the track.
        val location = viewModel.friend.location
        if (location?.lat != null && location.lng != null && TimeUtils.isSame(Calendar.DAY_OF_MONTH, System.currentTimeMillis(), viewModel.selectDateTime)) {
            // The marker and the 17x zoom run 300 ms later on the map view's handler. The method
            // returns true before they run.
            binding.mapView.postDelayed({
                val markerOptions = MarkerOptions()
                val latLng = LatLng(location.lat!!.toDouble(), location.lng!!.toDouble())
                markerOptions.position(latLng)
                markerOptions.icon(BitmapDescriptorFactory.fromResource(AppResources.DrawableRes.marker_location))
                aMap.addMarker(markerOptions)
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
            }, 300)
            return true
        }
        return false
    }

    /**
     * Walks the points in order and closes a segment at each gap. Example: A, then B 100 m away,
     * then C 800 m past B, then D 50 m past C. This gives a start at A, a line A–B ending at B, a
     * start at C, and after the loop a line C–D ending at D. All drawn points go into the camera
     * bounds.
     */
    private fun renderTrackPoints(points: List<LatlngPoint>) {
        aMap?.let { aMap ->
            aMap.clear()
            val oldPoints = ArrayList<LatLng>()
            val builder = LatLngBounds.Builder()
            var oldSourceLatLng: LatLng? = null
            for ((index, point) in points.withIndex()) {
                val sourceLatLng = point.toLatLng()
                if (oldSourceLatLng == null) {
                    oldPoints.add(sourceLatLng)
                    builder.include(sourceLatLng)
                    addStartOrEndMarker(true, sourceLatLng)
                } else {
                    // distanceBetween writes the distance in meters to index 0 and the bearing to
                    // index 1.
                    val distance = FloatArray(2)
                    Location.distanceBetween(oldSourceLatLng.latitude, oldSourceLatLng.longitude,
                            sourceLatLng.latitude, sourceLatLng.longitude, distance)
                    // A gap of more than 500 m ends the current segment
                    if (distance[0] > 500f) {
                        addStartOrEndMarker(false, oldSourceLatLng)
                        builder.include(oldSourceLatLng)
                        // If the far point is the last point, it gets no start marker. It stays
                        // alone in oldPoints, and the size check below skips it.
                        if (index < points.size - 1) {
                            builder.include(sourceLatLng)
                            addStartOrEndMarker(true, sourceLatLng)
                        }
                        // The segment gathered before the gap is drawn 7 dp wide at zIndex 3.
                        aMap.addPolyline(
                                PolylineOptions()
                                        .addAll(oldPoints)
                                        .width(UiUtils.dp2pxF(7f))
                                        .color(0xff8de847.toInt())
                        ).zIndex = 3f
                        for (point in oldPoints) {
                            builder.include(point)
                        }
                        oldPoints.clear()
                    }
                    oldPoints.add(sourceLatLng)
                }
                oldSourceLatLng = sourceLatLng
            }
            // The last segment is drawn only if it has at least two points, and its last point
            // gets the end marker.
            if (oldPoints.size > 1) {
                aMap.addPolyline(
                        PolylineOptions()
                                .addAll(oldPoints)
                                .width(UiUtils.dp2pxF(7f))
                                .color(0xff8de847.toInt())
                ).zIndex = 3f
                for (point in oldPoints) {
                    builder.include(point)
                }
                val latLng = oldPoints[oldPoints.size - 1]
                addStartOrEndMarker(false, LatLng(latLng.latitude, latLng.longitude))
            }
            // The bounds fit with 40 dp padding is skipped when today's location was marked, so
            // the two camera moves do not conflict.
            if (!markLastLocation(aMap)) {
                builder.build()?.let {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(it, UiUtils.dp2px(40f)))
                }
            }
        }
    }

    /**
     * A pending splash ad wins: it is launched and back is blocked for 1 s. Otherwise a requested
     * full video is shown. Each flag is cleared before use, so a later onResume does not show the
     * same ad again.
     */
    private fun showAd() {
        if (waitingShowSplashAd) {
            JumpUtils.goSplashAd(this)
            canBack = false
            binding.mapView.postDelayed({
                canBack = true
            }, 1000)
            waitingShowSplashAd = false
            return
        }
        val ad = fullVideoAd
        if (waitingShowFullVideoAd && ad != null) {
            waitingShowFullVideoAd = false
            canBack = false
            loadDialog.show()
            if (ad.isReady) {
                ad.show()
            } else {
                // Polls on a background executor, every 50 ms for up to 3000 ms, so the main
                // thread is not blocked. The ad is shown on the UI thread only if it became ready.
                MyApplication.instance.executor.execute {
                    val startTime = System.currentTimeMillis()
                    while (System.currentTimeMillis() - startTime < 3000) {
                        if (ad.isReady) {
                            break
                        } else {
                            Thread.sleep(50)
                        }
                    }
                    runOnUiThread {
                        if (ad.isReady) {
                            ad.show()
                        }
                    }
                }
            }
            // After 3 s the dialog is dismissed and back is allowed again, whether or not the ad
            // ever appeared.
            binding.mapView.postDelayed({
                canBack = true
                loadDialog.dismiss()
            }, 3000)
        }
    }

    /**
     * 调起删除弹框
     */
    private fun showPopupMenu() {
        val contentView = View.inflate(this, AppResources.LayoutRes.path_popup_muen, null)
        // The popup is 100 dp wide and as tall as its content.
        val window = PopupWindow(contentView, UiUtils.dp2px(100f), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Delete asks for confirmation first. After viewModel.deleteFriend succeeds, the
        // deleteSuccess observer finishes the activity.
        contentView.findViewById<TextView>(AppResources.IdRes.tvDelete).setOnClickListener {
            window.dismiss()
            MyAlertDialog(this)
                .setMessage("确定不再关注对方并删除与其相关数据吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除") {
                    viewModel.deleteFriend()
                }
                .show()
        }
        val backgroundBuilder = SolidDrawableBuilder()
        backgroundBuilder.color = Color.WHITE
        backgroundBuilder.radius = UiUtils.dp2pxF(4f)
        window.setBackgroundDrawable(backgroundBuilder.build())
        // Focusable plus outside-touchable lets a tap outside close the popup. The dismiss
        // listener then resets popupWindowShowing.
        window.isOutsideTouchable = true
        window.isFocusable = true
        window.setOnDismissListener {
            viewModel.popupWindowShowing.value = false
        }
        window.showAsDropDown(binding.ivMoreMenu, 0, 0, Gravity.END)
        viewModel.popupWindowShowing.value = true
    }

    override fun getLayoutId() = AppResources.LayoutRes.amap_path_activity

    override fun getViewModelClass() = PathViewModel::class.java

    /**
     * Both the system back button and ivBack go through this check.
     */
    override fun onBackPressed() {
        if (canBack) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // Without a friend extra there is nothing to show, so the activity closes before any
        // registration or map setup.
        val friend = intent.getParcelableExtra<Friend>("friend")
        if (friend == null) {
            finish()
            return
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val trialEntry = intent.getBooleanExtra("trial_entry", false)
        viewModel.notTrialEntry.value = !trialEntry
        // MapView.onCreate has to run before binding.mapView.map is read below.
        binding.mapView.onCreate(savedInstanceState)
        viewModel.friend = friend
        notSelf = (friend.userId != AppUtils.loginRespData?.userInfo?.id)
        viewModel.notSelf.value = notSelf
        viewModel.username.value = Utils.hidePhone(friend.username)
        if (aMap == null) {
            aMap = binding.mapView.map
            aMap!!.uiSettings.isZoomControlsEnabled = false
            // Puts the map's content approval number under a fixed label.
            binding.tvNumber.text = "高德软件有限公司\n" + aMap!!.mapContentApprovalNumber
        }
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
        // Pushes the action bar below the status bar, plus 10 dp.
        binding.layoutAction.layoutParams.let {
            (it as ConstraintLayout.LayoutParams).topMargin = UiUtils.getStatusBarHeight() + UiUtils.dp2px(10f)
        }
        binding.ivBack.setOnClickListener { onBackPressed() }
        // An empty result clears the map and can still mark today's stored location.
        viewModel.trackPoints.observe(this) {
            if (it.isNotEmpty()) {
                renderTrackPoints(it)
            } else {
                aMap?.clear()
                aMap?.let { map -> markLastLocation(map) }
            }
        }
        binding.layoutCalendar.setOnClickListener {
            viewModel.selectDate(this)
        }
        binding.ivMoreMenu.setOnClickListener {
            showPopupMenu()
        }
        // Sets up the date picker before loading the first track.
        viewModel.initDatePicker(this)
        viewModel.loadTrackPoints()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the map view, any loaded ad, and the EventBus subscription.
        binding.mapView.onDestroy()
        fullVideoAd?.destroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. Only the pay-page-opened action triggers loadAd, and any other
     * string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: String) {
        if (action == "nvv.location.ACTION_ON_PAY_PAGE_OPENED") {
            loadAd()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    /**
     * Resuming, for example after returning from the pay page, is when the flags set by loadAd are
     * acted on, and only for non-VIP users.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        if (!AppUtils.isVip()) {
            showAd()
        }
    }

    /**
     * The MapView saves its own state into the same bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }
}
