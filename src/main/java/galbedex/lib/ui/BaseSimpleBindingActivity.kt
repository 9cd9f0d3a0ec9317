package galbedex.lib.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 只有布局绑定的页面基类
 */
abstract class BaseSimpleBindingActivity<B : ViewDataBinding> : AppCompatActivity() {
    protected lateinit var binding: B

    protected abstract fun getLayoutId(): Int

    /**
     * 全屏，隐藏状态栏
     */
    open fun useFullScreenMode(): Boolean = false

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    open fun useTransparentStatusBar(): Boolean = true

    /**
     * 浅色状态栏（深色图标）
     */
    open fun useLightMode(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var flags = window.decorView.systemUiVisibility
        if (useFullScreenMode()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            flags = flags or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else if (useTransparentStatusBar()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = if (useLightMode()) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
        window.decorView.systemUiVisibility = flags
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
    }
}
