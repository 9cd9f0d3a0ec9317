/*
 * Drives the account-ending flows from MainActivity's Mine tab against the server that TestSupport
 * starts once for the class. Each test first uses loggedInMain, which registers a phone user, logs
 * it in with its password, and builds MainActivity from the intent that goMain sent. The test then
 * clicks logout, or confirms account deletion in its dialog, or expires the user's token on the
 * server and sends a user-info request. The checks are that the stored login data is cleared, that
 * LoginActivity is the next started activity, and that MainActivity is finishing. Each test uses
 * its own phone number, so their server users stay apart.
 */
package nvv.location.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.location.MyApplication;
import app.location.R;
import app.location.TestSupport;
import galbedex.lib.MKMP;
import galbedex.lib.net.callback.RespDataCallback;
import galbedex.lib.utils.AppUtils;
import nvv.location.net.ApiUtil;
import nvv.location.ui.login.LoginActivity;
import nvv.location.ui.login.LoginActivityTest;
import nvv.location.ui.main.MainActivity;
import nvv.location.util.JumpUtils;
import server.BackendServer;

/** J29 log out and J30 delete account from the Mine tab; J35 forced re-login. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {

    /**
     * Runs once before any test in the class, so all three tests talk to the same server instance.
     */
    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    /** A registered phone user logged in with the password, MainActivity started as goMain starts it. */
    private static MainActivity loggedInMain(String phone) {
        MyApplication app = LoginActivityTest.appReady();
        // A one-slot Boolean array lets the callbacks write a result. Null means no reply has come
        // yet, which is what idleUntil polls on.
        Boolean[] done = new Boolean[1];
        ApiUtil.INSTANCE.register(phone, "pw" + phone, (ok, msg) -> {
            done[0] = ok;
            return kotlin.Unit.INSTANCE;
        });
        // Waits up to 10 s for the register callback, then requires success. On a timeout the &&
        // short-circuits, so done[0] is never unboxed while null.
        assertTrue(TestSupport.idleUntil(() -> done[0] != null, 10_000) && done[0]);
        // Reset so the login wait below cannot pass on the register result.
        done[0] = null;
        MKMP.getInstance().api().loginByPassword(phone, "pw" + phone, new RespDataCallback<nvv.location.data.entity.LoginRespData>() {
            @Override
            public void onResponse(boolean success, int code, String msg, nvv.location.data.entity.LoginRespData data) {
                done[0] = success;
            }
        });
        assertTrue(TestSupport.idleUntil(() -> done[0] != null, 10_000) && done[0]);
        // goMain starts MainActivity through the application. The test reads that intent back from
        // the shadow and builds the activity from it, so the activity sees exactly the intent
        // goMain built.
        JumpUtils.INSTANCE.goMain(app, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static View mineTab(MainActivity main) {
        main.findViewById(R.id.menuMine).performClick();
        // An always-false condition turns idleUntil into a timed 200 ms idle, letting the tab
        // switch settle before the fragment list is read.
        TestSupport.idleUntil(() -> false, 200);
        // The Mine fragment is found by type. get() throws if the tab never added it, which fails
        // the test.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().requireView();
    }

    @Test
    public void logout() {
        MainActivity main = loggedInMain("13700000029");
        // Captured before logout; the final assertNotNull only shows there was a session to end.
        String token = AppUtils.INSTANCE.getToken();
        mineTab(main).findViewById(R.id.tvLogout).performClick();
        assertNull(AppUtils.INSTANCE.getLoginRespData());
        assertFalse(MKMP.getInstance().getMMKV().decodeBool("auto_login"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNotNull(token);
    }

    @Test
    public void deleteAccount() {
        MainActivity main = loggedInMain("13700000030");
        mineTab(main).findViewById(R.id.itemDelAccount).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The confirm button is located by its label inside the dialog's decor view, not by id.
        View confirm = TestSupport.withText(dialog.getWindow().getDecorView(), "注销");
        confirm.performClick();
        // Deletion waits on the server, so the success toast is awaited for up to 10 s before
        // local state is checked.
        assertTrue(TestSupport.idleUntil(() -> ShadowToast.showedToast("账户成功注销"), 10_000));
        assertNull(AppUtils.INSTANCE.getLoginRespData());
        assertTrue(main.isFinishing());
    }

    /** J35: the server rejects the token; the app shows why, stops, and opens the login screen. */
    @Test
    public void expiredTokenForcesLogin() {
        MainActivity main = loggedInMain("13700000035");
        MyApplication app = MyApplication.Companion.getInstance();
        // Clears the start that goMain recorded during setup, so the next started activity read
        // below can only come from the expiry handling.
        shadowOf(app).clearNextStartedActivities();
        // The server must report exactly one expired token for this user. The next authenticated
        // call is expected to be rejected.
        assertEquals(1, BackendServer.expireTokens("13700000035"));
        // Called with false and no callback, so only the app's own expiry handling reacts to the
        // rejection.
        MKMP.getInstance().api().getUserInfo(false, null);
        assertTrue(TestSupport.idleUntil(() -> AppUtils.INSTANCE.getLoginRespData() == null, 10_000));
        // A further 200 ms idle lets the toast, the activity start and the service stop that
        // follow the cleared login data run.
        TestSupport.idleUntil(() -> false, 200);
        assertEquals(app.getString(R.string.token_expired_msg), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Expiry also stops LocationService, which is read as the next stopped service.
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(nvv.location.service.LocationService.class.getName(), stopped.getComponent().getClassName());
    }
}
