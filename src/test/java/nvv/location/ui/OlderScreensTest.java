/*
 * Starts older screens through Robolectric with their intents and checks what they show and start:
 * the location viewer's map marker and navigation intent, the permission guide's settings intents,
 * and news categories and articles loaded from BackendServer. Every screen goes through start,
 * which records its controller so destroyScreens takes it down after each test; a test that closes
 * a screen itself removes it from that list first.
 */
package nvv.location.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.location.TestSupport;
import nvv.location.R;
import nvv.location.service.LocationService;
import nvv.location.ui.location.ViewLocationActivity;
import nvv.location.ui.location.news.ArticleListActivity;
import nvv.location.ui.location.news.SelectNewsCategoryActivity;
import nvv.location.ui.setting.PermissionSettingsActivity;

/**
 * The older screens without an account step, each started by its intent: viewing a location and
 * navigating to it, the background-run guide, and the news categories from the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {
    /**
     * JUnit makes a new instance per test, so this holds only the current test's controllers, in
     * start order.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @After
    public void destroyScreens() {
        // Takes each remaining screen through pause, stop and destroy so screens and their service
        // bindings do not carry into the next test.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    @Test
    public void viewLocationMarksItAndNavigatesWithAmap() {
        Application app = RuntimeEnvironment.getApplication();
        // The phone's own position reaches the location service through the device's location manager.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The simulated fix at 39.9, 116.4 becomes the navigation start point, checked below as
        // slat.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9);
        here.setLongitude(116.4);
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        // The service is created and started locating before the screen, and its binder is
        // registered, so the screen's bind gets this instance.
        LocationService service = Robolectric.setupService(LocationService.class);
        service.startLocation();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocationService.class), service.onBind(null));
        // Installing a package under this name gives the navigation button an installed app to
        // hand the route to.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(app.getPackageManager()).installPackage(amap);

        // The target 31.2, 121.5 goes in the latlng extra; its latitude is the marker's and its
        // longitude the dlon checked below.
        Intent intent = new Intent(app, ViewLocationActivity.class).putExtra("latlng", new LatLng(31.2, 121.5));
        Activity activity = start(ViewLocationActivity.class, intent);
        MapView map = activity.findViewById(R.id.mapView);
        // The marker appears asynchronously, so the looper runs until the map has one.
        assertTrue("no marker", TestSupport.idleUntil(() -> !map.getMap().getMarkers().isEmpty(), 5_000));
        assertEquals(31.2, map.getMap().getMarkers().get(0).getPosition().latitude, 1e-9);

        activity.findViewById(R.id.btnNavigate).performClick();
        // Robolectric records the started intent instead of opening a screen; its data is the
        // route uri whose query carries start and destination.
        Intent route = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no navigation", route);
        Uri uri = route.getData();
        assertEquals("androidamap", uri.getScheme());
        assertEquals("39.9", uri.getQueryParameter("slat"));
        assertEquals("121.5", uri.getQueryParameter("dlon"));

        // Closing the screen lets the service go.
        started.remove(started.size() - 1).pause().stop().destroy();
        // The activity itself is the service connection, so unbinding on destroy lists it here.
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(activity));
    }

    @Test
    public void permissionGuideOpensTheSystemSettings() {
        Activity activity = start(PermissionSettingsActivity.class, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvSetNotice).getVisibility());
        activity.findViewById(R.id.tvSetBat).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // The battery entry opens the app's details page, addressed by a package: uri for this
        // app.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        activity.findViewById(R.id.tvSetNotice).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void newsCategoriesComeFromTheServer() {
        Activity activity = start(SelectNewsCategoryActivity.class, null);
        ListView list = findList(activity.getWindow().getDecorView());
        assertNotNull(list);
        // The categories come from the server, so the adapter is polled until all five arrive.
        assertTrue("no categories", TestSupport.idleUntil(() -> list.getAdapter().getCount() == 5, 10_000));
        // The result is ignored: this only gives the list time to lay out its rows, and the exact
        // assertion below reports any difference.
        TestSupport.idleUntil(() -> TestSupport.texts(list).contains("科技"), 2_000);
        assertEquals("热点\n社会\n科技\n娱乐\n体育\n", TestSupport.texts(list));
    }

    @Test
    public void aNewsCategoryOpensItsArticlesAndAPickClosesBothScreens() {
        Activity categories = start(SelectNewsCategoryActivity.class, null);
        ListView list = findList(categories.getWindow().getDecorView());
        // Waits for five laid-out rows, not only adapter items, before clicking the row at
        // position 2.
        assertTrue("no categories", TestSupport.idleUntil(() -> list.getChildCount() == 5, 10_000));
        shadowOf(list).performItemClick(2);
        // This intent is reused below to start the article screen the click asked for.
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertEquals(ArticleListActivity.class.getName(), next.getComponent().getClassName());

        Activity articles = start(ArticleListActivity.class, next);
        ListView articleList = findList(articles.getWindow().getDecorView());
        assertTrue("no articles", TestSupport.idleUntil(() -> articleList.getChildCount() == 3, 10_000));
        // The whole window's texts: the screen title first, then the three articles in list order.
        assertEquals("文章列表\n新一代手机卫星通话实测\n家用机器人走进千家万户\n城市无人驾驶公交试跑\n",
                TestSupport.texts(articles.getWindow().getDecorView()));
        shadowOf(articleList).performItemClick(1);
        // Picking an article must finish both the article screen and the category screen that
        // opened it.
        assertTrue(articles.isFinishing());
        assertTrue(categories.isFinishing());
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // A null intent becomes a plain intent for the class.
        if (intent == null) intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // setup runs create, start, post-create, resume and visible, so the screen is shown when
        // returned.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    private static ListView findList(View view) {
        // Depth-first like withText: the first ListView in child order, or null when none, which
        // callers assert against.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
