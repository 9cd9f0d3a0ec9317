/*
 * Walks the phone-binding screen reached after a third-party login. The login helpers in
 * LoginActivityTest start the login screen and return the intent it fires, which must target
 * BindPhoneActivity. Typing a phone makes the code field appear, and confirming the consent dialog
 * sends an SMS whose code the SMSSDK test inbox exposes. A wrong code starts nothing and leaves
 * the login username unchanged. The sent code opens MainActivity, finishes both screens, turns on
 * auto-login, and makes the server report the phone as the username.
 */
package nvv.location.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.location.R;
import app.location.TestSupport;
import cn.smssdk.SMSSDK;
import galbedex.lib.MKMP;
import galbedex.lib.utils.AppUtils;
import nvv.location.ui.main.MainActivity;

/** J7: binding a phone after a WeChat login; the server asks for an SMS code, only the code sent binds. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Test
    public void bindPhoneWithSmsCode() {
        LoginActivity login = LoginActivityTest.startLogin();
        Intent intent = LoginActivityTest.weChatLogin(login, "wx-bind-1");
        assertEquals(BindPhoneActivity.class.getName(), intent.getComponent().getClassName());
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        EditText phone = activity.findViewById(R.id.etPhone);
        EditText code = activity.findViewById(R.id.etCode);
        View bind = activity.findViewById(R.id.btnBind);

        phone.setText("13900000007");
        // The code field only appears after the server has answered about the typed phone.
        assertTrue("code asked for", TestSupport.idleUntil(() -> code.getVisibility() == View.VISIBLE, 10_000));

        activity.findViewById(R.id.tvDownCount).performClick();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The inbox is keyed by `86` and the phone number, and it stays null until a code has been
        // sent.
        assertTrue("code sent", TestSupport.idleUntil(() -> SMSSDK.inbox("86", "13900000007") != null, 10_000));
        String sent = SMSSDK.inbox("86", "13900000007");
        // Digits on the send view show that the countdown started.
        assertTrue("countdown", TestSupport.idleUntil(() -> activity.<android.widget.TextView>findViewById(R.id.tvDownCount)
                .getText().toString().matches("\\d+"), 3_000));

        // A wrong code binds nothing.
        code.setText(sent.equals("0000") ? "1111" : "0000");
        bind.performClick();
        // A null result means no screen started within 1 s.
        assertNull(LoginActivityTest.next(activity, 1_000));
        // The username is still the one set by the third-party login.
        assertEquals("weixin_wx-bind-1", AppUtils.INSTANCE.getLoginRespData().getUserInfo().getUsername());

        code.setText(sent);
        bind.performClick();
        Intent next = LoginActivityTest.next(activity, 10_000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(login.isFinishing());
        // A successful bind also enables automatic login.
        assertTrue(MKMP.getInstance().getMMKV().decodeBool("auto_login"));
        String[] username = new String[1];
        // The server is queried directly, so the username check does not depend on locally stored
        // data.
        MKMP.getInstance().api().getUserInfo(false, new galbedex.lib.net.callback.RespDataCallback<nvv.location.data.entity.UserInfo>() {
            @Override
            public void onResponse(boolean success, int c, String msg, nvv.location.data.entity.UserInfo data) {
                username[0] = data.getUsername();
            }
        });
        assertTrue(TestSupport.idleUntil(() -> username[0] != null, 10_000));
        assertEquals("the server bound the phone", "13900000007", username[0]);
    }
}
