/*
 * Shows a long or short Snackbar on the given view from any thread. On the main thread it shows at
 * once; otherwise a new main-looper Handler posts the same call, so the view is only touched on
 * the UI thread.
 */
package galbedex.lib.utils

import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.material.snackbar.Snackbar

object SnackbarUtil {
    fun showLong(view: View, text: CharSequence) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
        }
        Handler(Looper.getMainLooper()).post {
            Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
        }
    }

    fun showShort(view: View, text: CharSequence) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show()
        }
        Handler(Looper.getMainLooper()).post {
            Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show()
        }
    }
}
