/*
 * Drives the friend and location-authorization flows end to end against the test server, using
 * freshly registered phone-number users and switching between them by logging in through ApiUtil.
 * Each test builds the screens it needs with Robolectric, clicks through them, and then checks the
 * result twice: in the UI (toasts, list rows, started intents) and on the server through the
 * library API (unread messages, friend list, authorized list). The helpers turn each asynchronous
 * callback into a blocking check. They store the callback's result in an AtomicReference and let
 * idleUntil run the main looper until the value is set or the timeout passes. `ready()` must
 * complete before any test body runs: network connected, policy agreed, app ready, app config
 * fetched.
 */
package nvv.location.ui.friends;

import static app.location.TestSupport.idleUntil;
import static app.location.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.location.MyApplication;
import com.github.commons.base.ActivityStack;
import app.location.R;
import app.location.TestAccounts;
import app.location.TestSupport;
import galbedex.lib.MKMP;
import galbedex.lib.entity.Friend;
import galbedex.lib.entity.RealtimeLocation;
import galbedex.lib.utils.AppUtils;
import nvv.location.data.entity.LocationAuthorized;
import nvv.location.data.entity.Msg;
import nvv.location.net.ApiUtil;
import nvv.location.ui.add.AddActivity;
import nvv.location.ui.main.MainActivity;
import nvv.location.ui.msg.MsgFragment;
import nvv.location.ui.path.AMapPathActivity;
import nvv.location.ui.path.TencentMapPathActivity;
import nvv.location.ui.share.LocationShareActivity;
import nvv.location.util.JumpUtils;
import nvv.location.util.Utils;

