/*
 * Holds the phone and password form state and performs password login. checkCanLogin derives
 * canLogin from the current values. login checks that both fields are non-empty, sets logging to
 * true and calls loginByPassword. Its callback clears logging, then either sets auto_login and
 * posts a success Event or shows the server message.
 */
package nvv.location.ui.login

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import nvv.common.util.ToastUtils
import galbedex.lib.MKMP
import galbedex.lib.entity.Event
import nvv.location.data.entity.LoginRespData as LoginResp
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils

class PhoneLoginViewModel : BaseViewModel() {

    val phone = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val logging = MutableLiveData<Boolean>()

    val onLoginSuccess = MutableLiveData<Event<Unit>>()

    /**
     * canLogin starts false and changes only when checkCanLogin runs.
     */
    val canLogin = MutableLiveData<Boolean>().apply { value = false }

    fun checkCanLogin() {
        // canLogin needs a phone that passes isPhoneNumRight plus any non-empty password.
        this.canLogin.value =
            AppUtils.isPhoneNumRight(phone.value, false) && !TextUtils.isEmpty(password.value)
    }

    /**
     * login checks only for empty fields, not isPhoneNumRight, so it does not depend on canLogin.
     */
    fun login() {
        if (TextUtils.isEmpty(phone.value)) {
            ToastUtils.show("请输入账号")
            return
        }
        if (TextUtils.isEmpty(password.value)) {
            ToastUtils.show("请输入密码")
            return
        }
        logging.value = true
        // The !! calls cannot fail here, because both values were checked non-empty above and
        // TextUtils.isEmpty treats null as empty.
        MKMP.getInstance().api().loginByPassword(
            phone.value!!,
            password.value!!,
            object :RespDataCallback<LoginResp> {
                override fun onResponse(success: Boolean, code: Int, msg: String, parsed: LoginResp?) {
                    if (success) {
                        MKMP.getInstance().getMMKV().encode("auto_login", true)
                        // logging is cleared on both branches, so the dialog in PhoneLoginActivity
                        // closes whatever the outcome.
                        logging.value = false
                        onLoginSuccess.value = Event(Unit)
                    } else {
                        logging.value = false
                        ToastUtils.show(msg)
                    }
                }
            },
        )
    }

}
