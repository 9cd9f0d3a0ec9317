/*
 * Buys VIP from the VIP tab's photo-location entry, once without payment and once with payment.
 * Before the test it logs in through the library and reads the app config. Each pass builds
 * MainActivity on the VIP tab, clicks the entry and follows the started intent to PayActivity,
 * whose list must hold three goods. With no paid hook, paying fails, the order stays unpaid and
 * the entry still leads to the pay page. Once WeChat is installed and the hook points at
 * BackendServer.markOrderPaid, paying succeeds, the entry opens photo location and the mine tab
 * shows the expiry. A hook set through AbstractPayActivity is shared state, so it is cleared after
 * each test.
 */
package nvv.location.ui.vip;

import static app.location.TestSupport.idleUntil;
import static app.location.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

import app.location.MyApplication;
import app.location.TestAccounts;
import app.location.TestSupport;
import com.github.authpay.pay.AbstractPayActivity;
import galbedex.lib.MKMP;
import galbedex.lib.utils.AppUtils;
import nvv.location.R;
import kotlin.Unit;
import nvv.location.ui.main.MainActivity;
import nvv.location.util.Utils;
import nvv.location.ui.location.PhotoLocationActivity;
import server.BackendServer;

/**
 * J20: buying VIP from the VIP tab's photo-location entry. Unpaid by default: the order stays unpaid
 * and the entry still leads to the pay page; paid only when the test tells the pay stand-in so.
 */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @After
    public void unpaidAgain() {
        // Clears the paid hook so a later test starts unpaid again.
        AbstractPayActivity.setTestPaid(null);
    }

    /**
     * Agrees to the policy, waits for the start, logs in with a WeChat account through the library and
     * reads the app config as the start screen does.
     */
    public static void logIn(String openId) {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.onPolicyAgree();
        // Logging in waits until the application reports itself ready, for up to 20 seconds.
        assertTrue(idleUntil(app::isReady, 20_000));
        TestAccounts.login(openId);
        AtomicBoolean config = new AtomicBoolean();
        // getAppConfig takes a Kotlin function, hence the explicit Unit return. The flag turns
        // true only when a non-null config arrives, so a failed read runs out the 10-second wait.
        Utils.INSTANCE.getAppConfig(c -> {
            config.set(c != null);
            return Unit.INSTANCE;
        });
        assertTrue(idleUntil(config::get, 10_000));
    }

    /** The VIP tab's photo-location entry; returns the screen it opens. */
    private static Intent photoLocationEntry() {
        // tab_index 3 opens the VIP tab, which holds the photo-location entry.
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab_index", 3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        activity.findViewById(R.id.tvPhotoLocation).performClick();
        Intent next;
        // Skips started intents that name no component, such as implicit ones, until the first
        // explicit screen. Each one read is removed, and a null ends the loop.
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        assertNotNull(next);
        return next;
    }

    private static ActivityController<PayActivity> payPage(Intent intent) {
        // Fails here if the entry opened something other than the pay page.
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, intent).setup();
        RecyclerView goods = controller.get().findViewById(R.id.recyclerView);
        // Waits for both three adapter items and three laid-out rows, because the clicks below use
        // child views by position.
        assertTrue(idleUntil(() -> goods.getAdapter().getItemCount() == 3 && goods.getChildCount() == 3, 10_000));
        return controller;
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives an empty string, not null, so the contains checks stay false while no dialog is
        // showing.
        return d != null && d.isShowing() ? texts(d.getWindow().getDecorView()) : "";
    }

    @Test
    public void buyVip() {
        logIn("wx-buyer");
        ActivityController<PayActivity> controller = payPage(photoLocationEntry());
        PayActivity pay = controller.get();
        String page = texts(pay.getWindow().getDecorView());
        // Before any choice, the page shows the quarterly plan and the price 18.00.
        assertTrue(page, page.contains("季度会员") && page.contains("￥18.00"));
        RecyclerView goods = pay.findViewById(R.id.recyclerView);
        goods.getChildAt(1).performClick();
        // Choosing the second row must change the shown price to 45.00.
        assertTrue(idleUntil(() -> texts(pay.getWindow().getDecorView()).contains("￥45.00"), 2_000));

        // Unpaid: the pay stand-in returns without a payment, the order stays unpaid, the gate closed.
        pay.findViewById(R.id.tvPay).performClick();
        // With no paid hook, the pay step returns without a payment and the result check reports
        // failure.
        assertTrue(idleUntil(() -> dialogText().contains("支付结果查询失败"), 10_000));
        // Exactly one order stays in the cache's paying list, and the user is still not VIP.
        assertEquals(1, MKMP.getInstance().getOrderCache().getPayingOrderIds().size());
        assertFalse(AppUtils.INSTANCE.isVip());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Declining the result dialog leads to a retention dialog; its negative button must close
        // the pay page.
        assertTrue(idleUntil(() -> dialogText().contains("名额仅剩下不足1%"), 2_000));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvNegative).performClick();
        assertTrue(pay.isFinishing());
        // Destroys the finished page before the entry is tried again on a fresh MainActivity.
        controller.destroy();
        // Still not VIP, so the entry leads to the pay page again.
        assertEquals(PayActivity.class.getName(), photoLocationEntry().getComponent().getClassName());

        // Paid only through the test's own call, with WeChat installed: WeChat Pay, the server marks it paid.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat());
        // From here the pay step calls markOrderPaid, so the server records the order as paid.
        AbstractPayActivity.setTestPaid(BackendServer::markOrderPaid);
        controller = payPage(photoLocationEntry());
        controller.get().findViewById(R.id.tvPay).performClick();
        assertTrue(idleUntil(() -> dialogText().contains("您已成功开通会员服务"), 10_000));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive).performClick();
        // Confirming the success dialog hands RESULT_OK back to the caller and finishes the page.
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        assertTrue(controller.get().isFinishing());
        controller.destroy();
        assertTrue(AppUtils.INSTANCE.isVip());
        // Now that the user is VIP, the same entry opens photo location instead of the pay page.
        assertEquals(PhotoLocationActivity.class.getName(), photoLocationEntry().getComponent().getClassName());
        // tab_index 4 opens the mine tab, which must show the expiry text that AppUtils reports.
        Intent mineTab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab_index", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mineTab).setup().get();
        String expires = AppUtils.INSTANCE.getVipExpiresText();
        // The expected text is read first, and the tab is then polled for it for up to 3 seconds.
        assertTrue(expires, idleUntil(() -> texts(main.getWindow().getDecorView()).contains(expires), 3_000));
    }

    private static android.content.pm.PackageInfo wechat() {
        // A package record holding just the package name is what installPackage adds to the shadow
        // package manager, so the app sees WeChat as installed.
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        return info;
    }
}
