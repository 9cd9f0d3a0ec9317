/*
 * Exercises the older account screens under Robolectric, building each activity straight from its
 * own intent and driving it by finding fields by hint and buttons by visible text. Phones come
 * from a clock-seeded serial, so runs started at different times rarely reuse numbers. When a
 * screen needs an existing account, registered creates one through ApiUtil. Every controller that
 * start builds is kept in started and destroyed after the test, and the SMS send time is cleared
 * before each test. assertLoggedInOnMain is the shared end check: MainActivity started, and the
 * library holds the phone as user name and a non-empty token.
 */
package nvv.location.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.location.MyApplication;
import app.location.TestSupport;
import cn.smssdk.SMSSDK;
import galbedex.lib.MKMP;
import galbedex.lib.utils.AppUtils;
import nvv.location.R;
import nvv.location.net.ApiUtil;
import nvv.location.ui.main.MainActivity;

/**
 * The older account screens, each started by its intent, against the replacement server: password
 * login, the two register screens, the password reset, and the refusals of an existing phone and of
 * an unknown one.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderAccountScreensTest {
    /**
     * The seed is the clock modulo 10,000,000, so it fits the eight digits newPhone pads to. For
     * example, a remainder of 1234567 gives a first phone of 13901234568, because incrementAndGet
     * adds one before use.
     */
    private static final AtomicInteger serial = new AtomicInteger((int) (System.currentTimeMillis() % 10_000_000));

    /**
     * Filled by start and destroyed, in the order added, by destroyScreens.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    /** The store outlives a test: no code sent in an earlier test holds the 60 s resend wait. */
    @Before
    public void noRecentCode() {
        MyApplication.Companion.getInstance().getMMKV().remove("sms_last_send_time");
    }

    /** The activity stack is process-wide: screens of a test leave it, as they would on a phone. */
    @After
    public void destroyScreens() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    @Test
    public void passwordLoginOpensMainAndLinksOpenRegisterAndReset() {
        // A fresh LoginPasswordActivity is built for each link, so each check reads the first
        // intent that screen started.
        String phone = registered("pw1234");
        Activity links = start(LoginPasswordActivity.class);
        links.findViewById(R.id.tvRegister).performClick();
        // This is the register screen in ui.register, the one that needs an SMS code; the
        // RegisterActivity of this package registers with phone and password only.
        assertEquals(nvv.location.ui.register.RegisterActivity.class.getName(), nextStarted(links));
        links = start(LoginPasswordActivity.class);
        links.findViewById(R.id.tvForget).performClick();
        assertEquals(ResetPasswordActivity.class.getName(), nextStarted(links));

        Activity login = start(LoginPasswordActivity.class);
        type(login, "请输入手机号", phone);
        type(login, "请输入密码", "pw1234");
        login.findViewById(R.id.btnLogin).performClick();
        assertLoggedInOnMain(login, phone);
    }

    @Test
    public void registerThenLogsIn() {
        String phone = newPhone();
        Activity register = start(RegisterActivity.class);
        type(register, "请输入手机号", phone);
        type(register, "请设置密码", "pw1234");
        register.findViewById(R.id.btnRegister).performClick();
        assertLoggedInOnMain(register, phone);
    }

    @Test
    public void registerWithSmsCodeThenLogsIn() {
        // The app config is requested and awaited before the code screen starts; the test fails
        // with "no app config" if it never arrives.
        MKMP.getInstance().api().getAppConfig(null);
        assertTrue("no app config", TestSupport.idleUntil(() -> AppUtils.INSTANCE.getAppConfig() != null, 10_000));
        String phone = newPhone();
        Activity register = start(nvv.location.ui.register.RegisterActivity.class);
        type(register, "请输入手机号", phone);
        TextView send = register.findViewById(R.id.tvRegister);
        // The send button is polled until it shows the idle label, and only then clicked.
        assertTrue(TestSupport.idleUntil(() -> "获取验证码".contentEquals(send.getText()), 5_000));
        send.performClick();
        // SMSSDK.inbox with country code 86 gives the code sent to the phone, or null while none
        // was sent.
        assertTrue("no code sent", TestSupport.idleUntil(() -> SMSSDK.inbox("86", phone) != null, 5_000));
        type(register, "请输入验证码", SMSSDK.inbox("86", phone));
        type(register, "请设置密码", "pw1234");
        register.findViewById(R.id.btnRegister).performClick();
        assertLoggedInOnMain(register, phone);
    }

    @Test
    public void registerOfExistingPhoneIsRefused() {
        String phone = registered("pw1234");
        Activity register = start(RegisterActivity.class);
        type(register, "请输入手机号", phone);
        type(register, "请设置密码", "other1");
        register.findViewById(R.id.btnRegister).performClick();
        assertTrue(TestSupport.idleUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // A refusal means the toast and no started screen.
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void resetPasswordWithSmsCodeThenLogsIn() {
        String phone = registered("old123");
        Activity reset = start(ResetPasswordActivity.class);
        type(reset, "请输入手机号", phone);
        // The code button is found by its label, waiting up to 5 s for it to show.
        TextView code = withText(reset.getWindow().getDecorView(), "获取验证码", 5_000);
        code.performClick();
        assertTrue("no code sent", TestSupport.idleUntil(() -> SMSSDK.inbox("86", phone) != null, 10_000));
        type(reset, "请输入验证码", SMSSDK.inbox("86", phone));
        type(reset, "请输入新密码", "new456");
        // A wait of 0 means the reset button must already be there.
        withText(reset.getWindow().getDecorView(), "重置密码", 0).performClick();
        assertLoggedInOnMain(reset, phone);
        // After the reset, the library's stored password is the new one.
        assertEquals("new456", AppUtils.INSTANCE.getPassword());
    }

    @Test
    public void resetOfUnknownPhoneSendsNoCode() {
        String phone = newPhone();
        Activity reset = start(ResetPasswordActivity.class);
        type(reset, "请输入手机号", phone);
        withText(reset.getWindow().getDecorView(), "获取验证码", 5_000).performClick();
        assertTrue(TestSupport.idleUntil(() -> "验证码发送失败，用户不存在".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // An unknown phone gets the failure toast, and nothing reaches its inbox.
        assertNull(SMSSDK.inbox("86", phone));
    }

    private static String newPhone() {
        // The result is "139" plus the serial padded to eight digits, eleven digits in all, e.g.
        // serial 42 gives 13900000042.
        return String.format("139%08d", serial.incrementAndGet());
    }

    /** A phone registered through the app layer's own call. */
    private static String registered(String password) {
        String phone = newPhone();
        // A null value means no answer yet; the first wait checks that, and the second assertion
        // checks the answer was success.
        AtomicReference<Boolean> ok = new AtomicReference<>();
        ApiUtil.INSTANCE.register(phone, password, (success, msg) -> {
            ok.set(success);
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(TestSupport.idleUntil(() -> ok.get() != null, 10_000));
        assertTrue(ok.get());
        return phone;
    }

    private <T extends Activity> T start(Class<T> cls) {
        // Robolectric's setup takes the activity through create, start and resume before anything
        // is typed into it.
        ActivityController<T> c = Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup();
        started.add(c);
        return c.get();
    }

    /**
     * This consumes the next started intent, so a second call sees the one after it.
     */
    private static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next.getComponent().getClassName();
    }

    private static void assertLoggedInOnMain(Activity activity, String phone) {
        // peek leaves the intent queued for nextStarted. The latest toast becomes the failure
        // message of the next assertion, so a refusal shows why MainActivity did not start.
        assertTrue("no screen followed", TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 15_000));
        assertEquals(String.valueOf(ShadowToast.getTextOfLatestToast()), MainActivity.class.getName(), nextStarted(activity));
        assertEquals(phone, AppUtils.INSTANCE.getUsername());
        assertTrue(AppUtils.INSTANCE.getToken() != null && !AppUtils.INSTANCE.getToken().isEmpty());
    }

    private static void type(Activity activity, String hint, String text) {
        // Fields are matched by hint, so a field matches whether it is empty or already filled.
        TextView field = find(activity.getWindow().getDecorView(), hint, true);
        assertNotNull("no field " + hint, field);
        field.setText(text);
    }

    private static TextView withText(View root, String text, long waitMillis) {
        // The wait's result is ignored; the search runs once more and the assertion reports the
        // missing text.
        TestSupport.idleUntil(() -> find(root, text, false) != null, waitMillis);
        TextView view = find(root, text, false);
        assertNotNull("no view " + text, view);
        return view;
    }

    /**
     * Searches depth-first, children in index order, and returns the first visible TextView whose
     * hint or text equals the string. Only the view's own visibility is checked, so a visible
     * child of a hidden group still matches. EditText and Button are TextViews, so both match
     * here.
     */
    private static TextView find(View view, String text, boolean hint) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            CharSequence s = hint ? ((TextView) view).getHint() : ((TextView) view).getText();
            if (s != null && text.contentEquals(s)) return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text, hint);
                if (found != null) return found;
            }
        }
        return null;
    }
}
