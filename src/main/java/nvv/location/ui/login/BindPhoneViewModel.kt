/*
 * Holds the state of the bind-phone screen and drives the SMS verification and bind requests. A
 * timer reads the last send time from MMKV on each tick to produce the countdown text and the
 * canSendCode gate. The Mob SMS event handler is registered in onCreate and removed in onDestroy,
 * and it routes SDK results back into sending, binding and doBind. bind either submits the entered
 * code to SMSSDK, whose success callback then calls doBind, or calls doBind directly when no code
 * is required. checkCodeRequired caches the server's answer for each number, so editing back to a
 * number already checked does not query again.
 */
package nvv.location.ui.login

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import com.github.user.login.LoginUtil
import com.github.user.login.VerifyCodeHandleCallback
import com.mob.MobSDK
import com.github.commons.base.entity.AbstractTimer
import nvv.common.util.ToastUtils
import galbedex.lib.MKMP
import galbedex.lib.entity.Event
import galbedex.lib.entity.PreLoginCheckResult
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils
import app.location.MyApplication

class BindPhoneViewModel : BaseViewModel() {

    val sendText = MutableLiveData<String>()
    val code = MutableLiveData<String>()
    //是否可以发送验证码
    private var canSendCode = false
    /**
     * Each tick recomputes from the stored send time. For example, a send 42 seconds ago gives the
     * text "18" and canSendCode false, and at 60 seconds or more the label resets and sending is
     * allowed. Because the time is kept in MMKV, the countdown carries over when the screen is
     * reopened.
     */
    private val myTimer = object : AbstractTimer(true) {
        override fun onTick() {
            val lastSendTime: Long = MyApplication.instance.getMMKV().decodeLong("sms_last_send_time")
            val elapsedSeconds = (System.currentTimeMillis() - lastSendTime) / 1000
            canSendCode = elapsedSeconds >= 60
            sendText.value = if (elapsedSeconds >= 60) "获取验证码" else "${60 - elapsedSeconds}"
        }
    }
    //正在发送短信
    val sending = MutableLiveData<Boolean>()

    //正在绑定手机号
    val binding = MutableLiveData<Boolean>()
    val phone = MutableLiveData<String>()
    val canNext = MutableLiveData<Boolean>(false)
    //正在检查此手机号
    val checking = MutableLiveData<Boolean>(false)
    //已经检查过的手机号 键：phone, 值： codeRequired
    private val checkedPhone = HashMap<String, Boolean>()
    //此手机号是否需要输入验证码
    val codeRequired = MutableLiveData<Boolean>(false)

    //绑定手机号成功
    val onBindSuccess = MutableLiveData<Event<Unit>>()

    private val mobEventHandler = object : EventHandler() {
        override fun afterEvent(event: Int, result: Int, data: Any?) {
            // The callback supplies LoginUtil with the SMSSDK event and result constants to match
            // against, and its hooks update this model's flags or continue with doBind.
            LoginUtil.handleMobEvent(event, result, data, object : VerifyCodeHandleCallback {

                override fun getVerificationEventCode(): Int {
                    return SMSSDK.EVENT_GET_VERIFICATION_CODE
                }

                override fun submitVerificationEventCode(): Int {
                    return SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE
                }

                override fun resultCompleteCode(): Int {
                    return SMSSDK.RESULT_COMPLETE
                }

                override fun dismissSending() {
                    sending.value = false
                }

                override fun onSendSuccess() {
                    //获取验证码成功后，记录发送时间，下次获取验证码时，只有距离此次停留60秒才可以重新获取验证码
                    MyApplication.instance.getMMKV().encode("sms_last_send_time", System.currentTimeMillis())
                }

                override fun onVerifyError() {
                    binding.value = false
                }

                // binding is already true from bind here, and doBind clears it when the server
                // answers.
                override fun onVerifySuccess() {
                    doBind()
                }
            })
        }
    }

