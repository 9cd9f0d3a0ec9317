/*
 * Runs an AMap location client inside a foreground service that MainActivity both starts and
 * binds. Binding returns the service object itself through LocationBinder, so callers in the same
 * process use it directly. startLocation creates the client on first use and applies the interval.
 * Changing enableContinuousLocation restarts a running client. Every valid fix goes to the base
 * class's onLocation. The client and the notification last from onCreate to onDestroy.
 */
package nvv.location.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.location.R
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import nvv.location.ui.main.MainActivity
import nvv.location.util.Utils

/**
 * Foreground location service on the AMap location client. It runs while MainActivity is open
 * and keeps locating in the background, a fix a minute, or every 2 s while continuous location is
 * on.
 */
class LocationService : AbstractLocationService(), AMapLocationListener {

    companion object {
        private const val CHANNEL_ID = "location"
        /**
         * Notification id for startForeground, which does not accept 0.
         */
        private const val NOTIFICATION_ID = 1
        private const val CONTINUOUS_INTERVAL_MILLIS = 2_000L
        private const val BACKGROUND_INTERVAL_MILLIS = 60_000L
    }

    /**
     * Local binder that returns the running service instance, so it only works for clients in the
     * same process that cast the IBinder to this class.
     */
    inner class LocationBinder : Binder() {
        val service: LocationService
            get() = this@LocationService
    }

    private val binder = LocationBinder()
    /**
     * Null until the first startLocation and again after onDestroy; the setter below uses this to
     * tell whether locating is running.
     */
    private var client: AMapLocationClient? = null

    override var enableContinuousLocation: Boolean = false
        set(value) {
            // Setting the same value again, as every new connection does, causes no restart;
            // before the first startLocation the value is only stored and read there later.
            val changed = field != value
            field = value
            // A running client picks up the new interval at once.
            if (changed && client != null) {
                startLocation()
            }
        }

    override fun onCreate() {
        super.onCreate()
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist from Android 8; low importance keeps the lasting
        // notification silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.back_running_notifi_title), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later; tapping the
        // notification opens MainActivity.
        val intent = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.my_launcher_icon)
            .setContentTitle(getString(R.string.back_running_notifi_title))
            .setContentText(getString(R.string.back_running_notifi_msg))
            .setContentIntent(intent)
            .setOngoing(true)
            .build()
        // A service started with startForegroundService must call startForeground soon after, so
        // it is done as soon as the service is created.
        startForeground(NOTIFICATION_ID, notification)
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Sticky: the system recreates the service after killing it, with a null intent, which
        // this method does not read.
        return START_STICKY
    }

    /**
     * Starts locating, or restarts with the interval that enableContinuousLocation asks for.
     */
    override fun startLocation() {
        val client = client ?: AMapLocationClient(applicationContext).also {
            it.setLocationListener(this)
            client = it
        }
        val option = AMapLocationClientOption()
        option.setNeedAddress(true)
        option.setInterval(if (enableContinuousLocation) CONTINUOUS_INTERVAL_MILLIS else BACKGROUND_INTERVAL_MILLIS)
        // A fresh option on each call; stopping and then starting is what makes a running client
        // take the new interval, e.g. 2000 ms right after continuous location is switched on.
        client.setLocationOption(option)
        client.stopLocation()
        client.startLocation()
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // Error code 0 is a valid fix; any other code carries no position.
        if (location != null && location.getErrorCode() == 0) {
            onLocation(Utils.toMapLocation(location))
        }
    }

    override fun onDestroy() {
        client?.stopLocation()
        client?.onDestroy()
        // Cleared so a later change of enableContinuousLocation does not restart a destroyed
        // client.
        client = null
        stopForeground(true)
        super.onDestroy()
    }
}
