/*
 * Drives the login screens under Robolectric against the server that TestSupport.startServer
 * starts once for the class. Each test gets a LoginActivity through startLogin: appReady first
 * waits for the app info and clears screens left in the process-wide ActivityStack, then
 * JumpUtils.goLogin queues the intent the activity is built from. Before a third-party button is
 * clicked, the test sets the account on WXLogin, QQLogin or DouYinLogin, and uses a distinct open
 * id each time. The helper next polls an activity's queue of started screens while the looper
 * idles. The helpers are public static so other tests can reach the same states.
 */
package nvv.location.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.github.authpay.auth.DouYinLogin;
import com.github.authpay.auth.QQLogin;
import com.github.authpay.auth.WXLogin;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import app.location.MyApplication;
import app.location.R;
import app.location.TestSupport;
import galbedex.lib.MKMP;
import galbedex.lib.entity.DouYinLoginReq;
import galbedex.lib.entity.TencentLoginReq;
import galbedex.lib.utils.AppUtils;
import nvv.location.net.ApiUtil;
import nvv.location.ui.common.activity.WebViewActivity;
import nvv.location.ui.main.MainActivity;
import nvv.location.util.JumpUtils;
import nvv.location.wxapi.WXEntryActivity;

/** J4-J8 and J32: the login screens, started as JumpUtils.goLogin starts them, with the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Runs once before the class's tests. The root it returns is not needed here;
     * agreementAndPolicyPages calls startServer again to read it.
     */
    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    /**
     * Waits for the start-up's app info. MKMP is one per process: in a later test of this JVM it started with an
     * earlier test's application, so the app info is fetched again here the way its start-up does.
     */
    public static MyApplication appReady() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Screens an earlier test of this JVM left in the process-wide stack would keep JumpUtils from starting them.
        for (Class<?> c : new Class<?>[] {LoginActivity.class, PhoneLoginActivity.class, BindPhoneActivity.class,
                MainActivity.class, WebViewActivity.class}) {
            com.github.commons.base.ActivityStack.getInstance().finishActivity(c.getName());
        }
        // Waits up to 15 s for the start-up's request. Only if that yields nothing is getAppInfo
        // sent again, and then a second 15 s wait must succeed or the test fails with "app info".
        if (!TestSupport.idleUntil(() -> AppUtils.INSTANCE.getAppInfo() != null, 15_000)) {
            // An empty list for both list arguments; 3 and the null callback are passed as they
            // stand.
            List<String> none = Arrays.asList();
            MKMP.getInstance().api().getAppInfo(3, none, none, null);
            assertTrue("app info", TestSupport.idleUntil(() -> AppUtils.INSTANCE.getAppInfo() != null, 15_000));
        }
        return app;
    }

    public static LoginActivity startLogin() {
        MyApplication app = appReady();
        // goLogin only queues an intent on the application; the test checks that it names
        // LoginActivity and builds the activity from that same intent, so whatever goLogin puts in
        // it reaches onCreate.
        JumpUtils.INSTANCE.goLogin(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** The next screen the activity starts within the time, or null. */
    public static Intent next(Activity activity, long millis) {
        // A one-slot array lets the lambda hand the intent out. The assignment sits inside the
        // condition, so the first non-null intent both ends the wait and is kept. When millis pass
        // with nothing started, null is returned, which untickedAgreementOnlyPrompts uses to show
        // no screen opened.
        Intent[] next = new Intent[1];
        TestSupport.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, millis);
        return next[0];
    }

    public static TencentLoginReq account(String openId) {
        // Token and nickname are derived from the open id, e.g. "wx-open-1" gives access token
        // "at-wx-open-1".
        TencentLoginReq req = new TencentLoginReq();
        req.setOpenId(openId);
        req.setAccessToken("at-" + openId);
        req.setNickname("用户" + openId);
        return req;
    }

    /** J4 + J32: WeChat answers through WXEntryActivity; a new account has no phone, so BindPhoneActivity opens. */
    public static Intent weChatLogin(LoginActivity activity, String openId) {
        WXLogin.setAccount(account(openId));
        // The agreement is ticked first; without it the button only shows the prompt toast, as
        // untickedAgreementOnlyPrompts checks.
        activity.findViewById(R.id.chkAgree).performClick();
        activity.findViewById(R.id.btnWXLogin).performClick();
        // The answer must come through WXEntryActivity: the intent must name it, and the manifest
        // must resolve it, or the system could not start it.
        Intent entry = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), entry.getComponent().getClassName());
        assertNotNull(activity.getPackageManager().resolveActivity(entry, 0));
        // Building it runs its handling and it finishes at once; the screen after login is then
        // started from the login activity, so next polls that activity for up to 10 s.
        Activity wx = Robolectric.buildActivity(WXEntryActivity.class, entry).setup().get();
        assertTrue(wx.isFinishing());
        return next(activity, 10_000);
    }

    @Test
    public void weChatLoginOfNewAccountAsksForPhone() {
        LoginActivity activity = startLogin();
        Intent next = weChatLogin(activity, "wx-open-1");
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The open id is stored in the application's MMKV and the user already counts as logged in
        // while the phone step is open; the login screen is not finished.
        assertEquals("wx-open-1", MyApplication.Companion.getInstance().getMMKV().decodeString("wx_open_id"));
        assertTrue(AppUtils.INSTANCE.isLoggedIn());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void untickedAgreementOnlyPrompts() {
        LoginActivity activity = startLogin();
        WXLogin.setAccount(account("wx-open-2"));
        // chkAgree is never clicked here, so both the WeChat button and the other-ways link must
        // refuse with the same toast.
        activity.findViewById(R.id.btnWXLogin).performClick();
        assertEquals("请先阅读我们的隐私政策并勾选同意", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tvSelectOtherType).performClick();
        assertEquals("请先阅读我们的隐私政策并勾选同意", ShadowToast.getTextOfLatestToast());
        // 300 ms of idling gives posted work a chance to run; neither a screen nor the selection
        // dialog may appear.
        assertNull(next(activity, 300));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** J5: QQ and DouYin through SelectLoginTypeDialog. */
    @Test
    public void qqAndDouYinLogin() {
        LoginActivity activity = startLogin();
        QQLogin.setAccount(account("qq-open-1"));
        DouYinLoginReq dy = new DouYinLoginReq();
        dy.setAuthCode("dy-code-1");
        DouYinLogin.setAccount(dy);
        activity.findViewById(R.id.chkAgree).performClick();
        // The dialog is opened afresh for each item. Clicking an item must close it before the
        // login goes on, and each new account again leads to BindPhoneActivity.
        for (int item : new int[] {R.id.itemQQ, R.id.itemDouYin}) {
            activity.findViewById(R.id.tvSelectOtherType).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(item).performClick();
            assertFalse(dialog.isShowing());
            Intent next = next(activity, 10_000);
            assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /** J6: phone + password; the wrong password shows the server's message, the right one opens MainActivity. */
    @Test
    public void phonePasswordLogin() {
        LoginActivity login = startLogin();
        Boolean[] registered = new Boolean[1];
        // The phone is registered through ApiUtil first so the password login has an account. The
        // slot stays null until the callback runs, which is what the wait checks, and the result
        // must then be true.
        ApiUtil.INSTANCE.register("13800000006", "secret6", (ok, msg) -> {
            registered[0] = ok;
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(TestSupport.idleUntil(() -> registered[0] != null, 10_000) && registered[0]);

        login.findViewById(R.id.chkAgree).performClick();
        login.findViewById(R.id.tvSelectOtherType).performClick();
        // tvTest in the selection dialog is the entry to PhoneLoginActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTest).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<PhoneLoginActivity> c = Robolectric.buildActivity(PhoneLoginActivity.class, intent).setup();
        PhoneLoginActivity activity = c.get();
        EditText phone = activity.findViewById(R.id.etPhone);
        EditText password = activity.findViewById(R.id.etPassword);
        TextView button = activity.findViewById(R.id.btnLogin);
        // Ten digits keep the button disabled even with a password present, and the eleventh digit
        // enables it; the 100 ms idles let posted work run before the state is read.
        phone.setText("1380000000");
        password.setText("wrong");
        TestSupport.idleUntil(() -> false, 100);
        assertFalse(button.isEnabled());
        phone.setText("13800000006");
        TestSupport.idleUntil(() -> false, 100);
        assertTrue(button.isEnabled());
        button.performClick();
        // The wrong password leaves the screen open, with the server's message as the latest
        // toast.
        assertTrue(TestSupport.idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertFalse(activity.isFinishing());

        // Same phone with the right password: MainActivity starts, both the phone screen and the
        // LoginActivity below it finish, and auto_login is set in the library's MMKV.
        password.setText("secret6");
        button.performClick();
        Intent next = next(activity, 10_000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(login.isFinishing());
        assertTrue(MKMP.getInstance().getMMKV().decodeBool("auto_login"));
    }

    /** J8: the agreement and privacy links of LoginActivity open WebViewActivity with the server's page. */
    @Test
    public void agreementAndPolicyPages() {
        LoginActivity login = startLogin();
        TextView agree = login.findViewById(R.id.tvAgreeText);
        // The agreement text carries the ClickableSpans; the loop takes index 0 as the agreement
        // and 1 as the policy, matching expected.
        ClickableSpan[] spans = ((Spanned) agree.getText()).getSpans(0, agree.length(), ClickableSpan.class);
        // Called again here only for the server root, which is the base of both expected URLs.
        String root = TestSupport.startServer();
        String[][] expected = {{root + "/pages/agreement", "用户协议"}, {root + "/pages/policy", "隐私政策"}};
        for (int i = 0; i < 2; i++) {
            spans[i].onClick(agree);
            Intent intent = shadowOf(login).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(expected[i][0], intent.getStringExtra("url"));
            assertEquals(expected[i][1], intent.getStringExtra("title"));
            ActivityController<WebViewActivity> web = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
            android.webkit.WebView view = web.get().findViewById(R.id.webView);
            assertEquals(expected[i][0], shadowOf(view).getLastLoadedUrl());
            // Besides loading the URL, the web view must refuse mixed content.
            assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getSettings().getMixedContentMode());
            assertFalse(web.get().isFinishing());
            // Each web screen is destroyed before the next span is clicked.
            web.pause().stop().destroy();
        }
    }
}
