/*
 * Covers the three ways auto-login can go against a running server, all in one test method. First,
 * with no stored login, the splash must go to login with no prompt at all. Second, after a user is
 * registered over plain HTTP and logged in through the library, and the auto_login flag is set,
 * the splash must go to the main screen. Third, once the server revokes that user's tokens, the
 * splash must fall back to login. The steps depend on their order, because each relies on the
 * login state the step before it left behind.
 */
package nvv.location.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import app.location.MyApplication;
import app.location.TestSupport;
import galbedex.lib.MKMP;
import galbedex.lib.net.callback.RespDataCallback;
import nvv.common.util.EncryptUtils;
import nvv.location.data.entity.LoginRespData;
import nvv.location.ui.login.LoginActivity;
import nvv.location.ui.main.MainActivity;
import server.BackendServer;

/**
 * J2: with the policy agreed, the start-up checks pass against the server (clock, app info, MKMP
 * init) and the auto-login picks the next screen: no stored login, a valid stored token, a token the
 * server rejects (304).
 */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {
    private static final String PHONE = "13800000001";
    private static final String PASSWORD = "secret123";
    /**
     * Root URL of the server, started once for the class; register posts to it.
     */
    private static String root;

    @BeforeClass
    public static void server() {
        root = TestSupport.startServer();
    }

    @Test
    public void autoLoginPicksLoginOrMain() throws Exception {
        TestSupport.connectNetwork();
        MyApplication.Companion.getInstance().onPolicyAgree();

        SplashActivity splash = SplashStarts.launch();
        // With nothing stored, the splash must choose login.
        assertEquals(LoginActivity.class.getName(), SplashStarts.nextScreen(splash));
        // Zero shown dialogs means no privacy, update or network prompt appeared during the
        // checks.
        assertEquals("no prompt when the checks pass", 0, ShadowDialog.getShownDialogs().size());

        register();
        AtomicReference<Boolean> loggedIn = new AtomicReference<>();
        // The library call is posted to the main looper. The reference stays null until the
        // callback answers, so the wait below is for non-null rather than for true.
        new Handler(Looper.getMainLooper()).post(() -> MKMP.getInstance().api().loginByPassword(PHONE, PASSWORD,
                (RespDataCallback<LoginRespData>) (success, code, msg, data) -> loggedIn.set(success)));
        assertTrue(TestSupport.idleUntil(() -> loggedIn.get() != null, SplashStarts.WAIT_MILLIS));
        // Checked apart from the wait, so a login the server refused fails here as its own
        // assertion.
        assertTrue(loggedIn.get());
        // As the login screens do after a login.
        MKMP.getInstance().getMMKV().encode("auto_login", true);
        splash = SplashStarts.launch();
        // A stored token together with the auto_login flag must lead straight to the main screen.
        assertEquals(MainActivity.class.getName(), SplashStarts.nextScreen(splash));

        // The stored token stays on the device but the server now rejects it, so the splash must
        // fall back to login.
        BackendServer.revokeTokens(PHONE);
        splash = SplashStarts.launch();
        assertEquals(LoginActivity.class.getName(), SplashStarts.nextScreen(splash));
    }

    /** A user the server knows, as the register call makes one (the password as the client sends it). */
    private static void register() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(root + "/api/register/app").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // The password goes out as its MD5 code, as the client sends it. This matches what
            // loginByPassword sends for PASSWORD later on.
            out.write(("username=" + PHONE + "&password=" + EncryptUtils.INSTANCE.getMD5Code(PASSWORD) + "&appId=nvv.location")
                    .getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The body is the failure message, so a failed registration shows the server's answer.
        assertTrue(body, body.contains("\"code\":200"));
    }
}
