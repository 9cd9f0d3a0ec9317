/*
 * Holds the registration form state and drives sign-up, with an optional SMS verification step
 * through SMSSDK. When smsEnabled is true, onCreate starts a repeating timer and registers the SMS
 * handler, and onDestroy undoes both. onSendCodeClicked requests a code, and onSubmitClicked
 * validates the form and then either submits the code or registers directly. A confirmed code
 * leads to doRegister, which posts to the server and then tries a password login. Results reach
 * the screen only through the loading flag and the two Event LiveData values, and the last send
 * time kept in MMKV drives the countdown.
 */
package nvv.location.ui.register

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import com.tencent.mmkv.MMKV
import io.reactivex.android.schedulers.AndroidSchedulers
import com.github.commons.base.entity.AbstractTimer
import nvv.common.util.EncryptUtils
import nvv.common.util.Logger
import nvv.common.util.ToastUtils
import nvv.http.converter.JsonResponseConverter
import nvv.location.R
import nvv.location.data.entity.LoginResp
import galbedex.lib.entity.Event
import nvv.location.util.PhoneValidator
import galbedex.lib.utils.AppUtils
import nvv.location.net.ApiUtil
import galbedex.lib.net.callback.NetCallback
import galbedex.lib.ui.BaseViewModel
import org.json.JSONObject

class RegisterViewModel : BaseViewModel() {

    var phone = MutableLiveData<String>() //登录手机号
    var password = MutableLiveData<String>() //登录密码
    val loading = MutableLiveData<Boolean>()
    val autoLoginEvent = MutableLiveData<Event<Unit>>()
    val registerSuccessEvent = MutableLiveData<Event<Unit>>()

    val smsCode = MutableLiveData<String>()

    /**
     * Each tick recomputes the send-button countdown from the stored send time. The timer runs
     * only between onCreate and onDestroy, and only when SMS is enabled.
     */
    private val timer = object : AbstractTimer(true) {
        override fun onTick() {
            updateCountdown()
        }
    }

    val sendButtonText = MutableLiveData<String>()
    //是否需要短信验证码
    val smsEnabled = MutableLiveData<Boolean>().apply {
        // Read once at construction. It is false when there is no app config or useVerifyCode is
        // unset, which turns off the timer, the SMS handler and the code check on submit.
        value = AppUtils.appConfig != null && (AppUtils.appConfig?.useVerifyCode ?: false)
    }

