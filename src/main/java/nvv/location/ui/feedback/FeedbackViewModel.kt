/*
 * Holds the feedback form fields and sends them through the shared API client. `submit` validates
 * the content length and raises `submitting`. It then builds a `Feedback` from the current field
 * values. In the response callback it clears the flag and publishes the result wrapped in an
 * `Event`, which the activity observes.
 */
package nvv.location.ui.feedback

import android.view.View
import androidx.lifecycle.MutableLiveData
import galbedex.lib.MKMP
import galbedex.lib.entity.Event
import galbedex.lib.entity.Feedback
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseViewModel
import nvv.common.util.Logger
import nvv.common.util.ToastUtils

class FeedbackViewModel : BaseViewModel() {

    val content = MutableLiveData<String>()
    val contact = MutableLiveData<String>()
    val submitting = MutableLiveData<Boolean>()
    val onSubmitResultEvent = MutableLiveData<Event<Boolean>>()

    fun submit(v: View) {
        // Content must be at least 10 characters. Null or 9-character content only shows a hint
        // toast, and nothing is sent.
        if (content.value == null || content.value!!.length < 10) {
            ToastUtils.show("输入的内容太少~~")
            return
        }
        // Raised before the request so the activity shows its loading dialog until the callback
        // clears it.
        submitting.value = true
        val feedback = Feedback().apply {
            content =  this@FeedbackViewModel.content.value
            contact = this@FeedbackViewModel.contact.value
        }
        MKMP.instance.api().submitFeedback(feedback, object : SimpleRespCallback {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                submitting.value = false
                onSubmitResultEvent.value = Event(success)
                Logger.d("FeedbackViewModel", "反馈结果：$success")
            }
        })
    }
}
