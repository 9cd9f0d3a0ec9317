/*
 * onCreate fills the tab map, reusing fragments the fragment manager restored by tag. It then
 * picks the first tab from the "tab_index" extra, registers on the event bus, starts and binds
 * LocationService, and may ask for location permission. Locating begins once the service is
 * connected and permission is held, whichever comes last: onServiceConnected and
 * onRequestPermissionsResult each start it. onDestroy undoes the registration and the binding.
 */
package nvv.location.ui.main

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.location.AppKeys
import app.location.MyApplication
import app.location.R
import galbedex.lib.ui.BaseSimpleBindingActivity
import nvv.location.databinding.MainActivityBinding
import nvv.location.service.AbstractLocationService
import nvv.location.service.LocationService
import nvv.location.ui.friends.FriendsFragment
import nvv.location.ui.location.AMapLocationFragment
import nvv.location.ui.location.TencentMapLocationFragment
import nvv.location.ui.mine.MineFragment
import nvv.location.ui.msg.MsgFragment
import nvv.location.ui.vip.VipFragment
import nvv.location.util.Utils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen: a bottom navigation whose tabs (location, friends, messages, VIP, mine) are
 * fragments kept alive and switched by show/hide, so each sees onHiddenChanged. It starts and binds
 * LocationService, which the location tab and other screens reach through locationService.
 */
class MainActivity : BaseSimpleBindingActivity<MainActivityBinding>() {

    companion object {
        private const val REQUEST_LOCATION_PERMISSION = 100
        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
         */
        private const val PERMISSION_ASK_INTERVAL_MILLIS = 24 * 60 * 60 * 1000L
    }

    /**
     * Null until the service connects, and again if the connection is lost.
     */
    var locationService: AbstractLocationService? = null
        private set

    /**
     * Keyed by menu item id, in the order added; each fragment is added with its id as tag so
     * findTab can get it back.
     */
    private val fragments = LinkedHashMap<Int, Fragment>()
    private var currentTabId = 0

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // Any other binder is ignored, leaving locationService null.
            val locationService = (service as? LocationService.LocationBinder)?.service ?: return
            this@MainActivity.locationService = locationService
            // Continuous location is chosen from the tab showing at connection time.
            locationService.enableContinuousLocation = currentTabId == R.id.menuLocation
            if (hasPermission()) {
                locationService.startLocation()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            locationService = null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.main_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reusing restored fragments keeps a recreated activity from adding a second copy of each
        // tab; a new location tab is AMapLocationFragment when Utils.isSupportAMap() allows it,
        // else TencentMapLocationFragment.
        fragments[R.id.menuLocation] = findTab(R.id.menuLocation)
            ?: if (Utils.isSupportAMap()) AMapLocationFragment() else TencentMapLocationFragment()
        fragments[R.id.menuFriend] = findTab(R.id.menuFriend) ?: FriendsFragment()
        fragments[R.id.menuMsg] = findTab(R.id.menuMsg) ?: MsgFragment()
        fragments[R.id.menuVip] = findTab(R.id.menuVip) ?: VipFragment()
        fragments[R.id.menuMine] = findTab(R.id.menuMine) ?: MineFragment()
        // Ids without a fragment return false, so the bar keeps its current selection.
        binding.navView.setOnItemSelectedListener { item ->
            if (fragments.containsKey(item.itemId)) {
                showTab(item.itemId)
                true
            } else {
                false
            }
        }
        // "tab_index" is the position of the tab in the bottom menu.
        val index = intent.getIntExtra("tab_index", 0)
        val menu = binding.navView.menu
        // An index outside the menu falls back to the first tab, e.g. 7 with five items gives 0.
        binding.navView.selectedItemId = menu.getItem(if (index in 0 until menu.size()) index else 0).itemId
        // If setting the selection did not run the listener, the chosen tab is shown here, so a
        // tab is always visible after onCreate.
        if (currentTabId == 0) {
            showTab(binding.navView.selectedItemId)
        }

        // EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val serviceIntent = Intent(this, LocationService::class.java)
        // The service is started as well as bound, so it keeps running after unbindService;
        // startForegroundService relies on the startForeground call the service makes in onCreate.
        ContextCompat.startForegroundService(this, serviceIntent)
        bindService(serviceIntent, connection, BIND_AUTO_CREATE)
        // Asked at start unless the user refused within the last day; the location tab's button
        // asks at any time.
        val deniedTime = MyApplication.instance.getMMKV().decodeLong(AppKeys.denyLocationPermissionTime)
        // deniedTime is 0 if no refusal was stored. A refusal 8 hours ago is still within the day,
        // so no request is made at start.
        if (!hasPermission() && System.currentTimeMillis() - deniedTime > PERMISSION_ASK_INTERVAL_MILLIS) {
            requestPermission()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so that later getIntent calls see the new extras; unlike onCreate, an
        // out-of-range index is ignored here.
        setIntent(intent)
        if (intent.hasExtra("tab_index")) {
            val index = intent.getIntExtra("tab_index", 0)
            val menu = binding.navView.menu
            if (index in 0 until menu.size()) {
                binding.navView.selectedItemId = menu.getItem(index).itemId
            }
        }
    }

    private fun findTab(tabId: Int): Fragment? {
        return supportFragmentManager.findFragmentByTag(tabId.toString())
    }

    private fun showTab(tabId: Int) {
        if (tabId == currentTabId) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        // A fragment is added only the first time it is shown; all other added fragments are
        // hidden, not removed, so they keep their state.
        fragments.forEach { (id, fragment) ->
            if (id == tabId) {
                if (!fragment.isAdded) {
                    transaction.add(R.id.container, fragment, id.toString())
                }
                transaction.show(fragment)
            } else if (fragment.isAdded) {
                transaction.hide(fragment)
            }
        }
        // Committed at once, so isAdded is already true on the next call, and still allowed after
        // the state has been saved.
        transaction.commitNowAllowingStateLoss()
        currentTabId = tabId
    }

    fun hasPermission(): Boolean {
        // Either fine or coarse location is enough.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            REQUEST_LOCATION_PERMISSION
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_LOCATION_PERMISSION) {
            return
        }
        // If the service is not connected yet, onServiceConnected starts locating instead; a
        // refusal stores its time for the once-a-day check in onCreate.
        if (hasPermission()) {
            locationService?.startLocation()
        } else {
            MyApplication.instance.getMMKV().encode(AppKeys.denyLocationPermissionTime, System.currentTimeMillis())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: String) {
        if (action == AppKeys.actionOnFinishMainActivity || action == AppKeys.actionCompleteExitApp) {
            finish()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        unbindService(connection)
        super.onDestroy()
    }
}
