/*
 * Reports a user-info response to a callback that takes only success, code and message, then
 * passes a non-blank returned username to ApiImpl when an auditor is logged in.
 */
package galbedex.lib.net.impl

import kotlin.jvm.internal.Ref
import nvv.location.data.entity.UserInfo
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback

internal class BindPhoneResponseCallback(
    private val cb: Ref.ObjectRef<SimpleRespCallback?>,
    private val api: ApiImpl
) : RespDataCallback<UserInfo?> {
    override fun onResponse(success: Boolean, code: Int, msg: String, info: UserInfo?) {
        cb.element?.onResponse(success, code, msg)
        // Clearing the shared reference keeps this callback from notifying the caller a second
        // time.
        cb.element = null
        if (api.isAuditorLoggedIn && info != null) {
            info.username?.takeIf { it.isNotBlank() }?.let {
                api.notifyAuditorInfo(it, null)
            }
        }
    }
}
