/*
 * Every accessor reads the lateinit mmkv, so nothing may use them before onCreate has set it.
 * Policy consent controls both whether ads may start, through canInit, and readiness, through
 * isReady. onEvent is the EventBus subscriber for session loss.
 */
package app.location

import android.app.Application
import android.content.Intent
import app.AppHolder
import com.google.gson.Gson
import com.mob.MobSDK
import com.tencent.mmkv.MMKV
import galbedex.lib.MKMP
import galbedex.lib.entity.InitResult
import galbedex.lib.iter.InitDataProvider
import galbedex.lib.utils.AppUtils
import nvv.common.util.ToastUtils
import nvv.location.service.LocationService
import nvv.location.util.JumpUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.nordaren.easyads.CustomAdConfig
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The one Application. onCreate sets up storage, the MKMP library (its init result lands in
 * mkmpInitResult, which the splash waits for), the debug and log switches, the activity stack and
 * the subscriber that sends the user back to login when the server drops the session.
 */
class MyApplication : Application() {

    companion object {
        /**
         * Set at the start of onCreate; reading it earlier throws.
         */
        lateinit var instance: MyApplication
            private set

        val gson = Gson()
    }

    private lateinit var mmkv: MMKV

    /**
     * A cached pool: threads are created as tasks arrive and reused once idle, with no upper
     * bound.
     */
    val executor: Executor = Executors.newCachedThreadPool()

    /**
     * Set to true by the splash only after a splash ad was shown, and reset when the splash starts.
     */
    var enterSplashAdShown = false

    /**
     * Null until MKMP reports the end of its start-up.
     */
    @Volatile
    var mkmpInitResult: InitResult? = null
        private set

    /**
     * Config fetched with an exact city (legacy config pull); a config fetched without one is
     * fetched again once the city is known.
     */
    private var exactAddressReported = false

    /**
     * Read from MMKV on each access, and false until onPolicyAgree stores true.
     */
    val agreePolicy: Boolean
        get() = mmkv.decodeBool(AppKeys.privacyPolicyShown)

    fun getMMKV(): MMKV = mmkv

    override fun onCreate() {
        super.onCreate()
        instance = this
        // MMKV.initialize must come before defaultMMKV. mmkv must be set before MKMP.initialize
        // runs, because the provider below hands it out.
        MMKV.initialize(this)
        mmkv = MMKV.defaultMMKV()
        // Holds the context for the helpers and feeds the activity stack.
        AppHolder.initialize(this)
        MKMP.instance.setDebugMode(mmkv.decodeBool(AppKeys.developmentModeEnabled))
        MKMP.instance.setLogEnabled(mmkv.decodeBool(AppKeys.logEnabled))
        MKMP.instance.initialize(this, BuildConfig.APPLICATION_ID, object : InitDataProvider {
            override fun mmkv(): MMKV = mmkv

            override fun supportPayMethods(): List<String> = listOf("wxpay", "alipay")

            override fun getAppInfoFiltering(): List<String> = listOf("ipGeoInfo")

            override fun getSupportedAdRequestTypes(): List<String> = listOf("splash", "reward", "full_video", "feed")

            override fun adConfig(): CustomAdConfig = object : CustomAdConfig {
                // Reads the stored consent on every call, so a later onPolicyAgree is seen without
                // building a new config.
                override fun canInit(): Boolean = agreePolicy

                override fun isPersonalAdsEnabled(): Boolean = mmkv.decodeBool(AppKeys.personalAdsEnabled)

                override fun getWxOpenId(): String? = mmkv.decodeString("wx_open_id")
            }

            override fun onInitComplete(result: InitResult) {
                mkmpInitResult = result
            }
        })
        // A user who agreed in an earlier run is reported again at each start; a first-time user
        // is reported by onPolicyAgree instead.
        if (agreePolicy) {
            MKMP.instance.submitPolicyAgreed(false)
        }
        EventBus.getDefault().register(this)
    }

    fun onPolicyAgree() {
        mmkv.encode(AppKeys.privacyPolicyShown, true)
        MKMP.instance.submitPolicyAgreed(false)
    }

    fun isDebugMode(): Boolean = MKMP.instance.isDebugMode()

    /**
     * The SMS SDK collects device data, so it starts only after the user agreed in its own dialog.
     */
    fun initMobSdk() {
        MobSDK.init(this, BuildConfig.MOB_APP_KEY, BuildConfig.MOB_APP_SECRET)
        MobSDK.submitPolicyGrantResult(true)
    }

    fun setWxOpenId(openId: String?) {
        // Null is stored as an empty string, so getWxOpenId then returns "" rather than null.
        mmkv.encode("wx_open_id", openId ?: "")
    }

    /**
     * False while the result is still null or is anything other than SUCCESS.
     */
    fun isReady(): Boolean = agreePolicy && mkmpInitResult == InitResult.SUCCESS

    fun setLoggedIn(loggedIn: Boolean) {
        EventBus.getDefault().post(if (loggedIn) AppKeys.actionOnLogin else AppKeys.actionOnLogout)
    }

    fun setExactAddressReported(reported: Boolean) {
        exactAddressReported = reported
    }

    /**
     * True only while no exact-city config has been recorded and a geo city is known; a null or ""
     * city gives false.
     */
    fun needUpdateConfig(): Boolean = !exactAddressReported && !AppUtils.getCurrentGeoCity().isNullOrEmpty()

    fun onAppConfigUpdated() {
        // Posted as a plain String, so onEvent below receives it too and returns through its else
        // branch.
        EventBus.getDefault().post("galbedex.lib.ACTION_ON_APP_CONFIG_UPDATED")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: String) {
        // Only the two session-loss actions do anything; any other String returns at once.
        val msg = when (action) {
            "galbedex.lib.ACTION_ON_RELOGIN_REQUIRED" -> R.string.token_expired_msg
            "galbedex.lib.ACTION_ON_FORCED_TO_GO_OFFLINE" -> R.string.forced_offline_msg
            else -> return
        }
        // Runs on the main thread, in this order: toast, stop LocationService, open login, then
        // ask the main activity to finish.
        ToastUtils.show(getString(msg))
        stopService(Intent(this, LocationService::class.java))
        JumpUtils.goLogin(this)
        EventBus.getDefault().post(AppKeys.actionOnFinishMainActivity)
    }
}
