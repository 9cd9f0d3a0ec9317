package nvv.location.ui.login

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import nvv.common.util.ToastUtils
import app.location.MyApplication
import nvv.location.data.entity.LoginRespData
import galbedex.lib.entity.Event
import nvv.location.net.ApiUtil
import galbedex.lib.ui.BaseViewModel
import nvv.location.util.AppUtils
import nvv.location.util.PhoneValidator

/**
 * Drives the register form. A successful registration is followed at once by a password login with
 * the same values, so the user leaves this screen signed in.
 */
class RegisterViewModel : BaseViewModel() {

    var phone = MutableLiveData<String>().apply {
        value = AppUtils.getUsername()
    }

    var password = MutableLiveData<String>()

    val loading = MutableLiveData<Boolean>()

    val finishEvent = MutableLiveData<Event<Unit>>()

    /**
     * 注册
     */
    fun register(v: View) {
        if (!PhoneValidator.isPhoneNumber(phone.value)) {
            ToastUtils.show("手机号错误")
            return
        }
        if (TextUtils.isEmpty(password.value)) {
            ToastUtils.show("密码不能为空")
            return
        }
        loading.value = true
        // loading stays true on success: autoLogin clears it when the login call returns, so the
        // dialog spans both requests.
        ApiUtil.register(phone.value!!, password.value!!) { isSuccess, errMsg ->
            if (isSuccess) {
                autoLogin()
            } else {
                loading.value = false
                ToastUtils.show(errMsg)
            }
        }
    }

    /**
     * 自动登录
     */
    private fun autoLogin() {
        ApiUtil.loginByPassword(phone.value!!, password.value!!) { isSuccess, errMsg, _: LoginRespData? ->
            loading.value = false
            if (isSuccess) {
                // The auto_login flag is written only after the login succeeds.
                MyApplication.getInstance().getMMKV().encode("auto_login", true)
                finishEvent.value = Event(Unit)
            } else {
                ToastUtils.show(errMsg)
            }
        }
    }
}
