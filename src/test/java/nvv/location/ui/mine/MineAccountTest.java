package nvv.location.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import nvv.location.ui.common.activity.WebViewActivity;
import nvv.location.ui.login.LoginActivity;
import nvv.location.ui.login.LoginActivityTest;
import nvv.location.ui.main.MainActivity;
import nvv.location.util.JumpUtils;
import server.BackendServer;

/** J29 log out, J30 delete account and J8's Mine links from the Mine tab; J35 forced re-login. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    /** A registered phone user logged in with the password, MainActivity started as goMain starts it. */
    private static MainActivity loggedInMain(String phone) {
        MyApplication app = LoginActivityTest.appReady();
        Boolean[] done = new Boolean[1];
        ApiUtil.INSTANCE.register(phone, "pw" + phone, (ok, msg) -> {
            done[0] = ok;
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(TestSupport.idleUntil(() -> done[0] != null, 10_000) && done[0]);
        done[0] = null;
        MKMP.getInstance().api().loginByPassword(phone, "pw" + phone, new RespDataCallback<nvv.location.data.entity.LoginRespData>() {
            @Override
            public void onResponse(boolean success, int code, String msg, nvv.location.data.entity.LoginRespData data) {
                done[0] = success;
            }
        });
        assertTrue(TestSupport.idleUntil(() -> done[0] != null, 10_000) && done[0]);
        JumpUtils.INSTANCE.goMain(app, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static View mineTab(MainActivity main) {
        main.findViewById(R.id.menuMine).performClick();
        TestSupport.idleUntil(() -> false, 200);
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().requireView();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = withText(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void logout() {
        MainActivity main = loggedInMain("13700000029");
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
        View confirm = withText(dialog.getWindow().getDecorView(), "注销");
        confirm.performClick();
        assertTrue(TestSupport.idleUntil(() -> ShadowToast.showedToast("账户成功注销"), 10_000));
        assertNull(AppUtils.INSTANCE.getLoginRespData());
        assertTrue(main.isFinishing());
        Boolean[] exists = new Boolean[1];
        ApiUtil.INSTANCE.register("13700000030", "again", (ok, msg) -> {
            exists[0] = !ok;
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(TestSupport.idleUntil(() -> exists[0] != null, 10_000));
        assertFalse("the server removed the user", exists[0]);
    }

    /** J8: the SDK list and personal-info list rows of the Mine tab. */
    @Test
    public void sdkAndPersonalInfoPages() {
        MainActivity main = loggedInMain("13700000008");
        View mine = mineTab(main);
        String root = TestSupport.startServer();
        String[][] rows = {{"第三方SDK清单", root + "/pages/sdklist"}, {"个人信息收集清单", root + "/pages/personalinfo"}};
        for (String[] row : rows) {
            View text = withText(mine, row[0]);
            assertNotNull(row[0], text);
            ((View) text.getParent()).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) intent = shadowOf(main).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(row[1], intent.getStringExtra("url"));
            org.robolectric.android.controller.ActivityController<WebViewActivity> web =
                    Robolectric.buildActivity(WebViewActivity.class, intent).setup();
            assertEquals(row[1], shadowOf((android.webkit.WebView) web.get().findViewById(R.id.webView)).getLastLoadedUrl());
            web.pause().stop().destroy();
            assertTrue(LoginActivityTest.page(row[1]).contains("</title>"));
        }
    }

    /** J35: the server rejects the token; the app shows why, stops, and opens the login screen. */
    @Test
    public void expiredTokenForcesLogin() {
        MainActivity main = loggedInMain("13700000035");
        MyApplication app = MyApplication.Companion.getInstance();
        shadowOf(app).clearNextStartedActivities();
        assertEquals(1, BackendServer.expireTokens("13700000035"));
        MKMP.getInstance().api().getUserInfo(false, null);
        assertTrue(TestSupport.idleUntil(() -> AppUtils.INSTANCE.getLoginRespData() == null, 10_000));
        TestSupport.idleUntil(() -> false, 200);
        assertEquals(app.getString(R.string.token_expired_msg), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(nvv.location.service.LocationService.class.getName(), stopped.getComponent().getClassName());
    }
}
