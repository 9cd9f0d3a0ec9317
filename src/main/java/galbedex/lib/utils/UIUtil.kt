/*
 * Puts a window into full-screen immersive mode, hiding the status and navigation bars. On Android
 * 11 and later it uses an insets controller and falls back to the legacy systemUiVisibility flags
 * when no controller is available. Older releases use those flags directly. From Android 9 on,
 * content is also allowed to extend into the short-edge display cutout.
 */
package galbedex.lib.utils

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

@Suppress("unused")
object UIUtil {

    fun applyFullScreen(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // On Android 13 and later, WindowCompat supplies the controller. The ViewCompat route
            // can return null, for example when the decor view is not attached, and that case
            // triggers the legacy fallback.
            val controller = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                WindowCompat.getInsetsController(
                    window,
                    window.decorView
                )
            } else {
                ViewCompat.getWindowInsetsController(window.decorView)
            }
            if (controller != null) {
                controller.hide(WindowInsetsCompat.Type.systemBars())
                // Hidden bars reappear briefly after a swipe from the screen edge and then hide
                // again.
                controller.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else applyLegacyFullScreen(window)
        } else {
            // 兼容 Android 11 以下
            applyLegacyFullScreen(window)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attrs: WindowManager.LayoutParams = window.attributes
            attrs.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the attributes back is what makes the window apply the changed cutout
            // mode.
            window.attributes = attrs
        }
    }

    /**
     * Android 11 已弃用或者默认不使用的方式
     */
    @Suppress("DEPRECATION")
    fun applyLegacyFullScreen(window: Window) {
        // FLAG_HIDE_NAVIGATION：Android 11 已弃用
        // FLAG_IMMERSIVE: Android 11 已弃用
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }
}
