/*
 * Backs the location-track screen for one friend: it picks a day within the last 30 days, fetches
 * that day's points from local storage or the server, and publishes them through LiveData along
 * with a date label and range-bound flags. Date changes come from the arrow buttons or the picker
 * and go through updateDatePicker and updateUiAndLoadData into loadTrackPoints. loadTrackPoints
 * either reads the local data source or calls getPointsFromServer, whose answers are written back
 * to the local source. The shared loading flag keeps server requests one at a time, and
 * selectDateTime is the single record of which day is shown. For non-VIP users, every date action
 * first passes a membership-or-rewarded-ad gate, and friend must be assigned and initDatePicker
 * called before the date actions are used.
 */
package nvv.location.ui.path

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.location.MyApplication
import nvv.location.data.entity.LatlngPoint
import nvv.location.data.source.DataSourceManager
import nvv.location.ui.common.dialog.LoadingDialog
import nvv.location.util.JumpUtils
import nvv.location.util.Utils
import nvv.common.util.UiUtils
import nvv.common.util.Logger
import nvv.common.util.ToastUtils
import utils.TimeUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.google.gson.reflect.TypeToken
import galbedex.lib.MKMP
import galbedex.lib.entity.Event
import galbedex.lib.entity.Friend
import galbedex.lib.entity.LocationPoint
import galbedex.lib.helper.AdHelper
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils
import org.nordaren.easyads.RewardAdListener
import org.nordaren.easyads.base.IAd
import org.nordaren.easyads.option.RewardAdOption
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PathViewModel : BaseViewModel() {

    /**
     * Set true while a server request, either a delete or a track query, is in flight;
     * deleteFriend and loadTrackPoints return early while it is true.
     */
    val loading = MutableLiveData(false)

    /**
     * Must be assigned before any method that reads id or userId, since both are force-unwrapped.
     */
    lateinit var friend: Friend
    private val pointDataSource = DataSourceManager.getLatlngPointDataSource(
        MyApplication.instance
    )
    val trackPoints = MutableLiveData<List<LatlngPoint>>(emptyList())
    val notSelf = MutableLiveData(false)

    val notTrialEntry = MutableLiveData(true)
    /**
     * Fires once per successful deletion; the Event wrapper lets an observer consume it a single
     * time.
     */
    val deleteSuccess = MutableLiveData<Event<Unit>>()
    val charge = MutableLiveData(Utils.isCharge())
    val username = MutableLiveData<String>()

    /**
     * Starts as today's date in year.month.day form, matching selectDateTime's initial day.
     */
    val dateLabel = MutableLiveData<String>(
        SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(System.currentTimeMillis())
    )
    /**
     * Millisecond instant of the shown day; only its calendar day matters, since every query
     * converts it with getDayStart.
     */
    var selectDateTime = TimeUtils.getDayStart(System.currentTimeMillis())
    /**
     * Created by initDatePicker; updateDatePicker and showDatePicker force-unwrap it, so
     * initDatePicker must run first.
     */
    private var datePickerDialog: DatePickerDialog? = null

    val popupWindowShowing = MutableLiveData(false)

    /**
     * minDate is true when the shown day is minDateTime's day, and maxDate when it is today;
     * maxDate starts true because the screen opens on today.
     */
    val minDate = MutableLiveData(false)
    val maxDate = MutableLiveData(true)

    /**
     * Lower bound for the picker: now minus 30 days, fixed when the view model is created.
     */
    private val minDateTime = TimeUtils.addDays(System.currentTimeMillis(), -30)

    /**
     * Main-dispatcher scope for data-source calls; it is cancelled in onDestroy.
     */
    private val mainScope = MainScope()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Holds the ad instance reported by the listener's onCreate.
     */
    private var rewardAd: IAd? = null

    /**
     * Deletes the friend on the server; the loading guard drops repeat taps while a request is
     * pending, and the callback clears the flag whether or not the call succeeded.
     */
    fun deleteFriend() {
        if (loading.value == true) {
            return
        }
        loading.value = true
        MKMP.instance.api().deleteFriend(friend.id!!, object : SimpleRespCallback {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                loading.value = false
                if (success) {
                    deleteSuccess.value = Event(Unit)
                    ToastUtils.show("删除成功")
                } else {
                    ToastUtils.show(msg)
                }
            }
        })
    }

    fun initDatePicker(activity: Activity) {
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        // The picker opens on today, and its callback sends the picked date through
        // updateUiAndLoadData, the same path the arrow buttons use.
        datePickerDialog = DatePickerDialog(
            activity,
            { _, pickedYear, monthOfYear, dayOfMonth ->
                updateUiAndLoadData(pickedYear, monthOfYear, dayOfMonth)
            },
            year, month, day
        )
        // Restricts choices to the window from minDateTime up to now, matching the bounds reported
        // by minDate and maxDate.
        datePickerDialog!!.datePicker.apply {
            maxDate = System.currentTimeMillis()
            minDate = minDateTime
        }
    }

    /**
     * Returns early while a server request is in flight; that request's answer then loads the day
     * picked meanwhile. The list is cleared first, so a failed past-day query leaves it empty
     * rather than showing the previous day.
     */
    fun loadTrackPoints() {
        if (loading.value == true) {
            return
        }

        trackPoints.value = emptyList()

        val friendId = friend.userId!!
        val startTime = TimeUtils.getDayStart(selectDateTime)
        // Last millisecond of the selected day: the start of the next day minus one, for example S
        // + 86,399,999 for a 24-hour day starting at S.
        var endTime = TimeUtils.getDayStart(TimeUtils.addDays(selectDateTime, 1)) - 1

        mainScope.launch {
            // Compares the calendar days of the selected instant and of now.
            val isToday = TimeUtils.isSame(
                Calendar.DAY_OF_MONTH,
                selectDateTime,
                System.currentTimeMillis()
            )

            if (!isToday) {
                // 非 今天 优先 本地 查询，如果没有，则向服务器查询
                val dataList = pointDataSource.findList(
                    friendId,
                    startTime,
                    endTime
                )
                if (dataList.isEmpty()) {
                    getPointsFromServer(startTime, endTime, false)
                } else {
                    // A local hit skips the server; the result is posted to the main looper, which
                    // updates the list and clears loading.
                    mainHandler.post {
                        trackPoints.value = dataList
                        loading.value = false
                    }
                }
            } else {
                // 如果是 今天，优先向服务器查询，然后更新本地
                // 从本地查询最新数据的时间戳，
                // 如果 在 startTime 与 endTime 之间，则向服务器请求从本地最近一次点到现在的新的数据，并更新轨迹；
                // 如果 大于 endTime 则向服务器请求今天全部数据。

                val latestLatlngPoint = pointDataSource.findLatestLatlngPoint(friendId)
                // With no stored point, the fallback is startTime itself, which lies in the range,
                // so the request begins at startTime + 1. If the latest stored point is at S +
                // 3,600,000, the request runs from S + 3,600,001 to the day's end; if it falls
                // before S, on an earlier day, the request starts at S.
                val latestTime = latestLatlngPoint?.time ?: startTime
                val requestStartTime = if (latestTime in startTime until endTime) {
                    latestTime + 1
                } else {
                    startTime
                }

                getPointsFromServer(requestStartTime, endTime, true)
            }
        }
    }

    /**
     * Queries the friend's points for startTime through endTime and stores them locally; today
     * selects merge-with-local handling instead of showing the server list directly.
     */
    private fun getPointsFromServer(startTime: Long, endTime: Long, today: Boolean) {
        // Set here rather than in loadTrackPoints, so the guard covers only server round trips.
        loading.value = true
        MKMP.instance.api().getLocationPath(
            friend.userId!!,
            startTime,
            endTime,
            1,
            2000,
            object : RespDataCallback<List<LocationPoint>> {
                override fun onResponse(
                    success: Boolean,
                    code: Int,
                    msg: String,
                    data: List<LocationPoint>?
                ) {
                    loading.value = false
                    // Stale-response check: if the user moved to another day while this request
                    // ran, the loadTrackPoints call for that day returned early, so it is rerun
                    // now. The today branch may start at latestTime + 1, but that stays within the
                    // same day, so comparing day starts still matches.
                    if (TimeUtils.getDayStart(startTime) != TimeUtils.getDayStart(selectDateTime)) {
                        loadTrackPoints()
                        return
                    }
                    if (!data.isNullOrEmpty()) {
                        // Converts LocationPoint to LatlngPoint by a Gson round trip, so fields
                        // map by their JSON names.
                        val listLatlngPoint: List<LatlngPoint> =
                            MyApplication.gson.fromJson(
                                MyApplication.gson.toJson(data),
                                object : TypeToken<List<LatlngPoint>>() {}.type
                            )
                        if (today) {
                            mainScope.launch {
                                // 此时从服务器请求的应该是较新的数据，或是全部数据，
                                // 需要过滤重复项
                                val newPoints = mutableListOf<LatlngPoint>()
                                // The server may return points that are already stored, for
                                // example when the request started at the day's start. Only items
                                // that contains (and thus LatlngPoint's equals) does not find are
                                // inserted, and the shown list is then read again from storage so
                                // it includes the earlier points.
                                pointDataSource.findTodayList(friend.userId!!).let {
                                    for (item in listLatlngPoint) {
                                        if (!it.contains(item)) {
                                            newPoints.add(item)
                                        }
                                    }
                                }
                                pointDataSource.insert(newPoints)
                                trackPoints.value = pointDataSource.findTodayList(friend.userId!!)
                            }
                        } else {
                            mainScope.launch {
                                pointDataSource.insert(listLatlngPoint)
                            }
                            // For a past day, the server list is shown at once while the insert
                            // runs in the coroutine.
                            trackPoints.value = listLatlngPoint
                        }
                    } else {
                        // An empty or failed answer leaves a past day's list empty, since
                        // loadTrackPoints cleared it; for today, whatever is stored locally is
                        // shown.
                        Logger.d("PathViewModel", "轨迹查询失败：$msg")
                        if (today) {
                            mainScope.launch {
                                trackPoints.value = pointDataSource.findTodayList(friend.userId!!)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Moves one day forward behind the gate shared with preDate and selectDate. VIP users move at
     * once. Otherwise, with trial enabled and a rewarded ad available, users get a pay-or-watch
     * choice when payment is possible, and the ad prompt when it is not. Without trial, a usable
     * payment method sends them to payment, no available ad lets them move freely, and any other
     * case shows the ad prompt.
     */
    fun nextDate(v: View) {
        val activity = UiUtils.getActivity(v.context)
        // Also requires the view's context to resolve to a ComponentActivity, which the ad calls
        // below cast to.
        val canGetRewardEntry =
            MKMP.instance.canShowAd() && AdHelper.hasReward() && activity is ComponentActivity

        if (AppUtils.isVip()) {
            selectDateTime = TimeUtils.addDays(selectDateTime, 1)
            updateDatePicker()
        } else {
            val trial = AppUtils.appConfig?.showTrial == true
            if (trial && canGetRewardEntry) {
                if (Utils.isCharge() && AppUtils.hasAvailablePayMethod(activity)) {
                    AlertDialog.Builder(activity)
                        .setMessage("要使用此功能可以通过以下方式：\n1、开通会员，无使用限制，无广告。（推荐）\n2、观看视频广告，每完整观看一次获得一次机会。")
                        .setPositiveButton(
                            "开通会员"
                        ) { dialog: DialogInterface?, which: Int -> JumpUtils.goPay(activity) }
                        .setNegativeButton("取消", null)
                        .setNeutralButton(
                            "观看广告"
                        ) { dialog: DialogInterface?, which: Int ->
                            showAdAndBind(
                                activity as ComponentActivity
                            ) {
                                selectDateTime = TimeUtils.addDays(selectDateTime, 1)
                                updateDatePicker()
                            }
                        }
                        .show()
                } else {
                    showRewardAd(activity as ComponentActivity) {
                        selectDateTime = TimeUtils.addDays(selectDateTime, 1)
                        updateDatePicker()
                    }
                }
            } else if ((Utils.isCharge() && AppUtils.hasAvailablePayMethod(activity!!)) || !canGetRewardEntry) {
                if (Utils.isCharge() && AppUtils.hasAvailablePayMethod(activity!!)) {
                    //收费版且有可用支付方式，直接跳转支付
                    JumpUtils.goPay(activity)
                } else {
                    selectDateTime = TimeUtils.addDays(selectDateTime, 1)
                    updateDatePicker()
                }
            } else {
                showRewardAd(activity as ComponentActivity) {
                    selectDateTime = TimeUtils.addDays(selectDateTime, 1)
                    updateDatePicker()
                }
            }
        }
    }

    /**
     * Cancelling the scope stops pending data-source coroutines so they no longer write LiveData;
     * any exception from cancel is ignored.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        try {
            mainScope.cancel()
        } catch (e: Throwable) {
        }
    }

    /**
     * Syncs the picker dialog with selectDateTime after an arrow step, then runs the same update
     * as a picker choice. Calendar months are zero-based, which is what DatePicker.updateDate and
     * the picker callback use as well.
     */
    private fun updateDatePicker() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectDateTime
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        datePickerDialog!!.datePicker.updateDate(
            year,
            month,
            day
        )
        updateUiAndLoadData(year, month, day)
    }

    private fun updateUiAndLoadData(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        // Sets only year, month and day; the hour, minute and second keep the current time, which
        // queries ignore because they use getDayStart.
        calendar[year, month] = day
        selectDateTime = calendar.timeInMillis
        dateLabel.value = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(
            selectDateTime
        )
        // These flags tell the screen when the shown day sits on either bound of the picker's
        // range.
        maxDate.value =
            TimeUtils.isSame(
                Calendar.DAY_OF_MONTH,
                System.currentTimeMillis(),
                selectDateTime
            )
        minDate.value = TimeUtils.isSame(
            Calendar.DAY_OF_MONTH,
            minDateTime,
            selectDateTime
        )
        loadTrackPoints()
    }

    /**
     * Mirror of nextDate that steps one day back; the gate order and outcomes are the same.
     */
    fun preDate(v: View) {
        val activity = UiUtils.getActivity(v.context)
        val canGetRewardEntry =
            MKMP.instance.canShowAd() && AdHelper.hasReward() && activity is ComponentActivity

        if (AppUtils.isVip()) {
            selectDateTime = TimeUtils.addDays(selectDateTime, -1)
            updateDatePicker()
        } else {
            val trial = AppUtils.appConfig?.showTrial == true
            if (trial && canGetRewardEntry) {
                if (Utils.isCharge() && AppUtils.hasAvailablePayMethod(activity)) {
                    AlertDialog.Builder(activity)
                        .setMessage("要使用此功能可以通过以下方式：\n1、开通会员，无使用限制，无广告。（推荐）\n2、观看视频广告，每完整观看一次获得一次机会。")
                        .setPositiveButton(
                            "开通会员"
                        ) { dialog: DialogInterface?, which: Int -> JumpUtils.goPay(activity) }
                        .setNegativeButton("取消", null)
                        .setNeutralButton(
                            "观看广告"
                        ) { dialog1: DialogInterface?, which: Int ->
                            showAdAndBind(
                                activity as ComponentActivity
                            ) {
                                selectDateTime = TimeUtils.addDays(selectDateTime, -1)
                                updateDatePicker()
                            }
                        }
                        .show()
                } else {
                    showRewardAd(activity as ComponentActivity) {
                        selectDateTime = TimeUtils.addDays(selectDateTime, -1)
                        updateDatePicker()
                    }
                }
            } else if ((Utils.isCharge() && AppUtils.hasAvailablePayMethod(activity!!)) || !canGetRewardEntry) {
                if (Utils.isCharge() && AppUtils.hasAvailablePayMethod(activity!!)) {
                    //收费版且有可用支付方式，直接跳转支付
                    JumpUtils.goPay(activity)
                } else {
                    selectDateTime = TimeUtils.addDays(selectDateTime, -1)
                    updateDatePicker()
                }
            } else {
                showRewardAd(activity as ComponentActivity) {
                    selectDateTime = TimeUtils.addDays(selectDateTime, -1)
                    updateDatePicker()
                }
            }
        }
    }

    /**
     * Opens the date picker behind the same gate; the activity arrives already typed, so the ad
     * check does not test its type.
     */
    fun selectDate(activity: ComponentActivity) {
        val canGetRewardEntry = MKMP.instance.canShowAd() && AdHelper.hasReward()

        if (AppUtils.isVip()) {
            showDatePicker()
        } else {
            val trial = AppUtils.appConfig?.showTrial == true
            if (trial && canGetRewardEntry) {
                if (Utils.isCharge() && AppUtils.hasAvailablePayMethod(activity)) {
                    AlertDialog.Builder(activity)
                        .setMessage("要使用此功能可以通过以下方式：\n1、开通会员，无使用限制，无广告。（推荐）\n2、观看视频广告，每完整观看一次获得一次机会。")
                        .setPositiveButton(
                            "开通会员"
                        ) { dialog: DialogInterface?, which: Int -> JumpUtils.goPay(activity) }
                        .setNegativeButton("取消", null)
                        .setNeutralButton(
                            "观看广告"
                        ) { dialog: DialogInterface?, which: Int ->
                            showAdAndBind(
                                activity
                            ) { showDatePicker() }
                        }
                        .show()
                } else {
                    showRewardAd(activity) { showDatePicker() }
                }
            } else if ((Utils.isCharge() && AppUtils.hasAvailablePayMethod(activity)) || !canGetRewardEntry) {
                if (Utils.isCharge() && AppUtils.hasAvailablePayMethod(activity)) {
                    //收费版且有可用支付方式，直接跳转支付
                    JumpUtils.goPay(activity)
                } else {
                    showDatePicker()
                }
            } else {
                showRewardAd(activity) { showDatePicker() }
            }
        }
    }

    private fun showDatePicker() {
        // Skips show when the dialog is already visible, so repeated taps do not stack it.
        if (!datePickerDialog!!.isShowing) {
            datePickerDialog!!.show()
        }
    }

    /**
     * Asks before playing the ad; the action runs only through showAdAndBind's callbacks.
     */
    private fun showRewardAd(activity: ComponentActivity, runnable: Runnable) {
        AlertDialog.Builder(activity)
            .setMessage("当前功能需要完整观看完一次视频广告才可获取一次使用机会。")
            .setPositiveButton(
                "观看广告"
            ) { dialog: DialogInterface?, which: Int ->
                showAdAndBind(
                    activity,
                    runnable
                )
            }
            .setNegativeButton(
                "取消",
                null
            )
            .show()
    }

    /**
     * Plays a rewarded ad with a loading mask and a 5,000 ms load timeout. The action runs on
     * reward, on load failure and on video error, so users are not blocked when no ad can play. A
     * skip only shows a message, and the action does not run.
     */
    private fun showAdAndBind(activity: ComponentActivity, runnable: Runnable) {
        val option = RewardAdOption()
        option.setLoadingMask(LoadingDialog(activity))
        option.isVertical = true
        option.isForceShow = false
        option.isIgnoreLimit = true
        option.loadTimeoutMillis = 5000L
        option.setListener(object : RewardAdListener {
            override fun onCreate(ad: IAd) {
                rewardAd = ad
            }

            override fun onLoadFail(ad: IAd?) {
                runnable.run()
            }

            override fun onRewardArrived(ad: IAd) {
                runnable.run()
            }

            override fun onSkip(ad: IAd) {
                AlertDialog.Builder(activity)
                    .setMessage("未看完广告，无法使用此功能")
                    .setPositiveButton("确定", null)
                    .show()
            }

            override fun onVideoError(ad: IAd) {
                runnable.run()
            }
        })
        AdHelper.showReward(activity, option)
    }
}