    /**
     * 绑定手机号
     */
    internal fun doBind() {
        binding.value = true
        // phone.value is non-null here because bind has already rejected an empty number. On
        // success the auto_login flag is stored before the one-shot success event fires.
        MKMP.getInstance().api().bindPhone(phone.value!!, null, object : SimpleRespCallback {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                if (success) {
                    MKMP.getInstance().getMMKV().encode("auto_login", true)
                    binding.value = false
                    onBindSuccess.value = Event(Unit)
                } else {
                    binding.value = false
                    ToastUtils.show(msg)
                }
            }
        })
    }

    //手动点击绑定手机号
    fun bind() {
        if (TextUtils.isEmpty(phone.value)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (codeRequired.value == true && TextUtils.isEmpty(code.value)) {
            ToastUtils.show("请输入验证码");
            return;
        }

        //需要短信验证就检查验证码，否则直接请求绑定手机号接口
        if (codeRequired.value == true) {
            binding.value = true
            // binding stays true until onVerifyError or the response to doBind clears it. The
            // result arrives through mobEventHandler, not as a return value.
            SMSSDK.submitVerificationCode("86", phone.value!!, code.value!!)
        } else
            doBind()
    }

    /**
     * 检查下一步是否可用
     */
    fun checkCanNext() {
        // For example, with checking false, a valid number, codeRequired true and an empty code,
        // the result is false, and typing any code makes it true. codeRequired is never null
        // because it starts at false.
        canNext.value = checking.value != true && AppUtils.isPhoneNumRight(phone.value, true)
                && !(codeRequired.value!! && TextUtils.isEmpty(code.value))
    }

    /**
     * 检查此手机号是否需要验证码
     */
    fun checkCodeRequired() {
        // The activity calls this only after isPhoneNumRight has passed, so phone.value is set
        // here.
        val phone = phone.value!!
        val required = checkedPhone[phone]
        if (required != null) {
            codeRequired.value = required
            return
        } else {
            // While the request is in flight, checking is true, so checkCanNext keeps next
            // disabled until the answer arrives.
            codeRequired.value = false
            checking.value = true
            MKMP.getInstance().api().preLoginCheck(phone, object : RespDataCallback<PreLoginCheckResult> {
                override fun onResponse(success: Boolean, code: Int, msg: String, result: PreLoginCheckResult?) {
                    checking.value = false
                    if (success && result != null) {
                        //是否需要输入验证码
                        codeRequired.value = result.getVerifyCodeRequired();
                        checkedPhone[phone] = result.getVerifyCodeRequired()!!;
                    }
                }
            })
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The timer start and handler registration are paired with the stop and unregister in
        // onDestroy, so the SDK never calls back into a destroyed model.
        myTimer.start(0, 1000)
        SMSSDK.registerEventHandler(mobEventHandler)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        myTimer.stop()
        SMSSDK.unregisterEventHandler(mobEventHandler)
    }

    /**
     * 发送验证码
     * @param delay 是否延迟0.5s再请求验证码
     */
    fun sendCode(delay: Boolean = false) {
        // A request within 60 seconds of the last successful send returns silently.
        if (!canSendCode) {
            return
        }

        if (AppUtils.isPhoneNumRight(phone.value, true)) {
            sending.value = true

            // The SDK request runs on the application executor, off the main thread. sending is
            // cleared later through the handler's dismissSending, not here.
            MyApplication.instance.executor.execute {
                if (delay) Thread.sleep(500)
                // A non-empty template code from LoginUtil selects the SMSSDK overload that takes
                // it; otherwise the default request is used.
                val mobSMSTmpCode = LoginUtil.getMobSMSTmpCode(MobSDK.getAppkey())
                if (TextUtils.isEmpty(mobSMSTmpCode)) {
                    SMSSDK.getVerificationCode("86", phone.value)
                } else
                    SMSSDK.getVerificationCode(mobSMSTmpCode, "86", phone.value)
            }
        } else {
            ToastUtils.show("手机号格式错误")
        }
    }
}
