/*
 * Runs MainActivity's location tab, the help call and LocationService's point uploads under
 * Robolectric, with positions pushed through the shadow of the platform LocationManager by
 * simulate. Each test registers a random phone with newUser and signs in with login. startMain
 * then creates LocationService, registers its binder so binding reaches it, and starts
 * MainActivity from the intent of JumpUtils.goMain. The teardown actions startMain collects run in
 * end after each test, which also puts app.server.root back to the server's root. Tests run in
 * name order, and GeocodeSearch answers are cleared before each, so an address appears only when a
 * test sets one.
 */
package nvv.location.ui.main;

import static app.location.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.geocoder.GeocodeSearch;

import org.junit.FixMethodOrder;
import org.junit.runners.MethodSorters;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import org.junit.After;
import org.robolectric.shadows.ShadowToast;
import android.os.SystemClock;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import galbedex.lib.entity.LatestLocation;
import galbedex.lib.entity.LocationPoint;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import nvv.location.data.entity.Msg;
import nvv.location.data.entity.NotUploadedPoint;
import nvv.location.data.source.DataSourceManager;
import nvv.location.data.source.local.NotUploadedPointDataSource;
import nvv.location.databinding.AmapLocationFragmentBindingImpl;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import app.location.AppKeys;
import app.location.MyApplication;
import app.location.R;
import app.location.TestAccounts;
import app.location.TestSupport;
import galbedex.lib.MKMP;
import galbedex.lib.utils.AppUtils;
import nvv.location.net.ApiUtil;
import nvv.location.service.LocationService;
import nvv.location.util.JumpUtils;
import nvv.location.util.Utils;
import nvv.location.ui.vip.PayActivity;

