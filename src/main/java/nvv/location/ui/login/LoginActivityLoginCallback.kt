package nvv.location.ui.login

import android.content.Intent
import nvv.common.util.ToastUtils
import galbedex.lib.MKMP
import nvv.location.data.entity.LoginRespData as LoginResp
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.utils.AppUtils
import nvv.location.ui.common.dialog.LoadingDialog
import nvv.location.util.JumpUtils

class LoginActivityLoginCallback(
    private val loadingDialog: LoadingDialog,
    private val activity: LoginActivity
) : RespDataCallback<LoginResp> {
    /**
     * On success, a username that passes the phone check goes to the
     * main screen and sets auto_login. Any other username opens BindPhoneActivity and leaves this
     * activity open.
     */
    override fun onResponse(success: Boolean, code: Int, msg: String, parsed: LoginResp?) {
        if (success) {
            val mobile = parsed?.userInfo?.username
            if (AppUtils.isPhoneNumRight(mobile, false)) {
                MKMP.getInstance().getMMKV().encode("auto_login", true)
                loadingDialog.dismiss()
                JumpUtils.goMain(activity)
                activity.finish()
            } else {
                loadingDialog.dismiss()
                JumpUtils.startActivity(activity, Intent(activity, BindPhoneActivity::class.java))
            }
        } else {
            loadingDialog.dismiss()
            ToastUtils.show(msg)
        }
    }
}
