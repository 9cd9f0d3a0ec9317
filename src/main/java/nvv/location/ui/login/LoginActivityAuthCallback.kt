package nvv.location.ui.login

import com.github.authpay.auth.LoginCallback
import nvv.common.util.ToastUtils
import galbedex.lib.MKMP
import galbedex.lib.entity.DouYinLoginReq
import galbedex.lib.entity.OpenPlatformUserInfo
import galbedex.lib.entity.TencentLoginReq
import app.location.MyApplication
import nvv.location.ui.common.dialog.LoadingDialog

/**
 * Forwards a successful platform authorization to the matching server login. On cancel or error it
 * only closes the dialog and shows a toast.
 */
class LoginActivityAuthCallback(
    private val loadingDialog: LoadingDialog,
    private val loginCallback: LoginActivityLoginCallback,
) : LoginCallback {
    override fun onSuccess(loginType: String, info: OpenPlatformUserInfo) {
        // loginType must match the provider's strings exactly. An unknown type does nothing and
        // leaves the loading dialog showing. The casts throw if info is not the expected request
        // type.
        when (loginType) {
            "qq" -> {
                val req = info as TencentLoginReq
                MKMP.getInstance().api().loginByQQ(req, loginCallback)
            }

            "weixin" -> {
                val req = info as TencentLoginReq
                // The WeChat openId is stored on the application before the server call.
                MyApplication.getInstance().setWxOpenId(req.openId)
                MKMP.getInstance().api().loginByWeiXin(req, loginCallback)
            }

            "douyin" -> {
                val req = info as DouYinLoginReq
                MKMP.getInstance().api().loginByDouYin(req, loginCallback)
            }
        }
    }

    override fun onCancel(loginType: String) {
        loadingDialog.dismiss()
        ToastUtils.show("登录取消")
    }

    override fun onError(loginType: String, code: Int, msg: String?) {
        loadingDialog.dismiss()
        ToastUtils.show("登录失败")
    }
}
