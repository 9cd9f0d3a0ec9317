package nvv.common.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.AppHolder

/**
 * Shows a short Toast with the application context, posting to the main thread when called from
 * another thread.
 */
object ToastUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun show(text: CharSequence?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppHolder.getInstance().context, text, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { Toast.makeText(AppHolder.getInstance().context, text, Toast.LENGTH_SHORT).show() }
        }
    }
}
