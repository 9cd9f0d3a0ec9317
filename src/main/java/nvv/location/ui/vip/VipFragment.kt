/*
 * Shows the VIP page with its title pushed below the status bar. A tap on the photo-location entry
 * opens the photo location screen for VIP users and the pay screen for everyone else.
 */
package nvv.location.ui.vip

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.location.AppResources
import nvv.common.util.UiUtils
import galbedex.lib.ui.BaseSimpleBindingFragment
import galbedex.lib.utils.AppUtils
import nvv.location.databinding.VipFragmentBinding
import nvv.location.util.JumpUtils

class VipFragment : BaseSimpleBindingFragment<VipFragmentBinding>() {
    override fun getLayoutId(): Int {
        return AppResources.LayoutRes.vip_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.titleText.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            UiUtils.getStatusBarHeight() + UiUtils.dp2px(10f)
        binding.photoLocationText.setOnClickListener {
            // The VIP check runs on each tap, so a purchase completed after the view was created
            // takes effect on the next tap.
            if (AppUtils.isVip()) {
                JumpUtils.goPhotoLocation(requireActivity())
            } else {
                JumpUtils.goPay(requireActivity())
            }
        }
    }
}
