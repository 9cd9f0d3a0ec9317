/*
 * loadUnreadMsg fetches unread messages, tags them with the user id and stores them, then shows
 * the store's list for that user. markAllRead and handleLocationReq tell the server first and
 * change the store only after the server agrees. Store calls run in mainScope coroutines on the
 * main thread. The scope is cancelled on destroy, so server answers that arrive later no longer
 * touch the store.
 */
package nvv.location.ui.msg

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.location.MyApplication
import galbedex.lib.MKMP
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import nvv.common.util.ToastUtils
import nvv.location.data.entity.Msg
import nvv.location.data.source.DataSourceManager

/**
 * Messages of the logged-in user: unread ones come from the server and are kept in the local
 * store, and the list shows what the store holds for the user, newest first.
 */
class MsgViewModel : BaseViewModel() {
    /**
     * Read once, when the view model is made.
     */
    val loggedIn = MutableLiveData<Boolean>().apply { value = AppUtils.isLoggedIn() }
    val loading = MutableLiveData<Boolean>()
    val messages = MutableLiveData<List<Msg>>()

    private val dataSource = DataSourceManager.getMsgDataSource(MyApplication.instance)
    private val mainScope = MainScope()

    private fun userId(): String? = AppUtils.loginRespData?.userInfo?.id

    fun loadUnreadMsg() {
        val userId = userId()
        // Without a login the list is emptied and nothing is requested.
        if (!AppUtils.isLoggedIn() || userId == null) {
            messages.value = emptyList()
            return
        }
        // The loading flag is shared with handleLocationReq, so either call is skipped while the
        // other runs.
        if (loading.value == true) return
        loading.value = true
        MKMP.instance.api().getUnreadMessages(1, 100, object : RespDataCallback<List<Msg>> {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: List<Msg>?) {
                mainScope.launch {
                    // A failed load still shows what is stored.
                    if (success && !data.isNullOrEmpty()) {
                        // targetId ties the messages to this user, which findList(userId) filters
                        // on.
                        data.forEach { it.targetId = userId }
                        dataSource.insert(data)
                    }
                    messages.value = dataSource.findList(userId)
                    loading.value = false
                }
            }
        })
    }

    fun markAllRead() {
        // Only messages not yet read are sent; with none, or with no list yet, there is no
        // request.
        val unread = messages.value?.filter { !it.hasRead } ?: return
        if (unread.isEmpty()) return
        // Marked here only once the server has them read, else the next load would bring them back
        // unread.
        MKMP.instance.api().markMessageRead(unread.map { it.id }, object : SimpleRespCallback {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                if (success) {
                    unread.forEach { it.hasRead = true }
                    mainScope.launch { dataSource.update(unread) }
                }
            }
        })
    }

    /**
     * Answers a friend's request to locate this user: agree or refuse.
     */
    fun handleLocationReq(observerId: String, agree: Boolean, msg: Msg) {
        if (loading.value == true) return
        loading.value = true
        MKMP.instance.api().replyLocationRequest(observerId, agree, object : SimpleRespCallback {
            override fun onResponse(success: Boolean, code: Int, message: String) {
                if (success) {
                    msg.handled = 1
                    msg.hasRead = true
                    mainScope.launch {
                        dataSource.update(msg)
                        // The same list is set again so observers redraw the message that was
                        // changed in place.
                        messages.value = messages.value
                        loading.value = false
                    }
                } else {
                    // On failure the flag is cleared at once and the server message is shown.
                    loading.value = false
                    ToastUtils.show(message)
                }
            }
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mainScope.cancel()
    }
}
