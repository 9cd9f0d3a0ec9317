/*
 * Turns a list of Friend entries into list rows. Each row's holder inflates its data-binding
 * layout once, then on every bind fills in the friend, a formatted last-location time, charge and
 * VIP flags and a masked username.
 */
package nvv.location.ui.friends

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import cn.wandersnail.widget.listview.BaseListAdapter
import cn.wandersnail.widget.listview.BaseViewHolder
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale
import galbedex.lib.entity.Friend
import galbedex.lib.utils.AppUtils
import nvv.location.databinding.FriendItemBinding
import nvv.location.util.Utils

class FriendsAdapter(context: Context) : BaseListAdapter<Friend>(context) {

    override fun createViewHolder(viewType: Int): BaseViewHolder<Friend> {
        return object : BaseViewHolder<Friend> {

            /**
             * Set only in createView, so createView must run before onBind or reading it throws.
             */
            private lateinit var binding: FriendItemBinding

            override fun createView(): View {
                binding = FriendItemBinding.inflate(LayoutInflater.from(context), null, false)
                return binding.root
            }

            override fun onBind(item: Friend, position: Int) {
                binding.entry = item
                // Only show the last location time when one has been reported
                if (item.location?.time != null && item.location!!.time > 0) {
                    val format: Format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                    // The time value is passed straight to the formatter, so it is treated as
                    // epoch milliseconds.
                    binding.latestLocationTime = format.format(item.location!!.time)
                } else {
                    binding.latestLocationTime = null
                }

                binding.isCharge =  Utils.isCharge()
                binding.isVip = AppUtils.isVip()

                binding.username = Utils.hidePhone(item.username);
                // Applies the new variables at once, so a reused row does not briefly show the
                // previous friend.
                binding.executePendingBindings()
            }
        }
    }

}
