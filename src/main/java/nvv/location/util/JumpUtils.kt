/*
 * Builds Intents for the app's screens and starts them. Every launch goes through startActivity or
 * startActivityForResult. These look up the target's class name in ActivityStack and skip the
 * launch when an instance is already there, so a screen that is already open is not started a
 * second time. Map screens get the AMap or the Tencent variant according to Utils.isSupportAMap.
 * goLogin and goMain add FLAG_ACTIVITY_NEW_TASK when they are given a context that is not an
 * Activity.
 */
package nvv.location.util

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.amap.api.maps.model.LatLng

import com.github.commons.base.ActivityStack
import nvv.common.util.UiUtils

import galbedex.lib.entity.Friend
import galbedex.lib.utils.AppUtils

import nvv.location.ui.add.AddActivity
import nvv.location.ui.common.activity.WebViewActivity
import nvv.location.ui.feedback.FeedbackActivity
import nvv.location.ui.help.CommonProblemActivity
import nvv.location.ui.location.AMapViewLocationActivity
import nvv.location.ui.location.PhotoLocationActivity
import nvv.location.ui.location.TencentMapViewLocationActivity
import nvv.location.ui.login.LoginActivity
import nvv.location.ui.main.MainActivity
import nvv.location.ui.path.AMapPathActivity
import nvv.location.ui.path.TencentMapPathActivity
import nvv.location.ui.register.RegisterActivity
import nvv.location.ui.login.ResetPasswordActivity
import nvv.location.ui.setting.PrivacySettingsActivity
import nvv.location.ui.share.LocationShareActivity
import nvv.location.ui.splash.SplashActivity
import nvv.location.ui.splash.SplashAdActivity
import nvv.location.ui.vip.PayActivity

object JumpUtils {
    /**
     * Extra keys under which goPath and goViewLocation put their arguments for the screens they
     * open.
     */
    const val EXTRA_FRIEND = "friend"

    const val EXTRA_LATLNG = "latlng"

    const val EXTRA_ADDRESS = "address"

    const val EXTRA_IS_TRIAL_ENTRY = "trial_entry"

    fun goAdd(context: Context) {
        startActivity(context, AddActivity::class.java)
    }

    fun goCommonProblem(context: Context) {
        startActivity(context, CommonProblemActivity::class.java)
    }

    fun goFeedback(context: Context) {
        startActivity(context, FeedbackActivity::class.java)
    }

    /**
     * This uses the Intent overload, but the ActivityStack check is the same as in the Class
     * overload used by its neighbours.
     */
    fun goLocationShare(context: Context) {
        startActivity(context, Intent(context, LocationShareActivity::class.java))
    }

