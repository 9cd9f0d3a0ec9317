package nvv.location.ui.login

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.MutableLiveData

import nvv.common.util.ToastUtils

import app.location.MyApplication
import galbedex.lib.entity.Event
import nvv.location.net.ApiUtil
import galbedex.lib.ui.BaseViewModel
import nvv.location.util.AppUtils
import nvv.location.util.PhoneValidator

class LoginPasswordViewModel : BaseViewModel() {

    /**
     * Both fields are prefilled from the stored credentials, so the form may open already
     * complete.
     */
    var username = MutableLiveData<String>().also {
        it.value = AppUtils.getUsername()
    }

    var password = MutableLiveData<String>().also {
        it.value = AppUtils.getPassword()
    }

    val loading = MutableLiveData<Boolean>()

    val loginEvent = MutableLiveData<Event<Unit>>()

    fun onLoginClick(v: View) {
        if (!PhoneValidator.isPhone(username.value)) {
            ToastUtils.show("手机号错误")
            return
        }
        if (TextUtils.isEmpty(password.value)) {
            ToastUtils.show("密码不能为空")
            return
        }
        loading.value = true
        // password was checked non-empty and username passed the phone check above, so the
        // assertions are relied on here.
        ApiUtil.loginByPassword(username.value!!, password.value!!) { success, errMsg, _ ->
            loading.value = false
            if (success) {
                // auto_login is recorded as true only after a successful login.
                MyApplication.getInstance().kv.encode("auto_login", true)
                loginEvent.value = Event(Unit)
            } else {
                ToastUtils.show(errMsg)
            }
        }
    }
}