/**
 * J11, J12, J15, J16 and J17 with two users on the replacement server: one asks to locate the
 * other, the other answers. Users are registered and logged in through the older login layer
 * (ApiUtil), which stores the login data and posts the login event.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsJobsTest {
    /**
     * Every user registered here shares this password, so `login(phone)` needs only the phone
     * number.
     */
    private static final String PASSWORD = "pass1234";
    /**
     * Seed for `nextPhone`, in the range 0 to 99999. Taking it from `nanoTime` makes a rerun
     * against a server that kept earlier users unlikely to reuse a number. Incrementing it gives
     * each call a new number within a run.
     */
    private static int seq = (int) (System.nanoTime() % 100000);

    @BeforeClass
    public static void server() {
        // Started once for the whole class; each test only reconnects the network and logs in.
        TestSupport.startServer();
    }

    @Before
    public void ready() {
        TestSupport.connectNetwork();
        // The policy must be agreed before start-up can finish, which the next line waits on for
        // up to 20 s.
        MyApplication.Companion.getInstance().onPolicyAgree();
        assertTrue("start-up did not finish", idleUntil(() -> MyApplication.Companion.getInstance().isReady(), 20_000));
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Location is reported as switched on for every test.
        shadowOf(lm).setLocationEnabled(true);
        // The app config, fetched as the splash's start-up does.
        AtomicReference<Object> config = new AtomicReference<>();
        // The callback is a Kotlin function returning Unit, hence `return null`. The wait below
        // fails the test if no config arrives within 10 s.
        Utils.INSTANCE.getAppConfig(c -> {
            config.set(c);
            return null;
        });
        assertTrue(idleUntil(() -> config.get() != null, 10_000));
    }

    /** The activity stack outlives each test's application; the app starts no screen it holds. */
    @After
    public void finishScreens() {
        // Screens are finished by class name, so any instance a test left in the stack is closed
        // before the next test's application starts.
        for (Class<?> c : new Class<?>[] {MainActivity.class, AddActivity.class, AMapPathActivity.class,
                TencentMapPathActivity.class, LocationShareActivity.class}) {
            ActivityStack.getInstance().finishActivity(c.getName());
        }
    }

    // ---- jobs

    /** J11: a VIP user (a real order paid on the server) types the other's phone; a request is sent. */
    @Test
    public void j11AddFriendSendsRequest() {
        // Two new users per test, so no state from another test or an earlier run can affect the
        // result.
        String asker = newUser(), answerer = newUser();
        login(asker);
        // Becoming VIP needs a logged-in user, so it follows `login(asker)`. The add screen is
        // opened only after that.
        TestAccounts.becomeVip();
        AddActivity add = startAdd();
        addByPhone(add, answerer);
        assertEquals("请求已发送，对方同意后即可定位TA", ShadowToast.getTextOfLatestToast());
        // Switching to the answerer is the only way to read their inbox. The request must show up
        // there as exactly one type-1 message whose extras name the asker's phone.
        login(answerer);
        List<Msg> msgs = unread();
        assertEquals(1, msgs.size());
        assertEquals(1, msgs.get(0).type);
        assertTrue(msgs.get(0).extras.contains(asker));
    }

    /** J16: the invited user sees the request on the messages tab and agrees; the relation exists. */
    @Test
    public void j16AgreeToRequest() {
        String asker = newUser(), answerer = newUser();
        login(asker);
        request(answerer);
        login(answerer);
        // Tab index 2 opens the messages tab, where the request row is expected.
        MainActivity main = startMain(2);
        ListView list = main.findViewById(R.id.listView);
        assertTrue(idleUntil(() -> list.getChildCount() == 1, 10_000));
        assertTrue(texts(list), texts(list).contains(asker + "向你发来好友请求"));
        list.getChildAt(0).findViewById(R.id.tvAgree).performClick();
        // Waiting for the agree button to hide confirms the tap was handled. The relation itself
        // is then checked on the server from the asker's side.
        assertTrue(idleUntil(() -> list.getChildAt(0).findViewById(R.id.tvAgree).getVisibility() != View.VISIBLE, 10_000));
        // A message of another kind, with no extras, shows its own title and text in the reused row.
        Msg notice = new Msg();
        // The static `updateAdapter` rebinds the same ListView. A row first bound to a friend
        // request must then show only this message's title and content, with no leftover request
        // text.
        notice.type = 9;
        notice.title = "系统通知";
        notice.content = "服务已升级";
        MsgFragment.updateAdapter(list, Collections.singletonList(notice));
        // The condition never holds, so this just runs the looper for 200 ms to let the rebind
        // settle; the return value is ignored.
        idleUntil(() -> false, 200);
        String row = texts(list);
        assertTrue(row, row.contains("系统通知") && row.contains("服务已升级") && !row.contains("好友请求"));
        login(asker);
        List<Friend> friends = friendList();
        assertEquals(1, friends.size());
        assertEquals(answerer, friends.get(0).getUsername());
    }

    /** J12: the friends tab, first shown after login, lists the friend with the last-seen time; "+" opens J11. */
    @Test
    public void j12FriendsListAfterLogin() {
        String asker = newUser(), answerer = newUser();
        // `befriend` leaves the asker logged in with one friend who has uploaded a position, which
        // gives the row a last-seen time.
        befriend(asker, answerer);
        MainActivity main = startMain(1);
        ListView list = main.findViewById(R.id.lv);
        assertTrue(idleUntil(() -> list.getChildCount() == 1, 10_000));
        String shown = texts(list);
        // The phone is masked as its first three digits, four asterisks and the digits from index
        // 7 on. For example, 13800012345 is shown as 138****2345. `nextPhone` always yields 11
        // digits, so `substring(7)` keeps the last four.
        assertTrue(shown, shown.contains(answerer.substring(0, 3) + "****" + answerer.substring(7)));
        // `(?s)` lets `.*` cross line breaks in the joined row text. The pattern looks for a
        // yyyy-MM-dd HH:mm time anywhere.
        assertTrue(shown, shown.matches("(?s).*\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}.*"));
        // The row bound again to a friend with no reported position keeps no earlier time.
        Friend unseen = friendList().get(0);
        // Clearing the location on a server copy and rebinding the same row checks that the time
        // text is reset rather than left from the previous bind.
        unseen.setLocation(null);
        FriendsFragment.updateAdapter(list, Collections.singletonList(unseen));
        idleUntil(() -> false, 200);
        assertFalse(texts(list), texts(list).matches("(?s).*\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}.*"));
        // The title row's "+" (the layout's only image view, bound to goAdd).
        View tab = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.menuFriend)).getView();
        ((ViewGroup) tab).getChildAt(2).performClick();
        assertNotNull(started(main, AddActivity.class.getName()));
    }

    /** J15: the path screen's menu deletes the friend; gone on both sides and from the friends tab, a type-8 message, the screen closes. */
    @Test
    public void j15DeleteFriend() {
        String asker = newUser(), answerer = newUser();
        befriend(asker, answerer);
        Friend friend = friendList().get(0);
        // A controller is kept here, unlike `startMain`, so the main screen can be paused and
        // later resumed to check that it reloads its list.
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab_index", 1)).setup();
        MainActivity main = mainScreen.get();
        ListView list = main.findViewById(R.id.lv);
        assertTrue(idleUntil(() -> list.getChildCount() == 1, 10_000));
        // Which path screen `goPath` starts is not fixed. `started(main, null)` takes the last app
        // screen started, and `classOf` builds whichever class that is.
        JumpUtils.INSTANCE.goPath(main, friend, false);
        // Pausing before the path screen opens mirrors leaving the main screen, so the resume
        // below is what must refresh the friends list.
        mainScreen.pause();
        Intent intent = started(main, null);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) classOf(intent);
        Activity path = Robolectric.buildActivity(cls, intent).setup().get();
        path.findViewById(R.id.ivMoreMenu).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tvDelete).performClick();
        // The delete asks for confirmation, and only the positive button goes on to the server.
        clickPositive();
        assertTrue(idleUntil(path::isFinishing, 10_000));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(friendList().isEmpty());
        mainScreen.resume();
        // The deletion happened while the tab was paused, so an empty list here shows that
        // resuming reloads from the server.
        assertTrue("the friends tab still lists the deleted friend", idleUntil(() -> list.getChildCount() == 0, 10_000));
        // On the answerer's side, nobody may still locate them, and their newest unread message is
        // type 8.
        login(answerer);
        assertTrue(authorizedList().isEmpty());
        List<Msg> msgs = unread();
        assertEquals(8, msgs.get(0).type);
    }

    /** J17: the located user sees who may locate them and revokes it after confirming. */
    @Test
    public void j17RevokeAuthorization() {
        String asker = newUser(), answerer = newUser();
        befriend(asker, answerer);
        login(answerer);
        // Tab index 4 holds the entry whose row lists who may locate the current user.
        MainActivity main = startMain(4);
        ((View) TestSupport.withText(main.getWindow().getDecorView(), "谁可以定位我").getParent()).performClick();
        Intent intent = started(main, LocationShareActivity.class.getName());
        Activity share = Robolectric.buildActivity(classOf(intent).asSubclass(Activity.class), intent).setup().get();
        ListView list = share.findViewById(R.id.itemList);
        assertTrue(idleUntil(() -> list.getChildCount() == 1, 10_000));
        assertTrue(texts(list).contains(asker.substring(0, 3) + "****"));
        // The revoke click opens a confirmation. `clickPositive` accepts it, and the row must then
        // disappear.
        list.getChildAt(0).findViewById(R.id.tvDelAuth).performClick();
        clickPositive();
        assertTrue(idleUntil(() -> list.getChildCount() == 0, 10_000));
        assertTrue(authorizedList().isEmpty());
        // With the server out of reach the screen says the list failed, not that it is empty.
        String root = System.getProperty("app.server.root");
        System.setProperty("app.server.root", "http://127.0.0.1:1");
        try {
            // A second share screen built from the same intent loads its list while the server is
            // unreachable.
            Robolectric.buildActivity(classOf(intent).asSubclass(Activity.class), intent).setup();
            assertTrue(idleUntil(() -> "查询已授权定位用户列表失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        } finally {
            System.setProperty("app.server.root", root);
        }
        // Revoking also removes the relation on the asker's side.
        login(asker);
        assertTrue(friendList().isEmpty());
    }

    // ---- branches

    /**
     * J11's refusals: the user's own number after a login through the library (which keeps no older
     * username), 307 for an unregistered phone, 315 for a request already pending, and a request that
     * fails with the request's own message.
     */
    @Test
    public void addRejectsOwnUnregisteredPendingAndFailed() {
        String asker = newUser(), answerer = newUser();
        login(answerer);
        AtomicReference<Boolean> done = new AtomicReference<>();
        // Logging in through the library rather than ApiUtil leaves no older username stored, so
        // the own-number check must rely on the library's login data.
        MKMP.getInstance().api().loginByPassword(asker, PASSWORD, (ok, code, msg, data) -> done.set(ok));
        assertTrue(idleUntil(() -> done.get() != null, 10_000) && done.get());
        TestAccounts.becomeVip();
        AddActivity add = startAdd();
        // Cleared so that any toast raised while the screen opened cannot satisfy the next
        // assertion.
        ShadowToast.reset();
        ((EditText) add.findViewById(R.id.etPhone)).setText(asker);
        // Typing alone triggers the own-number refusal. A zero-timeout wait whose condition is
        // already true just gives pending main-looper work a chance to run.
        idleUntil(() -> true, 0);
        assertEquals("不能添加自己", ShadowToast.getTextOfLatestToast());
        // `nextPhone` returns a number that was never registered, so the server refuses it.
        addByPhone(add, nextPhone());
        assertEquals("对方非我平台注册用户，不支持定位", ShadowToast.getTextOfLatestToast());
        addByPhone(add, answerer);
        // The first add sends a request. The repeat finds that request still pending and is
        // refused.
        addByPhone(add, answerer);
        assertEquals("对方已在您的定位列表", ShadowToast.getTextOfLatestToast());
        String root = System.getProperty("app.server.root");
        System.setProperty("app.server.root", "http://127.0.0.1:1");
        try {
            // `addByPhone` waits for the failure toast while the server is unreachable; the root
            // is restored before the toast is checked.
            addByPhone(add, nextPhone());
        } finally {
            System.setProperty("app.server.root", root);
        }
        assertEquals("添加定位对象失败", ShadowToast.getTextOfLatestToast());
    }

    /** J16's refusal: no relation, and the asker gets a type-3 message. */
    @Test
    public void refusalTellsTheAsker() {
        String asker = newUser(), answerer = newUser();
        login(asker);
        request(answerer);
        login(answerer);
        MainActivity main = startMain(2);
        ListView list = main.findViewById(R.id.listView);
        assertTrue(idleUntil(() -> list.getChildCount() == 1, 10_000));
        list.getChildAt(0).findViewById(R.id.tvRefuse).performClick();
        assertTrue(idleUntil(() -> list.getChildAt(0).findViewById(R.id.tvRefuse).getVisibility() != View.VISIBLE, 10_000));
        login(asker);
        assertTrue(friendList().isEmpty());
        List<Msg> msgs = unread();
        assertEquals(3, msgs.get(0).type);
        assertTrue(msgs.get(0).extras.contains(answerer));
    }

    /** J16: a message that came while the messages tab was hidden stays unread when the app goes to the background. */
    @Test
    public void hiddenMessagesTabMarksNothingRead() {
        String asker = newUser(), answerer = newUser();
        login(answerer);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab_index", 2)).setup();
        screen.get().findViewById(R.id.menuLocation).performClick();
        login(asker);
        request(answerer);
        login(answerer);
        screen.pause().resume();
        idleUntil(() -> false, 1_000);
        screen.pause();
        idleUntil(() -> false, 1_000);
        assertEquals(1, unread().size());
    }

    // ---- helpers

    /** The activity the screen started last with this class (any screen of the app when null). */
    private static Intent started(Activity from, String className) {
        // Drains every started intent and keeps the last match. The queue is consumed, so a later
        // call only sees starts made after this one. The lookup fails the test if nothing matched.
        Intent found = null;
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            // With a null class name, any component whose class is under the `nvv.` package
            // counts. Intents without a component are always skipped.
            if (i.getComponent() != null && (className == null ? i.getComponent().getClassName().startsWith("nvv.") : i.getComponent().getClassName().equals(className))) {
                found = i;
            }
        }
        assertNotNull("not started: " + className, found);
        return found;
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Rethrown as an AssertionError so that callers need no checked exception and the test
            // simply fails.
            throw new AssertionError(e);
        }
    }

    private static String nextPhone() {
        // The number is `1380` plus seven zero-padded digits. The modulo keeps the counter within
        // seven digits; for example, seq 42 gives 13800000042.
        return String.format("1380%07d", seq++ % 10_000_000);
    }

    private static String newUser() {
        String phone = nextPhone();
        AtomicReference<Boolean> done = new AtomicReference<>();
        // The callback returns null because it is a Kotlin function returning Unit. Registration
        // must both answer within 10 s and succeed.
        ApiUtil.INSTANCE.register(phone, PASSWORD, (ok, msg) -> {
            done.set(ok);
            return null;
        });
        assertTrue(idleUntil(() -> done.get() != null, 10_000));
        assertTrue(done.get());
        return phone;
    }

    private static void login(String phone) {
        AtomicReference<Boolean> done = new AtomicReference<>();
        // This login stores the login data and posts the login event, so screens built afterwards
        // see this user.
        ApiUtil.INSTANCE.loginByPassword(phone, PASSWORD, (ok, msg, data) -> {
            done.set(ok);
            return null;
        });
        assertTrue(idleUntil(() -> done.get() != null, 10_000));
        assertTrue(done.get());
    }

    private static void request(String phone) {
        AtomicReference<Boolean> done = new AtomicReference<>();
        // The request is sent from whichever user is logged in at that moment to the given phone.
        MKMP.getInstance().api().requestLocateFriend(phone, (ok, code, msg) -> done.set(ok));
        assertTrue(idleUntil(() -> done.get() != null, 10_000));
        assertTrue(done.get());
    }

    /** The asker may locate the answerer, who has told the server where they are; the asker is logged in after. */
    private static void befriend(String asker, String answerer) {
        login(asker);
        // The asker's id is read while the asker is still logged in, because the answerer's reply
        // must name it.
        String askerId = AppUtils.INSTANCE.getLoginRespData().getUserInfo().getId();
        request(answerer);
        login(answerer);
        AtomicReference<Boolean> done = new AtomicReference<>();
        // `true` accepts the request, which creates the relation on the server.
        MKMP.getInstance().api().replyLocationRequest(askerId, true, (ok, code, msg) -> done.set(ok));
        assertTrue(idleUntil(() -> done.get() != null, 10_000));
        assertTrue(done.get());
        // The uploaded position is what later gives the friend a last-seen time in the friends
        // list.
        RealtimeLocation here = new RealtimeLocation();
        here.setLat(39.9);
        here.setLng(116.4);
        here.setTime(System.currentTimeMillis());
        AtomicReference<Boolean> sent = new AtomicReference<>();
        MKMP.getInstance().api().uploadCurrentLocation(here, (ok, code, msg) -> sent.set(ok));
        assertTrue(idleUntil(() -> sent.get() != null, 10_000));
        assertTrue(sent.get());
        login(asker);
    }

    private static List<Msg> unread() {
        AtomicReference<List<Msg>> got = new AtomicReference<>();
        // A null list is mapped to an empty one, so a failed or empty reply still ends the wait.
        MKMP.getInstance().api().getUnreadMessages(1, 100, (ok, code, msg, data) -> got.set(data == null ? new ArrayList<>() : data));
        assertTrue(idleUntil(() -> got.get() != null, 10_000));
        return got.get();
    }

    private static List<Friend> friendList() {
        AtomicReference<List<Friend>> got = new AtomicReference<>();
        // A null list from the server is turned into an empty list, so callers can test `isEmpty`.
        MKMP.getInstance().api().getFriendList((ok, code, msg, data) -> got.set(data == null ? new ArrayList<>() : data));
        assertTrue(idleUntil(() -> got.get() != null, 10_000));
        return got.get();
    }

    private static List<LocationAuthorized> authorizedList() {
        AtomicReference<List<LocationAuthorized>> got = new AtomicReference<>();
        MKMP.getInstance().api().getLocationAuthorizedList((ok, code, msg, data) -> got.set(data == null ? new ArrayList<>() : data));
        assertTrue(idleUntil(() -> got.get() != null, 10_000));
        return got.get();
    }

    /** Opens J11 with the friends tab's "+". */
    private static AddActivity startAdd() {
        // Tab index 1 is the friends tab that holds the `+`.
        MainActivity main = startMain(1);
        View tab = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.menuFriend)).getView();
        ((ViewGroup) tab).getChildAt(2).performClick();
        Intent intent = started(main, AddActivity.class.getName());
        // Robolectric only records the started intent, so the add screen is built from that intent
        // here.
        return Robolectric.buildActivity(AddActivity.class, intent).setup().get();
    }

    private static void addByPhone(AddActivity add, String phone) {
        // Toasts are reset first so the wait at the end sees only this attempt's toast. The wait
        // lasts up to 3 s and does not fail on its own; callers assert the text.
        ShadowToast.reset();
        ((EditText) add.findViewById(R.id.etPhone)).setText(phone);
        idleUntil(() -> true, 0);
        View locate = add.findViewById(R.id.tvLocate);
        // The locate button must already be enabled for the typed phone.
        assertTrue(locate.isEnabled());
        locate.performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 3_000);
    }

    /** MainActivity on a tab, as the app starts it after login. */
    private static MainActivity startMain(int tab) {
        // The `tab_index` extra chooses which bottom tab the main screen opens on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab_index", tab);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static void clickPositive() {
        // Takes the most recent dialog, which must still be showing, and presses its positive
        // view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvPositive).performClick();
    }
}
