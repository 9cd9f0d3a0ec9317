/*
 * Runs the startup splash screen, which holds the app here until it can go to login or main. Once
 * app info is available, onAppInfoLoaded waits on a worker thread for the network-time check and
 * the SDK init result, then shows a failure prompt, the privacy dialog, or starts
 * showAdAndAutoLogin. That method runs an ad task and a login task in parallel on the shared
 * executor. Each task sets its own flag (adShown, loginOver) and calls checkAndNavigate, which
 * acts only after both flags are set. It may first show an update dialog, and only then does
 * navigate open the next screen and finish.
 */
package nvv.location.ui.splash

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import com.amap.api.maps.MapsInitializer
import com.github.user.login.LoginUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import nvv.common.util.UiUtils
import nvv.common.util.Logger
import util.NetworkUtils
import app.location.MyApplication
import app.location.R
import galbedex.lib.MKMP
import nvv.location.data.entity.AppInfo
import galbedex.lib.entity.InitResult
import galbedex.lib.helper.AdHelper
import galbedex.lib.helper.AppUpdateHelper
import galbedex.lib.iter.UpdateInfoProvider
import galbedex.lib.ui.BaseSimpleBindingActivity
import galbedex.lib.ui.ad.CustomSplashAdFragment
import galbedex.lib.ui.update.AppUpdateCallback
import galbedex.lib.ui.update.AppUpdateDialog
import galbedex.lib.ui.update.AppUpdateUtil
import galbedex.lib.ui.update.MarketAppUpdateDialog
import galbedex.lib.utils.AppUtils
import galbedex.lib.utils.MarketUtil
import nvv.location.databinding.SplashActivityBinding
import nvv.location.ui.common.dialog.PrivacyPolicyDialog
import nvv.location.util.JumpUtils
import nvv.location.util.Utils
import org.nordaren.easyads.EasyAds
import org.nordaren.easyads.SimpleAdListener
import org.nordaren.easyads.base.IAd
import org.nordaren.easyads.option.SplashAdOption
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class SplashActivity : BaseSimpleBindingActivity<SplashActivityBinding>() {

    /**
     * Both worker paths call this, so it runs on the UI thread and proceeds only once the ad and
     * login are both finished; jumping makes sure a second call after that does nothing.
     */
    private fun checkAndNavigate() {
        runOnUiThread {
            if (adShown && loginOver && !jumping) {
                jumping = true

                val callback = object : AppUpdateCallback {
                    override fun callExitApp() {
                        finish()
                    }

                    override fun callNavigate() {
                        navigate()
                    }
                }

                // A market update prompt takes priority when the brand channel matches and the
                // market version is flagged to prompt; its dialog then decides through the
                // callback whether to exit or navigate.
                if (MarketUtil.isBrandChannelMatched(this)) {
                    if (AppUtils.hasNewVersionOnMarket()) {
                        val marketVersion = AppUtils.appInfo?.verOnMarket
                        if (marketVersion?.prompt == true) {
                            val marketUpdateInfo = AppUtils.appInfo!!.verOnMarket!!
                            val updateInfo = helper?.provider?.updateInfo
                            val newFeature = updateInfo?.newFeature.orEmpty()
                            // The custom feature text is passed only if the in-app update info has
                            // the same version code as the market version and its text is
                            // non-blank and differs from the fixed generic text; otherwise the
                            // dialog is built without it.
                            if (updateInfo != null && updateInfo.versionCode == marketUpdateInfo.version &&
                                newFeature.isNotBlank() && newFeature != "修复已知问题") {
                                MarketAppUpdateDialog(this, marketUpdateInfo, callback, newFeature).show()
                            } else {
                                MarketAppUpdateDialog(this, marketUpdateInfo, callback).show()
                            }
                            // Returning here skips the in-app update check, so navigation is left
                            // to the market dialog's callback.
                            return@runOnUiThread
                        }
                    }
                }

                val helper = this.helper
                val updateInfo = helper?.provider?.updateInfo
                if (helper != null && updateInfo != null && helper.hasNew()) {
                    // versionCode is asserted non-null once hasNew is true; when canPrompt refuses
                    // that version, the app navigates straight on without a dialog.
                    if (AppUpdateUtil.canPrompt(updateInfo.versionCode!!)) {
                        AppUpdateDialog(this, helper, callback).show()
                    } else {
                        navigate()
                    }
                } else {
                    navigate()
                }
            }
        }
    }

    /**
     * Assigned from the ad listener's onCreate and destroyed in onDestroy.
     */
    var splashAd: IAd? = null
    private var adShown: Boolean = false
    private var jumping: Boolean = false

    public override fun getLayoutId(): Int {
        return R.layout.splash_activity
    }

    override fun useFullScreenMode(): Boolean {
        return true
    }

    /**
     * needLogin comes from the auto-login result; finish removes the splash so going back does not
     * return to it.
     */
    fun navigate() {
        if (needLogin) {
            JumpUtils.goLogin(this)
        } else {
            JumpUtils.goMain(this)
        }
        finish()
    }

    /**
     * Created lazily on first use, which happens in onCreate only when the policy is not yet
     * agreed.
     */
    private val dialog by lazy {
        PrivacyPolicyDialog(this)
    }

    /**
     * Guards onAppInfoLoaded so its body runs once, whether the info was cached at onCreate or
     * arrives later by event.
     */
    private var infoGot = false
    private var loginOver = false
    private var needLogin = false

    private lateinit var customSplashFragment: CustomSplashAdFragment

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reset on each splash; set true again only when a real splash ad finishes successfully.
        MyApplication.instance.enterSplashAdShown = false

        binding.tvAppName.text = AppUtils.getAppName()
        binding.tvVersion.text = "v${AppUtils.getVersionName()}"

        customSplashFragment = CustomSplashAdFragment()
        // commitNow attaches the fragment synchronously, so it is ready before the ad-failure path
        // calls show on it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.customSplashContainer, customSplashFragment)
            .commitNow()

        // Without agreement, only the dialog listener is set here; the dialog itself is shown
        // later from onAppInfoLoaded. Agreeing starts the ad and login tasks, and declining
        // finishes the activity. The network-time check runs only when the policy is already
        // agreed: a difference of 2 minutes gives true, and 4 minutes gives false.
        if (!MyApplication.instance.agreePolicy) {
            dialog.listener = {
                if (it) {
                    MyApplication.instance.onPolicyAgree()
                    showAdAndAutoLogin()
                } else {
                    finish()
                }
            }
            dialog.setCancelable(false)
        } else {
            // 判断系统时间
            AppUtils.getNetworkTime { networkTime ->
                isSystemTimeAccurate = abs(networkTime - System.currentTimeMillis()) < 3 * 60 * 1000L
            }
        }
        // The check avoids registering twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The provider is read at call time and prefers latestPgyerVerInfo over latestVerInfo.
        helper = AppUpdateHelper(this, object : UpdateInfoProvider {
            override fun getUpdateInfo() =
                AppUtils.appInfo?.latestPgyerVerInfo ?: AppUtils.appInfo?.latestVerInfo
        })

        // If app info is already cached it is processed now; otherwise the ON_APP_INFO_UPDATED
        // event triggers it.
        AppUtils.appInfo?.let {
            onAppInfoLoaded(it)
        }
    }

    override fun onDestroy() {

        splashAd?.destroy()
        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    private var helper: AppUpdateHelper? = null
    /**
     * Null until the network-time callback answers; onAppInfoLoaded waits on this null.
     */
    private var isSystemTimeAccurate: Boolean? = null

    /**
     * Starts the config fetch, then launches two executor tasks that each wait up to 10 seconds
     * for the config before running the ad flow and the auto-login independently.
     */
    private fun showAdAndAutoLogin() {

        // 抓取config信息
        var readConfigOver = false
        Utils.getAppConfig {
            readConfigOver = true
        }

        Utils.getTencentMapWebApiKey(this)

        MyApplication.instance.executor.execute {

            // If the config does not arrive within 10 seconds, wait gives up and the task proceeds
            // anyway.
            wait({ readConfigOver == false })

            // Polls EasyAds.isReady, calling initEasyAds after each 100 ms pause, for up to 10
            // seconds.
            if (MKMP.instance.canShowAd()) {
                wait(
                    { !EasyAds.isReady() },
                    Runnable { MKMP.instance.initEasyAds() }
                )

                // When the config disables the splash ad for first-time users and no login token
                // is stored, the ad step is simply marked as done.
                val disableFirstTime =
                    AppUtils.appConfig?.adCtrl?.disableSplashFirstTime == true
                val loginResp = AppUtils.loginRespData
                val loggedIn = loginResp?.tokenInfo?.token.orEmpty().isNotEmpty()
                if (disableFirstTime && !loggedIn) {
                    adShown = true
                    checkAndNavigate()
                } else {
                    runOnUiThread {
                        AdHelper.showSplash(
                            this,
                            binding.container,
                            SplashAdOption().apply {
                                // Index 1 of the screen size is used as the ad height.
                                height = UiUtils.getScreenSize(this@SplashActivity)[1]
                                forceShow = false
                                ignoreLimit = false
                                loadTimeoutMillis = 5000L
                                // On success, the showing time is stored in MMKV under
                                // main_splash_ad_showing_millis. On failure, the custom splash
                                // fragment is shown instead, and adShown is set only when that
                                // fragment reports it is done.
                                onFinish = { success ->
                                    if (success) {
                                        MyApplication.instance.enterSplashAdShown = true
                                        MyApplication.instance.getMMKV().encode(
                                            "main_splash_ad_showing_millis",
                                            System.currentTimeMillis()
                                        )
                                        adShown = true
                                        checkAndNavigate()
                                    } else {
                                        customSplashFragment.show {
                                            adShown = true
                                            checkAndNavigate()
                                        }
                                    }
                                }
                                listener = object : SimpleAdListener() {
                                    override fun onCreate(ad: IAd) {
                                        splashAd = ad
                                    }
                                }
                            }
                        )
                    }
                }
            } else {
                adShown = true
                checkAndNavigate()
            }
        }

        MyApplication.instance.executor.execute {

            wait({ readConfigOver == false })

            LoginUtil.tryAutoLogin {
                loginOver = true
                // needLogin is true only when the callback argument is exactly false.
                needLogin = (it == false)

                checkAndNavigate()
            }
        }

        val appInfo = AppUtils.appInfo
        // The AMap API key is set only if app info is already loaded at this point.
        if (appInfo != null) {
            Logger.d("SplashActivity", "支持的地图：${appInfo.supportMaps}")
            MapsInitializer.setApiKey(appInfo.amapApiKey)
        }
    }

    /**
     * Shows a dialog that cannot be cancelled. Its button opens the given settings action when the
     * action is non-blank, and then always finishes. Any exception from startActivity is swallowed
     * so finish still runs.
     */
    private fun showInitFailPrompt(content: String, action: String) {
        AlertDialog.Builder(this)
            .setTitle("初始化失败")
            .setMessage(content)
            .setPositiveButton("确定") { _, _ ->
                try {
                    if (action.isNotBlank()) {
                        startActivity(Intent(action))
                    }
                } catch (e: Exception) {

                }
                finish()
            }
            .setCancelable(false)
            .show()
    }

    private fun onAppInfoLoaded(appInfo: AppInfo?) {
        if (infoGot == false) {
            infoGot = true
        } else {
            return
        }

        // Waits off the UI thread for the time check (only when the policy is agreed) and the SDK
        // init result, at most 10 seconds each, before deciding on the UI thread.
        MyApplication.instance.executor.execute {
            if (MyApplication.instance.agreePolicy) {
                wait({ isSystemTimeAccurate == null })
            }
            wait({ MyApplication.instance.mkmpInitResult == null })

            runOnUiThread {

                // The loop runs at most once; break lets it stop at the first failed check, in
                // this order: system time, then network or missing app info, then init result.
                while (true) {
                    // 系统时间异常
                    if (isSystemTimeAccurate == false) {
                        showInitFailPrompt(
                            "系统时间异常，请同步系统时间，确保时间准确",
                            Settings.ACTION_DATE_SETTINGS
                        )
                        break
                    }

                    // 网络异常
                    if (NetworkUtils.isNetworkOk(this).not() || appInfo == null) {
                        showInitFailPrompt("网络异常，请检查网络设置", Settings.ACTION_SETTINGS)
                        break
                    }

                    val initResult = MyApplication.instance.mkmpInitResult
                    // After a 10 second timeout the result can still be null, and that counts as a
                    // failure here.
                    if (initResult != InitResult.SUCCESS) {
                        showInitFailPrompt("初始化失败，请稍后重试", "")
                        break
                    }

                    // 展示闪屏广告
                    if (MyApplication.instance.agreePolicy) {
                        showAdAndAutoLogin()
                    } else {
                        // A null policy content is shown as an empty string.
                        val content = appInfo.policyDialogContent ?: ""
                        dialog.setContent(content)
                        dialog.show()
                    }

                    break
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            // Returning true consumes back and home key events so they skip the default handling.
            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME -> true
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Delivered on the main thread; any repeat events are ignored by the infoGot guard in
     * onAppInfoLoaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: String) {
        if (action == "galbedex.lib.ACTION_ON_APP_INFO_UPDATED") {
            onAppInfoLoaded(AppUtils.appInfo)
        }
    }

    // Polls the condition every 100 ms for at most 10 seconds, running the action after each pause
    private fun wait(condition: () -> Boolean, action: Runnable? = null) {
        // If the condition stays true, the loop sleeps about 100 times and then breaks at 10
        // seconds; the action runs only after a sleep, never before the first check, and an
        // interrupted sleep is ignored.
        val startTime = System.currentTimeMillis()
        while (condition.invoke()) {
            if ((System.currentTimeMillis() - startTime) < (1000L * 10)) {
                try {
                    Thread.sleep(100L)
                } catch (t: Throwable) {

                }
                action?.run()
            } else {
                break
            }
        }
    }

}
