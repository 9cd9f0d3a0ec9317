/*
 * Shows a full-screen splash screen. It first attaches a CustomSplashAdFragment. If the launching
 * intent asks for it, only that fragment is shown. Otherwise a splash ad is requested through
 * AdHelper, and the fragment is used as a fallback when no ad is shown. Every path ends by
 * finishing the activity, and the IAd reported by the ad listener is kept so onDestroy can release
 * it.
 */
package nvv.location.ui.splash

import android.os.Bundle
import android.view.KeyEvent
import app.location.AppResources
import app.location.MyApplication
import nvv.common.util.UiUtils
import galbedex.lib.helper.AdHelper
import galbedex.lib.ui.BaseSimpleBindingActivity
import galbedex.lib.ui.ad.CustomSplashAdFragment
import galbedex.lib.utils.AppUtils
import nvv.location.databinding.SplashActivityBinding
import org.nordaren.easyads.SimpleAdListener
import org.nordaren.easyads.base.IAd
import org.nordaren.easyads.option.SplashAdOption

class SplashAdActivity : BaseSimpleBindingActivity<SplashActivityBinding>() {
    /**
     * Set by the listener's onCreate callback; stays null when no ad object is created, and then
     * onDestroy skips the destroy call.
     */
    private var splashAd: IAd? = null
    override fun useFullScreenMode(): Boolean = true
    override fun getLayoutId(): Int = AppResources.LayoutRes.splash_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvAppName.text = AppUtils.getAppName()
        binding.tvVersion.text = "v${AppUtils.getVersionName()}"
        val customSplashAdFragment = CustomSplashAdFragment()
        // commitNow attaches the fragment synchronously, so it is in place before either branch
        // below calls show on it.
        supportFragmentManager.beginTransaction().replace(AppResources.IdRes.customSplashContainer, customSplashAdFragment)
            .commitNow()
        if (intent.getBooleanExtra("show_custom_splash_only", false)) {
            customSplashAdFragment.show {
                finish()
            }
        } else {
            AdHelper.showSplash(this, binding.container, SplashAdOption().apply {
                // Index 1 of the screen size array is the screen height, so the ad area uses the
                // full screen height.
                height = UiUtils.getScreenSize(this@SplashAdActivity)[1]
                loadTimeoutMillis = 5000
                onFinish = { shown ->
                    if (shown) {
                        // Records in MMKV the time a splash ad was last actually shown, before the
                        // activity closes.
                        MyApplication.instance.getMMKV().encode("main_splash_ad_showing_millis", System.currentTimeMillis())
                        finish()
                    } else {
                        //没加载出开屏广告，显示自定义开屏
                        customSplashAdFragment.show {
                            finish()
                        }
                    }
                }
                listener = object : SimpleAdListener() {
                    override fun onCreate(ad: IAd) {
                        splashAd = ad
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        splashAd?.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes Home and Back, so these keys cannot leave the splash early;
        // every other key gets the default handling.
        return if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }
}
