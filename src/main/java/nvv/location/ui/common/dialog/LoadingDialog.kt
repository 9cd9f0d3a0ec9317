/*
 * Shows a dialog that cannot be cancelled, with an image that spins from the moment the dialog is
 * built, so callers only need show() and dismiss().
 */
package nvv.location.ui.common.dialog

import android.app.Activity
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import cn.wandersnail.widget.dialog.BaseDialog
import nvv.location.databinding.LoadDialogBinding

/**
 * Loading dialog: a turning image over the screen while work runs. Also the ads' loading mask.
 */
class LoadingDialog(
    activity: Activity,
    private val binding: LoadDialogBinding = LoadDialogBinding.inflate(activity.layoutInflater)
) : BaseDialog<LoadingDialog>(activity, binding.root, 0) {

    init {
        // Only the work that opened it closes it.
        setCancelable(false)
        // The animation runs while the image is drawn, so it turns whenever the dialog shows.
        val rotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // One full turn per second about the image's centre, at even speed and without end.
        rotate.duration = 1000
        rotate.repeatCount = Animation.INFINITE
        rotate.interpolator = LinearInterpolator()
        binding.loadImage.startAnimation(rotate)
    }
}