    /**
     * 跳转到登陆页面
     */
    fun goLogin(context: Context) {
        val intent: Intent = Intent(context, LoginActivity::class.java)
        val isActivityContext: Boolean = context is Activity
        var activityContext: Context? =
            if (isActivityContext) context else ActivityStack.getInstance().getTopRealActivity()
        if (!isActivityContext) {
            activityContext = UiUtils.getActivity(context)
        }
        val realContext: Context?
        if (!isActivityContext) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            realContext = context
        } else {
            realContext = activityContext
        }
        // Stored login response data is cleared before the start attempt. It is cleared even when
        // the launch is skipped because LoginActivity is already in the stack.
        AppUtils.clearLoginRespData()
        startActivity(realContext!!, intent)
    }

    /**
     * 跳转到主页面
     *
     * @param index 主页的索引
     */
    fun goMain(context: Context, index: Int? = null) {
        val intent = Intent(context, MainActivity::class.java)
        val isActivityContext: Boolean = context is Activity
        var activityContext: Context? =
            if (isActivityContext) context else ActivityStack.getInstance().getTopRealActivity()
        if (!isActivityContext) {
            activityContext = UiUtils.getActivity(context)
        }
        val realContext: Context?
        if (!isActivityContext) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            realContext = context
        } else {
            realContext = activityContext
        }
        // tab_index is added only when an index is passed, so a plain call sends no tab extra.
        if (index != null) {
            intent.putExtra("tab_index", index)
        }
        // If MainActivity is already in ActivityStack, nothing starts, and the tab index is not
        // delivered either.
        startActivity(realContext!!, intent)
    }

    /**
     * 跳转到轨迹页面
     *
     * @param friend       被查看位置的好友
     * @param isTrialEntry 是否试用入口
     */
    fun goPath(context: Context, friend: Friend, isTrialEntry: Boolean = false) {
        val intent: Intent
        // AMap is chosen whenever it is supported. Any state where isSupportAMap is false,
        // including when support is still undecided, falls through to the Tencent screen.
        if (Utils.isSupportAMap()) {
            intent = Intent(context, AMapPathActivity::class.java)
        } else {
            intent = Intent(context, TencentMapPathActivity::class.java)
        }
        intent.putExtra(EXTRA_FRIEND, friend)
        intent.putExtra(EXTRA_IS_TRIAL_ENTRY, isTrialEntry)
        startActivity(context, intent)
    }

    fun goRegister(context: Context) {
        startActivity(context, RegisterActivity::class.java)
    }

    fun goResetPassword(context: Context) {
        startActivity(context, ResetPasswordActivity::class.java)
    }

    fun goPay(context: Context) {
        startActivity(context, PayActivity::class.java)
    }

    fun goPhotoLocation(context: Context) {
        startActivity(context, PhotoLocationActivity::class.java)
    }

    fun goPrivacySettings(context: Context) {
        startActivity(context, PrivacySettingsActivity::class.java)
    }

    /**
     * 跳转到开屏广告页面
     *
     * @param showCustomSplashOnly 是否只在自定义启动页面显示
     */
    fun goSplashAd(context: Context, showCustomSplashOnly: Boolean = false) {
        // While SplashActivity is in the stack, no ad screen is started. The ad screen itself is
        // also skipped later if it is already present.
        val splashActivity: Activity? = ActivityStack.getInstance().getActivity(SplashActivity::class.java.getName())
        if (splashActivity != null) {
            return
        }
        val intent = Intent(context, SplashAdActivity::class.java)
        intent.putExtra("show_custom_splash_only", showCustomSplashOnly)
        startActivity(context, intent)
    }

    fun goViewLocation(
        context: Context, latLng: LatLng
    ) {
        val intent: Intent
        // The AMap screen receives the AMap LatLng exactly as it was passed in.
        if (Utils.isSupportAMap()) {
            intent = Intent(context, AMapViewLocationActivity::class.java)
            intent.putExtra(EXTRA_LATLNG, latLng)
        } else {
            intent = Intent(context, TencentMapViewLocationActivity::class.java)
            // The Tencent screen reads the Tencent map's LatLng.
            intent.putExtra(EXTRA_LATLNG, com.tencent.tencentmap.mapsdk.maps.model.LatLng(latLng.latitude, latLng.longitude))
        }
        startActivity(context, intent)
    }

    /**
     * 跳转到显示WebView的页面
     * @param url      要显示的URL
     * @param canOpenInBrowser 是否可以在浏览器中打开，true-可以，false-不可以
     */
    fun goWebView(
        context: Context, url: String,
        title: String, canOpenInBrowser: Boolean = false
    ) {
        // The keys "title", "url" and "can_open_in_browser" are literal strings here, not EXTRA_*
        // constants.
        val intent: Intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        intent.putExtra("can_open_in_browser", canOpenInBrowser)
        startActivity(context, intent)
    }

    /**
     * Returns true whenever any MainActivity instance is registered in ActivityStack.
     */
    fun isMainActive(): Boolean {
        val mainActivity: Activity? = ActivityStack.getInstance().getActivity(MainActivity::class.java.getName())
        return mainActivity != null
    }

    /**
     * An Intent with no explicit component has a null activityName and starts nothing. Otherwise
     * the launch happens only when no Activity with that class name is in ActivityStack.
     */
    fun startActivity(context: Context, intent: Intent) {
        val activityName: String? = if (intent.getComponent() != null) intent.getComponent()
            .getClassName() else null
        if (activityName != null) {
            val activity: Activity? = ActivityStack.getInstance().getActivity(activityName)
            if (activity == null) {
                context.startActivity(intent)
            }
        }
    }

    /**
     * This has the same stack check as startActivity. When the launch happens, the result comes
     * back to the given activity under requestCode.
     */
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int) {
        val activityName: String? = if (intent.getComponent() != null) intent.getComponent()
            .getClassName() else null
        if (activityName != null) {
            val runningActivity: Activity? = ActivityStack.getInstance().getActivity(activityName)
            if (runningActivity == null) {
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * This builds a bare Intent with no flags or extras, so callers that need extras use the
     * Intent overload.
     */
    fun startActivity(context: Context, cls: Class<*>) {
        val activity: Activity? = ActivityStack.getInstance().getActivity(cls.getName())
        if (activity == null) {
            context.startActivity(Intent(context, cls))
        }
    }
}
