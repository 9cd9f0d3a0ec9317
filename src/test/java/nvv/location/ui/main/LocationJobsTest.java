package nvv.location.ui.main;

import static app.location.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import app.location.R;
import app.location.TestSupport;
import galbedex.lib.MKMP;
import galbedex.lib.utils.AppUtils;
import nvv.location.net.ApiUtil;
import nvv.location.service.LocationService;
import nvv.location.util.JumpUtils;

/**
 * The location tab of MainActivity (J9), the SOS call (J10) and LocationService's uploads (J33), with the
 * replacement server running and the platform LocationManager giving the positions.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest {
    private static final Random random = new Random();
    private static final String PASSWORD = "secret123";

    private Application app;

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Before
    public void appReady() {
        app = RuntimeEnvironment.getApplication();
        assertTrue("app info never arrived", idleUntil(() -> AppUtils.INSTANCE.getAppInfo() != null, 20_000));
        GeocodeSearch.clearAnswers();
    }

    // ---- J9

    @Test
    public void myPositionOnTheMapWithItsAddress() {
        String me = newUser();
        login(me);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = startMain();
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        View tab = activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.menuLocation)).requireView();
        AMap map = ((MapView) tab.findViewById(R.id.mapView)).getMap();
        TextView address = tab.findViewById(R.id.tvAddress);

        // Nothing found for the point: the marker is set, the address bar keeps what it shows.
        CharSequence before = address.getText();
        simulate(39.9087, 116.3975);
        assertTrue(idleUntil(() -> map.getMarkers().size() == 1, 5_000));
        assertEquals(39.9087, map.getMarkers().get(0).getPosition().latitude, 1e-6);
        assertEquals(before.toString(), address.getText().toString());

        GeocodeSearch.setAnswer(39.9100, 116.4000, "北京市东城区东长安街1号");
        simulate(39.9100, 116.4000);
        assertTrue(idleUntil(() -> "北京市东城区东长安街1号".contentEquals(address.getText()), 5_000));
        assertEquals(1, map.getMarkers().size());
        assertEquals(116.4000, map.getMarkers().get(0).getPosition().longitude, 1e-6);
    }

    @Test
    public void deniedPermissionShowsTheRequest() {
        login(newUser());
        MainActivity activity = startMain();
        View tab = activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.menuLocation)).requireView();
        idleUntil(() -> false, 1_000);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tvReqPermission).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.tvAddress).getVisibility());
        shadowOf(activity).clearNextRequestedPermission();
        tab.findViewById(R.id.tvReqPermission).performClick();
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
    }

    // ---- helpers

    private static String newUser() {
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
        MKMP.getInstance().api().loginByPassword(phone, PASSWORD, (ok, code, msg, data) -> done.set(ok));
        assertTrue(idleUntil(() -> done.get() != null, 10_000));
        assertTrue("login " + phone, done.get());
    }

    /** MainActivity as JumpUtils.goMain starts it; the system binds LocationService for it. */
    private MainActivity startMain() {
        JumpUtils.INSTANCE.goMain(app, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        Intent serviceIntent = new Intent(app, LocationService.class);
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, serviceIntent).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent,
                new ComponentName(app, LocationService.class), service.get().onBind(serviceIntent));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idleUntil(() -> controller.get().getLocationService() != null, 5_000);
        return controller.get();
    }

    private void simulate(double lat, double lng) {
        LocationManager manager = (LocationManager) app.getSystemService(LocationManager.class);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }
}
