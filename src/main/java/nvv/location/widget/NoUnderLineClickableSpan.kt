package nvv.location.widget

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class NoUnderLineClickableSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // Keeps the link colour but drops the default underline.
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
