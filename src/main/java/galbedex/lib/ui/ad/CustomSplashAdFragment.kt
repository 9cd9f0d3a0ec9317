package galbedex.lib.ui.ad

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * 没有开屏广告时的自有开屏：显示应用图标，倒计时结束或点跳过后回调
 */
class CustomSplashAdFragment : Fragment() {
    private val handler = Handler(Looper.getMainLooper())
    private var skipView: TextView? = null
    private var onDone: (() -> Unit)? = null
    private var remainSeconds = DURATION_SECONDS

    private val tick = object : Runnable {
        override fun run() {
            remainSeconds--
            if (remainSeconds <= 0) {
                done()
            } else {
                updateSkipText()
                handler.postDelayed(this, 1000)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val density = resources.displayMetrics.density
        val root = FrameLayout(context)
        root.setBackgroundColor(Color.WHITE)
        root.visibility = View.GONE
        root.isClickable = true
        val icon = ImageView(context)
        icon.setImageDrawable(context.applicationInfo.loadIcon(context.packageManager))
        val iconSize = (96 * density).toInt()
        root.addView(icon, FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER))
        val skip = TextView(context)
        skip.setTextColor(Color.WHITE)
        skip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        skip.setBackgroundColor(Color.parseColor("#80000000"))
        val padding = (8 * density).toInt()
        skip.setPadding(padding * 2, padding, padding * 2, padding)
        skip.setOnClickListener { done() }
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.END)
        lp.topMargin = (40 * density).toInt()
        lp.marginEnd = (16 * density).toInt()
        root.addView(skip, lp)
        skipView = skip
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onDone?.let { show(it) }
    }

    /**
     * 显示自有开屏，结束时回调onDone（只回调一次）
     */
    fun show(onDone: () -> Unit) {
        this.onDone = onDone
        remainSeconds = DURATION_SECONDS
        // Called before the view exists (e.g. from the host's onCreate): onViewCreated shows it.
        val root = view ?: return
        root.visibility = View.VISIBLE
        updateSkipText()
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, 1000)
    }

    private fun updateSkipText() {
        skipView?.text = "跳过 $remainSeconds"
    }

    private fun done() {
        handler.removeCallbacks(tick)
        val callback = onDone
        onDone = null
        callback?.invoke()
    }

    override fun onDestroyView() {
        handler.removeCallbacks(tick)
        skipView = null
        super.onDestroyView()
    }

    companion object {
        private const val DURATION_SECONDS = 3
    }
}
