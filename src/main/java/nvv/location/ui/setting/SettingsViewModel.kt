/*
 * Backs the settings screen: it exposes session-derived LiveData for binding, opens agreement
 * pages, and runs logout and account deletion behind confirmation dialogs. Logout clears local
 * state first and sends the server request without using its result, while deletion waits for the
 * server's answer before clearing data and logging out. The loading flag is shared across both
 * flows: deletion sets and clears it, then logout sets it again until the delayed redirect to
 * login.
 */
package nvv.location.ui.setting

import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV
import nvv.common.util.ToastUtils
import nvv.common.util.UiUtils
import nvv.http.converter.JsonResponseConverter
import nvv.location.R
import nvv.location.data.entity.Resp
import nvv.location.helper.LoginNavigator
import nvv.location.helper.PushAliasHelper
import nvv.location.helper.SessionManager
import nvv.location.net.HttpUtil
import nvv.location.net.NetCallback
import nvv.location.service.LocationService
import nvv.location.ui.BaseViewModel
import nvv.location.widget.ConfirmDialogBuilder
import org.greenrobot.eventbus.EventBus

class SettingsViewModel : BaseViewModel() {
    /**
     * These values, like exitText and loggedIn, are read once when the ViewModel is created, and
     * nothing here updates them after a logout.
     */
    val userName = MutableLiveData<String>().apply {
        value = SessionManager.userName()
    }

    val exitText = MutableLiveData<String>().apply {
        value = "退出" + SessionManager.accountName()
    }

    /**
     * True while a request or the post-logout delay is running; both the logout and deletion paths
     * write it.
     */
    val loading = MutableLiveData<Boolean>()

    val loggedIn = MutableLiveData<Boolean>().apply {
        value = SessionManager.isLoggedIn()
    }

    fun openUserAgreement(v: View) {
        LoginNavigator.openWebPage(v.context, "https://www.vendor-site.example/location/agreement.html", getString(R.string.user_agreement))
    }

    fun openPrivacyPolicy(v: View) {
        LoginNavigator.openWebPage(v.context, "https://www.vendor-site.example/location/policy.html", getString(R.string.privacy_policy))
    }


    /**
     * The positive button runs LogoutClickListener rather than logout(), so this path also stops
     * LocationService and posts the exit event but leaves the auto_login key in place.
     */
    fun confirmLogout(v: View) {
        val activity = UiUtils.getActivityByContext(v.context)
        ConfirmDialogBuilder(activity)
            .title("警告")
            .message("退出后你的亲友将丢失你的位置，确定要退出吗？")
            .negativeButton(getString(R.string.cancel), null)
            .positiveButton(getString(R.string.ok), LogoutClickListener(v))
            .show()
    }


    /**
     * The /logout callback is empty, so the user is sent to login after a fixed 2000 ms whatever
     * the server answers.
     */
    fun logout(v: View) {
        loading.value = true
        // The alias must be removed before clearSession, because the user id is read from the
        // session data.
        if (SessionManager.loginData()?.userInfo?.id != null) {
            PushAliasHelper.removeAlias(
                v.context,
                SessionManager.loginData()!!.userInfo!!.id!!
            )
        }
        // Removing this key makes SplashViewModel.login skip token login on the next start.
        MMKV.defaultMMKV().remove("auto_login")
        SessionManager.clearSession()
        HttpUtil.request(
            "/logout",
            JsonResponseConverter(Resp::class.java),
            LogoutCallback()
        )

        // 延迟后关闭加载状态并跳转到登录页
        v.postDelayed({
            loading.value = false
            LoginNavigator.startLogin(v.context)
        }, 2000)
    }


    fun confirmDeleteAccount(v: View) {
        // Deletion needs an active session; without one, only a toast is shown and no dialog
        // opens.
        if (!SessionManager.isLoggedIn()) {
            ToastUtils.showShort("您还未登录，请先登录")
            return
        }
        val activity = UiUtils.getActivityByContext(v.context)
        ConfirmDialogBuilder(activity)
            .title("警告")
            .message("销户操作将清除你在本平台所有数据，且无法恢复，确定要销户吗？")
            .negativeButton("留下来", null)
            .positiveButton("确定销户", DeleteAccountClickListener(v))
            .show()
    }


    /**
     * Nested rather than inner, so it cannot reach loading and shows no progress; it needs the
     * View only for its context.
     */
    private class LogoutClickListener constructor(
        private val view: View
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (SessionManager.loginData()?.userInfo?.id != null) {
                PushAliasHelper.removeAlias(
                    view.context,
                    SessionManager.loginData()!!.userInfo!!.id!!
                )
            }
            SessionManager.clearSession()
            HttpUtil.request(
                "/logout",
                JsonResponseConverter(Resp::class.java),
                ExitLogoutCallback()
            )
            // 停掉LocationService
            view.context.stopService(
                Intent(
                    view.context,
                    LocationService::class.java
                )
            )
            // Sent as a plain string event, so only subscribers that match this exact string react
            // to it.
            EventBus.getDefault().post("nvv.location.ACTION_COMPLETE_EXIT_APP")
        }


        private class ExitLogoutCallback : NetCallback<Resp>() {
            override fun onSuccess(resp: Resp) {
            }

            override fun onError(t: Throwable) {
            }
        }
    }

    /**
     * Inner so that it and its callback can set the ViewModel's loading flag.
     */
    inner class DeleteAccountClickListener constructor(
        private val view: View
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            loading.value = true
            HttpUtil.request(
                "/user/delete",
                JsonResponseConverter(Resp::class.java),
                DeleteAccountCallback()
            )
        }

        inner class DeleteAccountCallback : NetCallback<Resp>() {
            override fun onSuccess(resp: Resp) {
                loading.value = false
                if (resp.isSuccessful) {
                    SessionManager.clearAccountInfo()
                    SessionManager.clearLocalCache()
                    // Local data is cleared first, then logout() sets loading again and opens
                    // login after 2000 ms.
                    logout(view)
                    // At 2200 ms, this toast fires 200 ms after the login screen is started.
                    view.postDelayed(DeletedToastRunnable, 2200)
                } else {
                    // A failed response keeps the session and shows the server's message.
                    ToastUtils.showShort("销户失败: ${resp.msg}")
                }
            }

            override fun onError(t: Throwable) {
                loading.value = false
                ToastUtils.showShort("注销失败")
            }

        }

    }


    /**
     * A single stateless instance, reused for every delayed post.
     */
    object DeletedToastRunnable : Runnable {
        override fun run() {
            ToastUtils.showShort("销户成功")
        }

    }

    /**
     * Both handlers are empty, so neither the /logout response nor a failure changes anything on
     * the client.
     */
    class LogoutCallback : NetCallback<Resp>() {
        override fun onSuccess(resp: Resp) {

        }

        override fun onError(t: Throwable) {
        }
    }

}
