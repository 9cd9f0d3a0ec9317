package nvv.location.ui.mine

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.github.user.login.LoginUtil
import nvv.common.util.ToastUtils
import androidx.annotation.NonNull
import galbedex.lib.MKMP
import nvv.location.data.entity.LocationAuthorized
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils
import app.location.AppResources
import app.location.MyApplication
import nvv.location.util.JumpUtils
import nvv.location.widget.MyAlertDialog

class MineViewModel : BaseViewModel() {
    @NonNull
    val loading = MutableLiveData<Boolean>()

    @NonNull
    val username = MutableLiveData<String>()

    @NonNull
    val vipDescription = MutableLiveData<String>()

    @NonNull
    val vip = MutableLiveData(false)

    @NonNull
    val charge = MutableLiveData(false)

    @NonNull
    val canPay = MutableLiveData(false)

    @NonNull
    val version = MutableLiveData(AppUtils.getVersionName())

    @NonNull
    val loggedIn = MutableLiveData(AppUtils.isLoggedIn())

    @NonNull
    val canRefund = MutableLiveData(AppUtils.canRefund(null))

    @NonNull
    val canMyAuthShow = MutableLiveData(false)

    @NonNull
    val icpApp = MutableLiveData(AppUtils.getAppInfo()?.icpApp)

    @NonNull
    val developmentMode = MutableLiveData(MyApplication.instance.getMMKV().decodeBool("development_mode_enabled"))

    @NonNull
    val logEnabled = MutableLiveData(MyApplication.instance.getMMKV().decodeBool("log_enabled"))

    fun logout(activity: Activity) {
        // The session is cleared before the login screen opens, and finish() comes last so Back
        // cannot return to this signed-in page.
        LoginUtil.logout()
        JumpUtils.goLogin(activity)
        activity.finish()
    }

    fun goCommonProblem(v: View) {
        JumpUtils.goCommonProblem(v.context)
    }

    fun goFeedback(v: View) {
        // Without a login, the user is sent to the login screen instead of feedback.
        if (AppUtils.isLoggedIn()) {
            JumpUtils.goFeedback(v.context)
        } else {
            JumpUtils.goLogin(v.context)
        }
    }

    fun goMyAuth(v: View) {
        if (AppUtils.isLoggedIn()) {
            JumpUtils.goLocationShare(v.context)
        } else {
            JumpUtils.goLogin(v.context)
        }
    }

    fun goPay(v: View) {
        if (AppUtils.isLoggedIn()) {
            JumpUtils.goPay(v.context)
        } else {
            JumpUtils.goLogin(v.context)
        }
    }

    fun goSdkList(v: View) {
        JumpUtils.goWebView(
            v.context, AppUtils.getSdkListUrl(),
            "第三方共享清单"
        )
    }

    fun goUserAgreement(v: View) {
        JumpUtils.goWebView(
            v.context, AppUtils.getAgreementUrl(),
            getString(AppResources.StringRes.user_agreement)
        )
    }

    fun goPrivatePolicy(v: View) {
        JumpUtils.goWebView(
            v.context, AppUtils.getPolicyUrl(),
            getString(AppResources.StringRes.privacy_policy)
        )
    }

    /**
     * Asks for confirmation first; the account is deleted only when the positive button is
     * pressed.
     */
    fun deleteAccount(context: Activity) {
        if (!AppUtils.isLoggedIn()) {
            ToastUtils.show("您还未登录，请先登录")
            return
        }
        MyAlertDialog(context)
            .setTitle("警告")
            .setMessage("注销账户会删除用户所有的信息，包括会员信息，确认是否注销？(若您是想退出登录，滑动页面到底部有退出按钮可以操作哦~)\n\n注销账户后取消微信登录授权方式：微信-设置-隐私-个人信息与权限-授权管理，选择我们的应用，然后解除授权即可。")
            .setNegativeButton("留下来", null)
            .setPositiveButton("注销") { _->
                loading.setValue(true)
                // loading was set true before the request and is cleared here on both success and
                // failure, so the spinner never stays up after a reply.
                MKMP.getInstance().api().deleteAccount(object : SimpleRespCallback {
                    override fun onResponse(success: Boolean, code: Int, msg: String) {
                        loading.setValue(false)
                        if (success) {
                            // logout() opens the login screen and finishes this activity, so the
                            // success toast shows over the login screen.
                            logout(context)
                            ToastUtils.show("账户成功注销")
                        } else {
                            ToastUtils.show("账户注销失败")
                        }
                    }
                })
            }
            .show()
    }

    fun loadAuthList() {
        MKMP.getInstance().api().getLocationAuthorizedList(object : RespDataCallback<List<LocationAuthorized>> {
            override fun onResponse(status: Boolean, code: Int, msg: String, data: List<LocationAuthorized>?) {
                // The entry is shown only for a non-null, non-empty list; status is ignored, so a
                // failed call with null data hides it.
                canMyAuthShow.setValue(data != null && data.isNotEmpty())
            }

        })
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The initial value is read only once, when the view model is built, so it is read again
        // on each resume.
        canRefund.setValue(AppUtils.canRefund(null))
    }

    fun goPersonalInfoCollectionList(v: View) =
        JumpUtils.goWebView(
            v.context,
            AppUtils.getPersonalInfoCollectionListUrl(),
            "个人信息收集清单"
        )

}
