/*
 * Backs a friends screen by exposing the loading state, the friend list and the login state as
 * LiveData. The add action sends a logged-in user to the add screen; otherwise it opens login and
 * finishes MainActivity. The friend list comes from the MKMP API, and a loading flag keeps
 * requests from overlapping.
 */
package nvv.location.ui.friends

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.github.commons.base.ActivityStack
import galbedex.lib.MKMP
import galbedex.lib.entity.Friend
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils
import nvv.location.ui.main.MainActivity
import nvv.location.util.JumpUtils

class FriendsViewModel : BaseViewModel() {

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val items: MutableLiveData<List<Friend>> = MutableLiveData<List<Friend>>().apply { value = emptyList() }
    /**
     * Read once when the view model is created; nothing in this class updates it afterwards.
     */
    val loggedIn: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = AppUtils.isLoggedIn() }

    fun goAdd(v: View) {
        if (AppUtils.isLoggedIn()) {
            JumpUtils.goAdd(v.context)
        } else {
            JumpUtils.goLogin(v.context)
            ActivityStack.getInstance().finishActivity(MainActivity::class.java.name)
        }
    }

    fun loadFriendList() {
        // While a request is in flight, repeat calls return here; the callback clears the flag
        // whatever the outcome.
        if (loading.value == true) return
        loading.value = true
        MKMP.getInstance().api().getFriendList(object : RespDataCallback<List<Friend>> {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: List<Friend>?) {
                loading.value = false
                // success and code are ignored and a null payload becomes an empty list, so a
                // failed call shows an empty list rather than null.
                items.value = data ?: emptyList()
            }
        })
    }

}
