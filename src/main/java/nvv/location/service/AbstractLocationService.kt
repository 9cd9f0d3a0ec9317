package nvv.location.service

import android.app.Service
import app.location.AppKeys
import app.location.MyApplication
import galbedex.lib.MKMP
import galbedex.lib.entity.LocationPoint
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.utils.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import nvv.location.data.entity.NotUploadedPoint
import nvv.location.data.source.DataSourceManager
import nvv.location.entity.MapLocation
import org.greenrobot.eventbus.EventBus

/**
 * The location service the screens talk to. A subclass feeds each fix of its location SDK to
 * onLocation: the fix becomes myLocation, goes to the screens on the event bus and, for a logged
 * in user, into the queue of points not yet uploaded. The queue is sent at most once a minute,
 * newest points first; points stay queued until the server has taken them.
 */
abstract class AbstractLocationService : Service() {

    companion object {
        private const val UPLOAD_INTERVAL_MILLIS = 60_000L
        private const val UPLOAD_BATCH_SIZE = 100
    }

    var myLocation: MapLocation? = null
        private set

    /**
     * On while the map tab is visible: fixes come every few seconds instead of every minute.
     */
    open var enableContinuousLocation = false

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var uploading = false
    private var lastAttemptMillis = 0L

    abstract fun startLocation()

    protected fun onLocation(location: MapLocation) {
        myLocation = location
        EventBus.getDefault().post(location)
        val userId = AppUtils.loginRespData?.userInfo?.id
        if (userId.isNullOrEmpty()) {
            return
        }
        val point = NotUploadedPoint()
        point.userId = userId
        point.lat = location.latitude
        point.lng = location.longitude
        point.time = location.time
        point.accuracy = location.accuracy
        point.speed = location.speed
        scope.launch {
            val dataSource = DataSourceManager.getNotUploadedPointDataSource(this@AbstractLocationService)
            dataSource.insert(point)
            val mmkv = MyApplication.instance.getMMKV()
            val now = System.currentTimeMillis()
            // One upload at a time; a failed upload is not retried before the interval is over.
            synchronized(this@AbstractLocationService) {
                if (uploading || now - mmkv.decodeLong(AppKeys.lastLocationUploadTime) < UPLOAD_INTERVAL_MILLIS ||
                    now - lastAttemptMillis < UPLOAD_INTERVAL_MILLIS) {
                    return@launch
                }
                lastAttemptMillis = now
                uploading = true
            }
            val points = dataSource.findList(userId, UPLOAD_BATCH_SIZE)
            if (points.isEmpty()) {
                uploading = false
                return@launch
            }
            val list = points.map {
                MyApplication.gson.fromJson(MyApplication.gson.toJson(it), LocationPoint::class.java)
            }
            MKMP.instance.api().uploadLocationBatch(list, object : SimpleRespCallback {
                override fun onResponse(success: Boolean, code: Int, msg: String) {
                    if (!success) {
                        uploading = false
                        return
                    }
                    mmkv.encode(AppKeys.lastLocationUploadTime, System.currentTimeMillis())
                    scope.launch {
                        dataSource.delete(points)
                        uploading = false
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
