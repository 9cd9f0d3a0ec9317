/*
 * Exercises the Mine tab's entries end to end. A test logs in an account through TestAccounts,
 * opens MainActivity and taps the Mine tab through openMine, and clicks a row found by its label.
 * It then builds whatever activity the app started from the recorded intent, through started.
 * Every activity built by show is kept in screens and torn down after each test. drainStarted
 * empties the application's started-activity queue around opening Main, so a later
 * getNextStartedActivity sees only the intent the tapped row sent. Results are checked in views,
 * toasts, MMKV keys and the server's stored records.
 */
package nvv.location.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.location.MyApplication;
import app.location.R;
import app.location.TestAccounts;
import app.location.TestSupport;
import galbedex.lib.MKMP;
import galbedex.lib.ui.OnlineCustomerServiceActivity;
import galbedex.lib.utils.AppUtils;
import nvv.location.ui.feedback.FeedbackActivity;
import nvv.location.ui.help.CommonProblemActivity;
import nvv.location.ui.login.LoginActivity;
import nvv.location.ui.main.MainActivity;
import nvv.location.ui.setting.PrivacySettingsActivity;
import org.nordaren.easyads.EasyAdsConfig;
import server.BackendServer;

/**
 * The Mine tab's jobs (J23-J28, J31) through MainActivity's Mine tab, with the replacement server:
 * users log in through the library's WeChat login (the server creates them), VIP only through a paid
 * order the pay provider reports.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    /**
     * Controllers in build order, so that closeScreens can tear down the newest first. JUnit makes
     * a new instance per test, so the list starts empty each time.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** The screens close as on a phone, so the app's activity stack forgets them. */
    @After
    public void closeScreens() {
        // Newest first, each taken through pause and stop before destroy, so the lifecycle
        // callbacks run in the same order as on a device.
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
    }

    private <T extends Activity> T show(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible. The
        // controller is recorded so the activity is destroyed after the test.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Main as the app opens it after login, then a tap on the Mine tab; the Mine tab's view. */
    private View openMine(FragmentActivity[] out) {
        // Drained first so an intent left by an earlier step is not mistaken for one sent from
        // this Main.
        drainStarted();
        FragmentActivity main = show(MainActivity.class, new Intent(app(), MainActivity.class));
        main.findViewById(R.id.menuMine).performClick();
        // A 1.5 s timed idle lets the tab's fragment be added and its asynchronous work settle
        // before its views are read.
        TestSupport.idleUntil(() -> false, 1_500);
        if (out != null) out[0] = main;
        // Drained again because Main's own startup can start activities, which must not be
        // confused with a row's intent.
        drainStarted();
        // The fragment is looked up by the tag it was added with, the menu item id as a string.
        // requireView throws if it has no view.
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.menuMine)).requireView();
    }

    private static void drainStarted() {
        // Each call pops one recorded intent, so the empty body just loops until the queue returns
        // null.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // earlier starts (service permission screens and the like) are not this test's
        }
    }

    /** The started activity of the given class, built from the intent the app sent. */
    private <T extends Activity> T started(Class<T> cls) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return show(cls, intent);
    }

    /** The row (a TextView's parent) whose label is text. */
    private static View row(View root, String text) {
        View v = TestSupport.withText(root, text);
        assertNotNull(text, v);
        // The parent is returned because a row is a container holding the label, and tests click
        // or check the whole row.
        return (View) v.getParent();
    }

    private static String lastToast() {
        // String.valueOf turns a missing toast into the text "null", so equals comparisons never
        // throw.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j28MineShowsProfileVipVersionAndAuthEntry() {
        TestAccounts.login("mine-me");
        String version = AppUtils.INSTANCE.getVersionName();
        View mine = openMine(null);
        // The "谁可以定位我" row is expected hidden before the share and VIP steps below, and visible
        // after them.
        assertEquals(View.GONE, row(mine, "谁可以定位我").getVisibility());

        // TestAccounts.share links the two accounts and becomeVip grants VIP. Main is then opened
        // again so the tab is rebuilt from the new state.
        TestAccounts.share("mine-observer", "mine-me");
        TestAccounts.becomeVip();

        mine = openMine(null);
        // All of the tab's texts joined into one string. It also serves as the assertion message,
        // so a failure shows what was on screen.
        String texts = TestSupport.texts(mine);
        assertTrue(texts, texts.contains("mine-me"));
        assertTrue(texts, texts.contains(AppUtils.INSTANCE.getVipExpiresText()));
        assertTrue(texts, texts.contains(version));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ivVip).getVisibility());
        assertEquals(View.VISIBLE, row(mine, "谁可以定位我").getVisibility());
    }

    @Test
    public void j23FeedbackIsStoredAndClosesTheScreen() {
        // The user id is kept to query this user's stored feedback on the server afterwards.
        String me = TestAccounts.login("feedback-sender").getUserInfo().getId();
        row(openMine(null), "意见反馈").performClick();
        FeedbackActivity feedback = started(FeedbackActivity.class);
        EditText[] inputs = inputs(feedback);
        inputs[0].setText("地图上好友的位置不刷新，请看看");
        inputs[1].setText("13800000000");
        TestSupport.withText(feedback.getWindow().getDecorView(), "提交").performClick();

        // Submitting is asynchronous. The screen finishing is the signal that the send ended,
        // awaited for up to 20 s.
        assertTrue("closed", TestSupport.idleUntil(feedback::isFinishing, 20_000));
        assertEquals("反馈成功", lastToast());
        assertEquals(1, BackendServer.feedback(me).size());
        // The server returns the user's feedback as a JSON array; the first entry's content must
        // equal the typed text.
        assertEquals("地图上好友的位置不刷新，请看看", BackendServer.feedback(me).get(0).getAsJsonObject().get("content").getAsString());
    }

    private static EditText[] inputs(Activity a) {
        // content first, then contact, as the layout orders them
        List<EditText> list = new ArrayList<>();
        collectEdits(a.getWindow().getDecorView(), list);
        return list.toArray(new EditText[0]);
    }

    private static void collectEdits(View v, List<EditText> into) {
        // Depth-first, parent before children, so the EditTexts come out in layout order.
        if (v instanceof EditText) into.add((EditText) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectEdits(((ViewGroup) v).getChildAt(i), into);
    }

    /** Too little text sends nothing; a reply the server refuses keeps the input; logged out, Mine sends to login. */
    @Test
    public void j23FeedbackRules() {
        String me = TestAccounts.login("feedback-rules").getUserInfo().getId();
        FragmentActivity[] main = new FragmentActivity[1];
        row(openMine(main), "意见反馈").performClick();
        FeedbackActivity feedback = started(FeedbackActivity.class);
        EditText content = inputs(feedback)[0];
        // Three characters fall below the app's minimum, so it only toasts. The following
        // one-second idle gives any stray request time to reach the server before the count is
        // checked.
        content.setText("太短了");
        TestSupport.withText(feedback.getWindow().getDecorView(), "提交").performClick();
        assertEquals("输入的内容太少~~", lastToast());
        TestSupport.idleUntil(() -> false, 1_000);
        assertEquals(0, BackendServer.feedback(me).size());

        // ten blanks pass the app's length check; the server refuses empty content
        content.setText("          ");
        TestSupport.withText(feedback.getWindow().getDecorView(), "提交").performClick();
        assertTrue("failure shown", TestSupport.idleUntil(() -> "反馈失败".equals(lastToast()), 20_000));
        // A refused submission keeps the screen open and the typed text in place.
        assertFalse(feedback.isFinishing());
        assertEquals("          ", content.getText().toString());
        assertEquals(0, BackendServer.feedback(me).size());

        // Logs out through the Mine tab of the Main that openMine handed back in the out array.
        main[0].findViewById(R.id.tvLogout).performClick();
        View guest = openMine(null);
        // A new Main shows the guest state, whose feedback row opens LoginActivity instead of the
        // feedback screen.
        assertNotNull(TestSupport.withText(guest, "点击头像登录"));
        row(guest, "意见反馈").performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j24CommonProblemShowsTheFaq() {
        row(openMine(null), "常见问题").performClick();
        CommonProblemActivity faq = started(CommonProblemActivity.class);
        String texts = TestSupport.texts(faq.getWindow().getDecorView());
        assertTrue(texts, texts.contains("常见问题"));
        assertTrue(texts, texts.contains("如何查看好友的位置？"));
        assertTrue(texts, texts.contains(faq.getString(R.string.article_location_description)));
    }

    @Test
    public void j25CustomerServiceMailForFreeUsersChatForVip() {
        TestAccounts.login("service-user");
        View mine = openMine(null);
        mine.findViewById(R.id.itemContact).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // For a free user the row shows a dialog with the contact email from the app info. Its
        // positive button copies the email and starts no activity.
        String email = AppUtils.INSTANCE.getAppInfo().getContact().getEmail();
        assertTrue(TestSupport.texts(dialog.getWindow().getDecorView()).contains(email));
        dialog.findViewById(R.id.tvPositive).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(email, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", lastToast());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // As VIP the same row shows the online-service label. Its notice dialog's OK starts
        // OnlineCustomerServiceActivity with the online URL as the url extra.
        TestAccounts.becomeVip();
        mine = openMine(null);
        assertTrue(TestSupport.texts(mine).contains("VIP专属在线客服"));
        mine.findViewById(R.id.itemContact).performClick();
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        Button ok = notice.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, ok.getVisibility());
        ok.performClick();
        // The main looper is idled so that any start posted from the click has run before the
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals(OnlineCustomerServiceActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(AppUtils.INSTANCE.getAppInfo().getContact().getOnlineUrl(), chat.getStringExtra("url"));
    }

    @Test
    public void j26RefundOfAPaidOrder() {
        TestAccounts.login("refund-user");
        // becomeVip returns the id of the paid order, which the refund form takes as input.
        String orderId = TestAccounts.becomeVip();
        View mine = openMine(null);
        View entry = mine.findViewById(R.id.itemRefund);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        RefundActivity refund = started(RefundActivity.class);
        View root = refund.getWindow().getDecorView();
        // The refund screen loads its rules text before the form is used; this waits up to 20 s
        // for it.
        assertTrue("config", TestSupport.idleUntil(() -> TestSupport.texts(root).contains("支付后7天内可申请退款"), 20_000));
        EditText[] inputs = inputs(refund);
        inputs[0].setText(orderId);
        inputs[1].setText("误购了会员");
        TestSupport.withText(root, "提交申请").performClick();
        assertTrue("submitted", TestSupport.idleUntil(() -> "退款申请已提交".equals(lastToast()), 20_000));
        // After a submission the screen lists the request with the order id and a pending status.
        assertTrue("record", TestSupport.idleUntil(() -> TestSupport.texts(root).contains("订单号：" + orderId), 20_000));
        assertTrue(TestSupport.texts(root).contains("状态：pending"));

        // the server keeps one open request per order
        inputs[0].setText(orderId);
        inputs[1].setText("再申请一次");
        TestSupport.withText(root, "提交申请").performClick();
        // The second request for the same order ends in a refusal toast.
        assertTrue("refused", TestSupport.idleUntil(() -> "该订单已申请退款".equals(lastToast()), 20_000));
    }

    @Test
    public void j27PrivacySettingsJumpsAndPersonalAds() {
        // The manufacturer value is set so the background-run entry is shown and points at that
        // vendor's security-center package.
        ShadowBuild.setManufacturer("Xiaomi");
        View mine = openMine(null);
        mine.findViewById(R.id.itemPrivacySettings).performClick();
        PrivacySettingsActivity settings = started(PrivacySettingsActivity.class);

        settings.findViewById(R.id.tvSetBat).performClick();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // The battery entry opens the system app-details page for this package. The notification
        // entry opens the notification settings with the package as an extra.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:" + app().getPackageName(), intent.getDataString());
        settings.findViewById(R.id.tvSetNotice).performClick();
        intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals(app().getPackageName(), intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        View background = settings.findViewById(R.id.tvSetBackground);
        assertEquals(View.VISIBLE, background.getVisibility());
        background.performClick();
        assertEquals("com.miui.securitycenter", shadowOf(app()).getNextStartedActivity().getComponent().getPackageName());

        // MKMP's instance also implements the ad library's config, so the toggle's effect can be
        // read from it directly.
        EasyAdsConfig adConfig = (EasyAdsConfig) MKMP.getInstance();
        boolean before = MyApplication.Companion.getInstance().getMMKV().decodeBool("personal_ads_enabled");
        // Each tap flips both the MMKV key and the ad config. Comparing against the starting value
        // works whatever the key's default is.
        settings.findViewById(R.id.ivPersonalAds).performClick();
        assertEquals(!before, MyApplication.Companion.getInstance().getMMKV().decodeBool("personal_ads_enabled"));
        assertEquals(!before, adConfig.isPersonalAdsEnabled());
        settings.findViewById(R.id.ivPersonalAds).performClick();
        assertEquals(before, adConfig.isPersonalAdsEnabled());
    }

    @Test
    public void j31FifteenTapsShowTheDeveloperSwitches() {
        View mine = openMine(null);
        View devRow = (View) mine.findViewById(R.id.ivDevMode).getParent();
        assertEquals(View.GONE, devRow.getVisibility());
        View version = mine.findViewById(R.id.itemVersion);
        // Fourteen taps stay below the threshold, so the switch row stays hidden.
        for (int i = 0; i < 14; i++) version.performClick();
        TestSupport.idleUntil(() -> false, 200);
        assertEquals(View.GONE, devRow.getVisibility());
        // Fifteen more taps turn developer mode on, with a toast and both switch rows shown.
        for (int i = 0; i < 15; i++) version.performClick();
        TestSupport.idleUntil(() -> false, 200);
        assertEquals("开发者模式已开启，设置重启生效", lastToast());
        assertEquals(View.VISIBLE, devRow.getVisibility());
        assertEquals(View.VISIBLE, ((View) mine.findViewById(R.id.ivLogEnabled).getParent()).getVisibility());
        assertTrue(MyApplication.Companion.getInstance().getMMKV().decodeBool("development_mode_enabled"));

        // The log switch can be turned on only while developer mode shows it.
        mine.findViewById(R.id.ivLogEnabled).performClick();
        assertTrue(MyApplication.Companion.getInstance().getMMKV().decodeBool("log_enabled"));
        // switching the mode off also turns the log off
        mine.findViewById(R.id.ivDevMode).performClick();
        TestSupport.idleUntil(() -> false, 200);
        assertFalse(MyApplication.Companion.getInstance().getMMKV().decodeBool("development_mode_enabled"));
        assertFalse(MyApplication.Companion.getInstance().getMMKV().decodeBool("log_enabled"));
        // Turning the mode off hides the switch row again.
        assertEquals(View.GONE, devRow.getVisibility());
    }
}
