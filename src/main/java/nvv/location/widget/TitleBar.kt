package nvv.location.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.location.R
import nvv.location.databinding.TitleBarBinding
import nvv.common.util.UiUtils

class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the bound views are children of this layout.
     */
    val binding = TitleBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.TitleBar, defStyleAttr, 0
        )
        val title = ta.getString(R.styleable.TitleBar_title)
        // A missing title attribute shows empty text.
        binding.titleText.text = title ?: ""
        val textColor = ta.getColor(
            R.styleable.TitleBar_textColor,
            ContextCompat.getColor(context, R.color.textColor)
        )
        val iconTint = ta.getColor(
            R.styleable.TitleBar_iconTint,
            ContextCompat.getColor(context, R.color.textColor)
        )
        val backEnabled = ta.getBoolean(R.styleable.TitleBar_backEnabled, false)

        // Every attribute is read before this call. The typed array must not be used after it.
        ta.recycle()
        binding.titleText.setTextColor(textColor)
        // Without backEnabled the button keeps its layout visibility and gets no listener. With
        // it, a click calls onBackPressed on the hosting activity, if one is found.
        if (backEnabled) {
            binding.backButton.visibility = VISIBLE
            binding.backButton.setOnClickListener { UiUtils.getActivity(context)?.onBackPressed() }
            binding.backButton.setColorFilter(iconTint)
        }
    }

    /**
     * true sizes the spacer to the status bar height. false collapses it to 0.
     */
    fun marginStatusBar(enabled: Boolean) {
        val lp = binding.spacer.layoutParams
        if (enabled) {
            lp.height = UiUtils.getStatusBarHeight()
        } else {
            lp.height = 0
        }
        binding.spacer.layoutParams = lp
    }

    /**
     * Replaces any listener set in init. A null listener leaves the button with no click action.
     */
    fun setBackEnabled(visible: Boolean, onClickListener: OnClickListener?) {
        binding.backButton.visibility = if (visible) VISIBLE else GONE
        binding.backButton.setOnClickListener(onClickListener)
    }

    fun setMoreMenuEnabled(visible: Boolean, onClickListener: OnClickListener?) {
        binding.moreButton.visibility = if (visible) VISIBLE else GONE
        binding.moreButton.setOnClickListener(onClickListener)
    }

    fun setTitle(title: String?) {
        binding.titleText.text = title
    }

    fun setTitle(@StringRes title: Int) {
        binding.titleText.setText(title)
    }
}
