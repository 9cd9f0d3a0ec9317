/*
 * Covers the photo-location screen and the map screen that shows a single point. Each test logs in
 * a test account, builds MainActivity, and follows the intents it starts through `open` and
 * `openStarted`, which record every controller. After each test, `close` tears the controllers
 * down in reverse order and drops the seeded geocode answers. The photo tests make a real JPEG,
 * with or without EXIF GPS tags, feed it through a faked document picker and content resolver,
 * then check the address, the toast or the map marker. The last test gives MainActivity a bound
 * LocationService with a simulated fix and checks the navigation intent, which depends on the
 * installed packages.
 */
package nvv.location.ui.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.location.R;
import app.location.TestAccounts;
import app.location.TestSupport;
import nvv.location.service.LocationService;
import nvv.location.ui.main.MainActivity;
import nvv.location.util.JumpUtils;
import nvv.location.util.Utils;

/** J18 where a photo was taken (VIP tab), the photo without a position, and J19 a point handed to a map app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoAndViewLocationTest {
    /**
     * Static because `open` is static. It is emptied after every test.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @After
    public void close() {
        // Destroyed in reverse order, so screens opened later are torn down before the screens
        // that opened them.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        opened.clear();
        // Seeded geocode answers are dropped so that none carry into the next test.
        GeocodeSearch.clearAnswers();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    private static <T extends Activity> T openStarted(Activity from, Class<T> cls) {
        // Only the next started intent is taken, and its class must match exactly.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    /** A JPEG made here; with a position, its EXIF GPS tags hold it. */
    private static byte[] jpeg(Double lat, Double lng) throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        // The class's native graphics mode lets `compress` write real JPEG data that ExifInterface
        // can then edit.
        Bitmap bitmap = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A null latitude means no GPS tags are written. When a latitude is given, the longitude
        // must be given too.
        if (lat != null) {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            exif.setLatLong(lat, lng);
            exif.saveAttributes();
        }
        // The bytes are kept in memory and the temp file is removed, so nothing is left on disk
        // between tests.
        byte[] bytes = Files.readAllBytes(file.toPath());
        file.delete();
        return bytes;
    }

    /** The VIP tab's photo location, as a VIP: the screen, its picker, and the picked image given back. */
    private static PhotoLocationActivity pickPhoto(byte[] image) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(c);
        MainActivity main = c.get();
        // The VIP tab must be selected before its photo-location entry can be clicked.
        main.<BottomNavigationView>findViewById(R.id.navView).setSelectedItemId(R.id.menuVip);
        assertTrue(main.findViewById(R.id.tvPhotoLocation).performClick());
        PhotoLocationActivity photo = openStarted(main, PhotoLocationActivity.class);

        assertTrue(photo.findViewById(R.id.tvSelectPhoto).performClick());
        Intent picker = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        Uri uri = Uri.parse("content://test.documents/photo.jpg");
        // The content URI is made up. Registering a stream for it means the screen reads exactly
        // these bytes when it opens the URI.
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(image));
        // Delivers the picked URI as if the user had chosen it, which starts the screen's read of
        // the EXIF position.
        shadowOf(photo).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        return photo;
    }

    @Test
    public void photoLocationShowsAddressAndViewsIt() throws Exception {
        TestAccounts.login("j18-vip");
        TestAccounts.becomeVip();
        // The address is seeded for exactly the coordinates written into the photo.
        GeocodeSearch.setAnswer(39.9087, 116.3975, "北京市东城区东长安街");
        PhotoLocationActivity photo = pickPhoto(jpeg(39.9087, 116.3975));

        TextView address = photo.findViewById(R.id.tvAddress);
        View view = photo.findViewById(R.id.tvView);
        // The view button becoming visible is taken as the sign that the address was resolved.
        assertTrue("address", TestSupport.idleUntil(() -> view.getVisibility() == View.VISIBLE, 5_000));
        assertEquals("北京市东城区东长安街", address.getText().toString());

        assertTrue(view.performClick());
        AMapViewLocationActivity map = openStarted(photo, AMapViewLocationActivity.class);
        AMap aMap = map.<MapView>findViewById(R.id.mapView).getMap();
        assertTrue("marker", TestSupport.idleUntil(() -> aMap.getMarkers().size() == 1, 3_000));
        // The 1e-4 tolerance allows for EXIF storing GPS positions as rational degrees, minutes
        // and seconds, which need not round-trip exactly.
        assertEquals(39.9087, aMap.getMarkers().get(0).getPosition().latitude, 1e-4);
        assertEquals(116.3975, aMap.getMarkers().get(0).getPosition().longitude, 1e-4);
    }

    @Test
    public void photoWithoutPositionShowsMessage() throws Exception {
        TestAccounts.login("j18-nopos");
        TestAccounts.becomeVip();
        PhotoLocationActivity photo = pickPhoto(jpeg(null, null));
        // With no GPS tags the screen only toasts, and the view button stays hidden.
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 3_000);
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, photo.findViewById(R.id.tvView).getVisibility());
    }

    @Test
    public void nonVipGetsPayScreen() {
        // No `becomeVip` here, so the click must open a screen whose class name contains `Pay`
        // instead of the photo screen.
        TestAccounts.login("j18-free");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(c);
        MainActivity main = c.get();
        main.<BottomNavigationView>findViewById(R.id.navView).setSelectedItemId(R.id.menuVip);
        assertTrue(main.findViewById(R.id.tvPhotoLocation).performClick());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().contains("Pay"));
    }

    private static void install(String packageName) {
        // Only the package name is set, which is enough for checks that ask whether a package is
        // installed.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void viewPointNavigatesWithInstalledMapApp() {
        Application app = RuntimeEnvironment.getApplication();
        TestAccounts.login("j19-me");
        // Permissions are granted and location switched on so that the service can accept the
        // simulated fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        // The main screen binds the location service, whose fix is "my position".
        LocationService service = Robolectric.buildService(LocationService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocationService.class),
                service.onBind(new Intent(app, LocationService.class)));
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(c);
        MainActivity main = c.get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setTime(System.currentTimeMillis());
        // The fix is simulated after MainActivity is set up, and the wait that follows ends once
        // Utils holds the service and the service has a position.
        shadowOf(lm).simulateLocation(fix);
        assertTrue("my position", TestSupport.idleUntil(() -> Utils.INSTANCE.getLocationService() != null
                && Utils.INSTANCE.getLocationService().getMyLocation() != null, 10_000));

        // The destination given here becomes the `destination` query parameter of the navigation
        // link.
        JumpUtils.INSTANCE.goViewLocation(main, new LatLng(39.9087, 116.3975));
        AMapViewLocationActivity view = openStarted(main, AMapViewLocationActivity.class);

        // Baidu and Tencent installed, AMap not: the code checks AMap, then Baidu, so Baidu gets the route.
        install("com.baidu.BaiduMap");
        install("com.tencent.map");
        assertTrue(view.findViewById(R.id.btnNavigate).performClick());
        Intent nav = shadowOf(view).getNextStartedActivity();
        assertNotNull(nav);
        assertEquals(Intent.ACTION_VIEW, nav.getAction());
        assertEquals("com.baidu.BaiduMap", nav.getPackage());
        // The origin is the simulated fix (31.2304, 121.4737) and the destination is the point
        // passed to `goViewLocation`.
        assertEquals("name:起点|latlng:31.2304,121.4737", nav.getData().getQueryParameter("origin"));
        assertEquals("name:终点|latlng:39.9087,116.3975", nav.getData().getQueryParameter("destination"));

        // None installed: the prompt, and its button opens the market link.
        shadowOf(app.getPackageManager()).removePackage("com.baidu.BaiduMap");
        shadowOf(app.getPackageManager()).removePackage("com.tencent.map");
        assertTrue(view.findViewById(R.id.btnNavigate).performClick());
        // Runs pending main-looper work so that the prompt dialog is built before it is searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        // The prompt's button is found by its text, because no id is used for it here.
        dialog.findViewsWithText(found, "去下载", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.get(0).performClick());
        Intent market = shadowOf(view).getNextStartedActivity();
        // The market link names a map app's package even though the checks above preferred others.
        assertEquals("market://details?id=com.autonavi.minimap", market.getDataString());
    }
}