/**
 * The location tab of MainActivity (J9), the SOS call (J10) and LocationService's uploads (J33), with the
 * replacement server running and the platform LocationManager giving the positions.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest {
    /**
     * Unseeded, so phones differ between runs; newUser draws nine digits from it.
     */
    private static final Random random = new Random();
    /**
     * Every account of this class gets this password, which login depends on.
     */
    private static final String PASSWORD = "secret123";

    private Application app;
    /**
     * Filled by startMain and emptied by end.
     */
    private final List<Runnable> teardown = new ArrayList<>();

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Before
    public void appReady() {
        app = RuntimeEnvironment.getApplication();
        // Up to 20 s for the start-up's app info. clearAnswers drops addresses an earlier test set
        // for GeocodeSearch.
        assertTrue("app info never arrived", idleUntil(() -> AppUtils.INSTANCE.getAppInfo() != null, 20_000));
        GeocodeSearch.clearAnswers();
    }

    /** The screens and the service a test started end with it, so the next test's app starts clean. */
    @After
    public void end() {
        for (Runnable r : teardown) r.run();
        teardown.clear();
        // Restores the server root even if a test left it pointing elsewhere, such as the
        // unreachable port of the upload test when that test fails before restoring it.
        System.setProperty("app.server.root", TestSupport.startServer());
    }

    // ---- J9

    @Test
    public void myPositionOnTheMapWithItsAddress() {
        String me = newUser();
        login(me);
        // The permission is granted before the screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = startMain();
        // Starting MainActivity must have started LocationService.
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        View tab = activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.menuLocation)).requireView();
        AMap map = ((MapView) tab.findViewById(R.id.mapView)).getMap();
        TextView address = tab.findViewById(R.id.tvAddress);

        // Nothing found for the point: the marker is set, the address bar keeps what it shows.
        CharSequence before = address.getText();
        // No GeocodeSearch answer is set for this point.
        simulate(39.9087, 116.3975);
        assertTrue(idleUntil(() -> map.getMarkers().size() == 1, 5_000));
        assertEquals(39.9087, map.getMarkers().get(0).getPosition().latitude, 1e-6);
        assertEquals(before.toString(), address.getText().toString());

        // The answer is keyed to the exact point simulated next.
        GeocodeSearch.setAnswer(39.9100, 116.4000, "北京市东城区东长安街1号");
        // The next fix of the 2 s interval that the visible tab asks for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        simulate(39.9100, 116.4000);
        assertTrue(idleUntil(() -> "北京市东城区东长安街1号".contentEquals(address.getText()), 5_000));
        // Still one marker: the new position moves it rather than adding a second one.
        assertEquals(1, map.getMarkers().size());
        assertEquals(116.4000, map.getMarkers().get(0).getPosition().longitude, 1e-6);

        // The tab's view made again, its fragment kept: the next fix is drawn on the new view's map.
        androidx.fragment.app.Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.menuLocation));
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        // commitNow runs each step at once, so requireView returns the recreated view.
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        AMap newMap = ((MapView) fragment.requireView().findViewById(R.id.mapView)).getMap();
        // Idles past the interval again. The count is read on the new view's map, which shows the
        // tab draws there and not on the old one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        simulate(39.9200, 116.4100);
        assertTrue(idleUntil(() -> newMap.getMarkers().size() == 1, 5_000));
    }

    @Test
    public void deniedPermissionShowsTheRequest() {
        // No grantPermissions here, so the location permission stays denied.
        login(newUser());
        MainActivity activity = startMain();
        View tab = activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.menuLocation)).requireView();
        // A fixed 1 s idle lets the tab settle; the wait's result is not used.
        idleUntil(() -> false, 1_000);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tvReqPermission).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.tvAddress).getVisibility());
        // The request made at start is kept for comparison: clicking the request text must ask
        // again, giving a different last-request object.
        Object askedAtStart = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(askedAtStart);
        tab.findViewById(R.id.tvReqPermission).performClick();
        assertNotSame(askedAtStart, shadowOf(activity).getLastRequestedPermission());
    }

    // ---- J10

    @Test
    public void sosReachesEveryoneWhoMayLocateMe() {
        String friend = newUser();
        String me = newUser();
        login(friend);
        // The friend's id is read while signed in as the friend, because the reply below needs it.
        String friendId = AppUtils.INSTANCE.getLoginRespData().getUserInfo().getId();
        AtomicReference<Boolean> asked = new AtomicReference<>();
        // Signed in as the friend, the request names my phone.
        MKMP.getInstance().api().requestLocateFriend(me, (ok, code, msg) -> asked.set(ok));
        assertTrue(idleUntil(() -> asked.get() != null, 10_000) && asked.get());
        login(me);
        AtomicReference<Boolean> agreed = new AtomicReference<>();
        MKMP.getInstance().api().replyLocationRequest(friendId, true, (ok, code, msg) -> agreed.set(ok));
        assertTrue(idleUntil(() -> agreed.get() != null, 10_000) && agreed.get());
        // VIP status and a known address are set before the position arrives. The test waits until
        // the service holds my location, because the help message must carry that address.
        TestAccounts.becomeVip();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = startMain();
        GeocodeSearch.setAnswer(31.2304, 121.4737, "上海市黄浦区人民大道200号");
        simulate(31.2304, 121.4737);
        assertTrue(idleUntil(() -> activity.getLocationService().getMyLocation() != null, 5_000));

        AmapLocationFragmentBindingImpl tab = locationTab(activity);
        // The help panel shows within 200 ms. Without a cancel its wait runs out and the message
        // is sent; the panel hides once the success toast appears.
        tab.layoutShowHelp.performClick();
        idleUntil(() -> false, 200);
        assertEquals(View.VISIBLE, tab.layoutHelp.getVisibility());
        assertTrue(idleUntil(() -> "求助消息发送成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        assertEquals(View.GONE, tab.layoutHelp.getVisibility());

        // Signed back in as the friend, the test reads the first page of 20 unread messages. The
        // last message of type 4 is taken, and its content plus extras must hold the address.
        login(friend);
        AtomicReference<List<Msg>> unread = new AtomicReference<>();
        MKMP.getInstance().api().getUnreadMessages(1, 20, (ok, code, msg, data) -> unread.set(data));
        assertTrue(idleUntil(() -> unread.get() != null, 10_000));
        Msg help = null;
        for (Msg m : unread.get()) if (m.type == 4) help = m;
        assertNotNull("no help message", help);
        assertTrue(help.content + help.extras, (help.content + help.extras).contains("上海市黄浦区人民大道200号"));
    }

    @Test
    public void sosGateCancelAndNobodyToCall() {
        String me = newUser();
        login(me);
        // No permission granted and no VIP yet.
        MainActivity activity = startMain();
        AmapLocationFragmentBindingImpl tab = locationTab(activity);
        // The app config as the start loads it: a charging build with a pay method.
        AtomicReference<Object> config = new AtomicReference<>();
        // The callback returns null for the Kotlin function type; only its argument matters.
        Utils.INSTANCE.getAppConfig(c -> {
            config.set(c);
            return null;
        });
        assertTrue(idleUntil(() -> config.get() != null, 10_000));
        // Not VIP, and no reward video to offer: the gate sends me to pay.
        shadowOf(app).clearNextStartedActivities();
        tab.layoutShowHelp.performClick();
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertNotNull(pay);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(View.GONE, tab.layoutHelp.getVisibility());

        // With VIP, the click opens the panel instead of the pay screen.
        TestAccounts.becomeVip();
        // Cancelled within the 3 s: nothing is sent.
        tab.layoutShowHelp.performClick();
        idleUntil(() -> false, 1_000);
        assertEquals(View.VISIBLE, tab.layoutHelp.getVisibility());
        tab.btnHideHelp.performClick();
        // Idling 4 s covers the panel's 3 s, so a send, had one happened, would have shown its
        // toast.
        idleUntil(() -> false, 4_000);
        assertEquals(View.GONE, tab.layoutHelp.getVisibility());
        // No toast in this test so far, so nothing was sent.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // Nobody may locate me.
        tab.layoutShowHelp.performClick();
        assertTrue(idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10_000));
        assertEquals("发送失败，没有任何好友", ShadowToast.getTextOfLatestToast());
    }

    // ---- J33

    @Test
    public void myPointsReachTheServerAndFailedOnesAreSentLater() throws Exception {
        String me = newUser();
        login(me);
        String myId = AppUtils.INSTANCE.getLoginRespData().getUserInfo().getId();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // No upload within the last minute (the stored time may come from an earlier test's app).
        MyApplication.Companion.getInstance().getMMKV().encode(AppKeys.lastLocationUploadTime, 0L);

        // The server cannot be reached: the points stay in the local queue.
        String root = System.getProperty("app.server.root");
        // The port comes from a socket already closed, so nothing is expected to listen there and
        // uploads fail.
        System.setProperty("app.server.root", "http://127.0.0.1:" + deadPort());
        startMain();
        simulate(30.1, 120.1);
        // Idling 3 s puts the second position past the interval, so both are kept as points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        simulate(30.2, 120.2);
        idleUntil(() -> false, 2_000);
        System.setProperty("app.server.root", root);
        // Both points are in the local queue, and the server has no latest location, shown as NaN.
        assertEquals(2, pending(myId).size());
        assertTrue(Double.isNaN(latestLat(myId)));

        // The app opened again: its first fix (the last known one) sends the kept points.
        end();
        startMain();
        // The kept points go out, and the server's latest latitude becomes 30.2, the last queued
        // point.
        assertTrue(idleUntil(() -> pending(myId).isEmpty() && latestLat(myId) == 30.2, 10_000));
        AtomicReference<List<LocationPoint>> path = new AtomicReference<>();
        // The path from time 0 to one second ahead, page 1 of up to 100, must hold exactly the two
        // queued points, so none was lost or added.
        MKMP.getInstance().api().getLocationPath(myId, 0, System.currentTimeMillis() + 1000, 1, 100, (ok, code, msg, data) -> path.set(data));
        assertTrue(idleUntil(() -> path.get() != null, 10_000));
        assertEquals(2, path.get().size());
    }

    // ---- helpers

    private static List<NotUploadedPoint> pending(String userId) {
        NotUploadedPointDataSource source = DataSourceManager.INSTANCE.getNotUploadedPointDataSource(RuntimeEnvironment.getApplication());
        try {
            // runBlocking waits for the suspending findList, which reads up to 100 points of the
            // user; the lambda passes its continuation through.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> source.findList(userId, 100, cont));
        } catch (InterruptedException e) {
            // An interruption becomes a test failure.
            throw new AssertionError(e);
        }
    }

    /** My latest location as the server answers it (NaN when none). */
    private static double latestLat(String userId) {
        AtomicReference<LatestLocation> latest = new AtomicReference<>();
        AtomicReference<Boolean> done = new AtomicReference<>();
        // latest is set before done, so once done is seen the data is in place.
        MKMP.getInstance().api().getLatestLocation(userId, (ok, code, msg, data) -> {
            latest.set(data);
            done.set(ok);
        });
        idleUntil(() -> done.get() != null, 5_000);
        return latest.get() == null || latest.get().getLat() == null ? Double.NaN : latest.get().getLat();
    }

    private static int deadPort() throws IOException {
        // Port 0 makes the system pick a free loopback port. The socket closes on leaving try,
        // leaving the port with no listener.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    private static AmapLocationFragmentBindingImpl locationTab(MainActivity activity) {
        View view = activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.menuLocation)).requireView();
        // The tab's layout uses data binding. getBinding returns the binding the fragment made,
        // cast to the generated class so its view fields can be reached.
        return (AmapLocationFragmentBindingImpl) DataBindingUtil.getBinding(view);
    }


    private static String newUser() {
        // "13" plus a random number padded to nine digits, eleven digits in all, e.g. 1234 gives
        // 13000001234.
        String phone = "13" + String.format("%09d", random.nextInt(1_000_000_000));
        AtomicReference<Boolean> done = new AtomicReference<>();
        ApiUtil.INSTANCE.register(phone, PASSWORD, (ok, msg) -> {
            done.set(ok);
            return null;
        });
        assertTrue(idleUntil(() -> done.get() != null, 10_000));
        assertTrue("register " + phone, done.get());
        return phone;
    }

    /** The app's password login: the server issues the token and the library stores the login. */
    private static void login(String phone) {
        AtomicReference<Boolean> done = new AtomicReference<>();
        // Only the callback's ok is kept. The library stores the login, so AppUtils reflects
        // whichever account signed in last.
        MKMP.getInstance().api().loginByPassword(phone, PASSWORD, (ok, code, msg, data) -> done.set(ok));
        assertTrue(idleUntil(() -> done.get() != null, 10_000));
        assertTrue("login " + phone, done.get());
    }

    /** MainActivity as JumpUtils.goMain starts it; the system binds LocationService for it. */
    private MainActivity startMain() {
        // goMain with null as its second argument only queues the intent on the application.
        JumpUtils.INSTANCE.goMain(app, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        Intent serviceIntent = new Intent(app, LocationService.class);
        // create runs onCreate only and does not start the service. Its binder is registered for
        // this intent, so binding with it connects to this instance.
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, serviceIntent).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent,
                new ComponentName(app, LocationService.class), service.get().onBind(serviceIntent));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Teardown destroys the screen before the service.
        teardown.add(() -> {
            controller.pause().stop().destroy();
            service.destroy();
        });
        // Waits until the activity holds the bound service; the result is not asserted here, so
        // callers find out later if it never bound.
        idleUntil(() -> controller.get().getLocationService() != null, 5_000);
        return controller.get();
    }

    private void simulate(double lat, double lng) {
        LocationManager manager = (LocationManager) app.getSystemService(LocationManager.class);
        // A GPS-provider location with 10 m accuracy and both times set to now. simulateLocation
        // hands it to whatever is listening on the LocationManager.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(location);
    }
}