    override fun onCreate(owner: LifecycleOwner) {
        if (smsEnabled.value == true) {
            timer.start(0, 100)
            SMSSDK.registerEventHandler(smsEventHandler)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (smsEnabled.value == true) {
            timer.stop()
            SMSSDK.unregisterEventHandler(smsEventHandler)
        }
    }

    /**
     * Receives SMSSDK results for both requesting and submitting a code, and a Throwable payload
     * marks any failure.
     */
    private val smsEventHandler = object : EventHandler() {

        override fun afterEvent(event: Int, result: Int, payload: Any?) {
            // The work is posted to the Android main thread because it sets LiveData values and
            // shows toasts.
            AndroidSchedulers.mainThread().scheduleDirect(Runnable {
                if (payload is Throwable) {
                    loading.value = false
                    // A failure without a message only clears loading and shows no toast.
                    val message = payload.message ?: return@Runnable
                    try {
                        // The message is parsed as JSON and its status code picks the toast. A
                        // parse failure or a missing status falls to the generic send-failed toast
                        // in the catch block.
                        val json = JSONObject(message)
                        Logger.e("LoginViewModel", "mob error: $json")
                        //根据Mob返回的错误码提示
                        val status = json.getInt("status")
                        val msg = when (status) {
                            467 -> {
                                "校验验证码请求频繁"
                            }
                            468 -> {
                                "验证码错误"
                            }
                            // These codes show their toast directly and return, skipping the
                            // shared toast below; 477 and 478 do the same.
                            463, 464, 465 -> {
                                ToastUtils.show("验证码发送次数已达上限")
                                return@Runnable
                            }
                            477 -> {
                                ToastUtils.show("验证码发送次数已达上限")
                                return@Runnable
                            }
                            478 -> {
                                ToastUtils.show("验证码发送次数已达上限")
                                return@Runnable
                            }
                            457, 603 -> {
                                "手机号码格式错误"
                            }
                            472 -> {
                                "发送短信验证过于频繁"
                            }
                            else -> {
                                Logger.e("LoginViewModel", "Mob平台受限了")
                                "验证码发送失败"
                            }
                        }
                        ToastUtils.show(msg)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.show("验证码发送失败")
                    }
                } else {
                    // A finished code request ends loading. Only a complete result stores the send
                    // time, which restarts the 60-second countdown.
                    if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        loading.value = false
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            MMKV.defaultMMKV().encode("sms_last_send_time", System.currentTimeMillis())
                        }
                    } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        // A verified code goes on to registration with loading still set, so
                        // doRegister's callbacks are what clear it.
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            doRegister()
                        }
                    }
                }
            })
        }
    }

    /**
     * Derives the button text from the stored send time. For example, a code sent 15,000 ms ago
     * gives 15 elapsed seconds and the text 45. At 60 seconds or more, or with no stored time
     * (decoded as 0), it shows the send_code string.
     */
    private fun updateCountdown() {
        val lastSendTime = MMKV.defaultMMKV().decodeLong("sms_last_send_time")
        val elapsedSeconds = (System.currentTimeMillis() - lastSendTime) / 1000
        sendButtonText.value = if (elapsedSeconds >= 60) {
            getString(R.string.send_code)
        } else {
            (60 - elapsedSeconds).toString()
        }
    }

    /**
     * Requires phone and password to be non-null, which onSubmitClicked checks first. The password
     * is sent as its MD5 hash, together with the package name as appId.
     */
    private fun doRegister() {
        val map = HashMap<String, String>()
        map["username"] = phone.value!!
        map["password"] = EncryptUtils.getMD5Code(password.value!!)
        map["appId"] = AppUtils.packageName
        ApiUtil.postParams("/register/app", map, JsonResponseConverter(LoginResp::class.java), object : NetCallback<LoginResp>(LoginResp::class.java) {
            override fun onSuccess(resp: LoginResp) {
                if (resp.isSuccessful) {
                    // After a successful sign-up it logs in with the plain password. A successful
                    // login triggers auto login and saves the auto_login flag, while a failed
                    // login still reports registration success.
                    ApiUtil.loginByPassword(phone.value!!, password.value!!) { success, _, _ ->
                        loading.value = false
                        if (success) {
                            autoLoginEvent.value = Event(Unit)
                            MMKV.defaultMMKV().encode("auto_login", true)
                        } else {
                            registerSuccessEvent.value = Event(Unit)
                        }
                    }
                } else {
                    loading.value = false
                    ToastUtils.show(resp.msg)
                }
            }

            override fun onError(t: Throwable) {
                loading.value = false
                Logger.e("RegisterViewModel", "注册失败：${t.message}")
                ToastUtils.show(getString(R.string.server_access_fail_try_later))
            }
        })
    }

    /**
     * Checks phone, password and, when SMS is on, the code for emptiness in that order, then
     * checks the phone format. Only a fully valid form sets loading.
     */
    fun onSubmitClicked(v: View) {
        if (TextUtils.isEmpty(phone.value)) {
            ToastUtils.show("手机号不能为空")
            return
        }
        if (TextUtils.isEmpty(password.value)) {
            ToastUtils.show("密码不能为空")
            return
        }
        if (smsEnabled.value == true && TextUtils.isEmpty(smsCode.value)) {
            ToastUtils.show("短信验证码不能为空")
            return
        }
        val isPhoneValid = PhoneValidator.isPhoneNumber(phone.value)
        if (!isPhoneValid) {
            ToastUtils.show("手机号错误")
        } else {
            loading.value = true
            // With SMS on, registration waits for smsEventHandler to confirm the code.
            if (smsEnabled.value == true) {
                SMSSDK.submitVerificationCode("86", phone.value, smsCode.value)
            } else {
                doRegister()
            }
        }
    }

    fun onSendCodeClicked(v: View) {
        // Clicks are ignored unless the button shows send_code, meaning no countdown is running.
        // Before the first timer tick the text is null, so clicks are ignored then too.
        if (sendButtonText.value != getString(R.string.send_code)) {
            return
        }
        if (TextUtils.isEmpty(phone.value)) {
            ToastUtils.show("请输入手机号")
            return
        }
        val isPhoneValid = PhoneValidator.isPhoneNumber(phone.value)
        if (isPhoneValid) {
            loading.value = true
            SMSSDK.getVerificationCode(AppUtils.mobTechTempCode, "86", phone.value)
        } else {
            ToastUtils.show("手机号码格式错误")
        }
    }

}
