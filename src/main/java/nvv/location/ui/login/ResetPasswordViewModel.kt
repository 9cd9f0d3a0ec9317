/*
 * Drives the reset-password form, where a verification code is sent by SMS before a new password
 * is set. requestCode checks that the phone is valid and belongs to an existing user before asking
 * SMSSDK for a code, and the SDK answers later through smsHandler, which clears loading and either
 * shows an error or records the send time. A timer keeps recomputing the code button label from
 * that stored time, and requestCode only proceeds while the label is the idle text. resetPassword
 * sends phone, password and code, then logs in with the same credentials and emits finishEvent.
 */
package nvv.location.ui.login

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import com.github.commons.base.entity.AbstractTimer
import nvv.common.util.Logger
import nvv.common.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import app.location.MyApplication
import nvv.location.data.entity.LoginRespData
import galbedex.lib.entity.Event
import nvv.location.net.ApiUtil
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils
import nvv.location.util.PhoneValidator
import org.json.JSONObject

class ResetPasswordViewModel : BaseViewModel() {

    var phone = MutableLiveData<String>().apply {
        value = AppUtils.username
    }

    var password = MutableLiveData<String>()

    val loading = MutableLiveData<Boolean>()

    val finishEvent = MutableLiveData<Event<Unit>>()

    var code = MutableLiveData<String>()

    /**
     * Started in onCreate and stopped in onDestroy, and each tick rewrites codeButtonText.
     */
    private val countdownTimer = object : AbstractTimer(true) {
        override fun onTick() {
            updateCountdown()
        }
    }

    val codeButtonText = MutableLiveData<String>()

    /**
     * 获取验证码
     */
    fun requestCode(v: View) {
        // Blocks requests during the 60 second cooldown; the label is also null until the first
        // timer tick, which blocks requests too.
        if (codeButtonText.value != "获取验证码") {
            return
        }
        val phoneStr = phone.value ?: ""
        if (PhoneValidator.isPhoneNumber(phoneStr)) {
            loading.value = true
            // Loading stays on after a code is requested and is only cleared by smsHandler once
            // the SDK reports back.
            ApiUtil.checkUserExists(phoneStr) {
                if (it) {
                    val techTempCode = AppUtils.mobTechTempCode
                    // The stored template code is passed to the SDK only when one is set;
                    // otherwise the overload without it is used.
                    if (TextUtils.isEmpty(techTempCode)) {
                        SMSSDK.getVerificationCode("86", phoneStr)
                    } else {
                        SMSSDK.getVerificationCode(techTempCode, "86", phoneStr)
                    }
                } else {
                    loading.value = false
                    ToastUtils.show("验证码发送失败，用户不存在")
                }
            }
        } else {
            ToastUtils.show("手机号错误")
        }
    }

    /**
     * 重置密码
     */
    fun resetPassword() {
        if (!PhoneValidator.isPhoneNumber(phone.value)) {
            ToastUtils.show("手机号错误")
            return
        }
        if (TextUtils.isEmpty(password.value)) {
            ToastUtils.show("密码不能为空")
            return
        }
        if (TextUtils.isEmpty(code.value)) {
            ToastUtils.show("验证码不能为空")
            return
        }
        loading.value = true
        ApiUtil.resetPassword(phone.value!!, password.value!!, code.value!!) { isSuccess, errMsg ->
            if (isSuccess) {
                login()
            } else {
                loading.value = false
                ToastUtils.show(errMsg)
            }
        }
    }

    /**
     * 登录
     */
    private fun login() {
        // Loading set in resetPassword is cleared here, so it spans both requests.
        ApiUtil.loginByPassword(phone.value!!, password.value!!) { isSuccess, errMsg, _: LoginRespData? ->
            loading.value = false
            if (isSuccess) {
                MyApplication.instance.getMMKV().encode("auto_login", true)
                finishEvent.value = Event(Unit)
            } else {
                ToastUtils.show(errMsg)
            }
        }
    }

    /**
     * Elapsed time is whole seconds since the stored send time: a send 15.3 s ago gives 15 and a
     * label of 45s. With no stored time MMKV returns 0, so the elapsed value is huge and the idle
     * label shows.
     */
    private fun updateCountdown() {
        val kv = MyApplication.instance.getMMKV()
        val lastSendTime = kv.decodeLong("sms_last_send_time")
        val seconds = (System.currentTimeMillis() - lastSendTime) / 1000
        codeButtonText.value = if (seconds >= 60) {
            "获取验证码"
        } else {
            "${60 - seconds}s后可重发"
        }
    }

    private val smsHandler = object : EventHandler() {
        override fun afterEvent(event: Int, result: Int, data: Any?) {
            // The SDK callback is moved to the main thread because LiveData.value may only be set
            // there.
            AndroidSchedulers.mainThread().scheduleDirect {
                if (data is Throwable) {
                    loading.value = false
                    // An error without a message ends here with loading off and no toast.
                    val mobErrorStr = data.message ?: return@scheduleDirect
                    try {
                        // The message is expected to be JSON with an int "status". If parsing
                        // fails or the key is missing, the exception is printed and the general
                        // failure is shown.
                        val mobError = JSONObject(mobErrorStr)
                        Logger.d("LoginViewModel", "mob error: $mobError")
                        // Several status values share one message, and any unlisted status falls
                        // back to the general send failure.
                        val errorMsg = when (mobError.getInt("status")) {
                            457 -> {
                                "手机号错误"
                            }
                            468 -> {
                                "验证码错误"
                            }
                            467 -> {
                                "验证码无法验证"
                            }
                            477, 478, 463, 464, 465 -> {
                                "验证码发送失败"
                            }
                            603 -> {
                                "手机号错误"
                            }
                            472 -> {
                                "验证码发送失败"
                            }
                            else -> {
                                Logger.d("LoginViewModel", "Mob平台受限了")
                                "验证码发送失败"
                            }
                        }
                        ToastUtils.show(errorMsg)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.show("验证码发送失败")
                    }
                } else {
                    // 2: 获取验证码事件，-1: 成功
                    when (event) {
                        SMSSDK.EVENT_GET_VERIFICATION_CODE -> {
                            loading.value = false
                            // Any other result only clears loading, with no message; storing the
                            // time restarts the countdown on the next tick.
                            if (result == SMSSDK.RESULT_COMPLETE) {
                                // 验证码发送成功
                                MyApplication.instance.getMMKV().encode("sms_last_send_time", System.currentTimeMillis())
                                ToastUtils.show("验证码发送成功")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both the timer and the handler registration started here are undone in onDestroy.
     */
    override fun onCreate(owner: LifecycleOwner) {
        countdownTimer.start(0, 100)
        SMSSDK.registerEventHandler(smsHandler)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        countdownTimer.stop()
        SMSSDK.unregisterEventHandler(smsHandler)
    }
}
