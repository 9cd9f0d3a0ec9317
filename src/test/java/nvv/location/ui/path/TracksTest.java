/*
 * Checks the track screen for a friend and for the user themself. TestAccounts uploads located
 * points to the server, and startMain opens MainActivity on a tab with location enabled and
 * permitted. A click then opens AMapPathActivity from the intent the app started, and the map's
 * polylines and start/end markers are read back. The day buttons step the shown day. Points
 * fetched for a day are expected in the Room table, read back through cached and count. Every
 * opened controller goes into the static list opened and is destroyed, newest first, after each
 * test; the list is then cleared, since it outlives the test instance.
 */
package nvv.location.ui.path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;

import com.amap.api.maps.AMap;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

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

import app.location.AppResources;
import app.location.R;
import app.location.TestAccounts;
import app.location.TestSupport;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import nvv.location.data.entity.LatlngPoint;
import nvv.location.data.source.DataSourceManager;
import nvv.location.data.source.local.LatlngPointDataSource;
import nvv.location.ui.main.MainActivity;
import utils.TimeUtils;

/** J13 a friend's track for a day, J14 my own track, and a past day served from the Room cache. */
@RunWith(RobolectricTestRunner.class)
public class TracksTest {
    /**
     * One day in milliseconds. The long literal keeps the product in long arithmetic.
     */
    private static final long DAY = 24 * 3600_000L;

    /** The screens a test opened; closed after it, as the app keeps one screen of a kind open at a time. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @After
    public void close() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        opened.clear();
    }

    private static long todayStart() {
        return TimeUtils.INSTANCE.getDayStart(System.currentTimeMillis());
    }

    /** Times of today strictly before now, in order. */
    private static long today(int i) {
        // Splits the time elapsed since midnight into quarters, so i = 1..3 gives ascending times
        // strictly between midnight and now. For example, at 12:00 today(2) is 06:00; i = 0 would
        // be midnight and i = 4 now.
        return todayStart() + (System.currentTimeMillis() - todayStart()) * i / 4;
    }

    private static Activity startMain(int tabId) {
        Context app = RuntimeEnvironment.getApplication();
        // Location is switched on and both location permissions are granted, so the tabs find
        // location available and permitted.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(c);
        MainActivity main = c.get();
        // The tab is selected through the navigation view, the same path a tap on it takes.
        main.<BottomNavigationView>findViewById(R.id.navView).setSelectedItemId(tabId);
        return main;
    }

    /** Opens the activity the screen started, which must be the AMap path screen (the server lists "gaode"). */
    private static AMapPathActivity openPath(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(AMapPathActivity.class.getName(), next.getComponent().getClassName());
        // Built from the exact intent the app sent, so the screen reads the same friend extra.
        ActivityController<AMapPathActivity> c = Robolectric.buildActivity(AMapPathActivity.class, next).setup();
        opened.add(c);
        return c.get();
    }

    private static AMap map(Activity path) {
        return path.<MapView>findViewById(R.id.mapView).getMap();
    }

    private static List<double[]> line(AMap map) {
        List<double[]> pts = new ArrayList<>();
        // Flattens the points of all polylines, in drawing order, into lat/lng pairs. A map
        // without lines gives an empty list.
        for (Polyline p : map.getPolylines())
            for (com.amap.api.maps.model.LatLng l : p.getOptions().getPoints()) pts.add(new double[]{l.latitude, l.longitude});
        return pts;
    }

    private static Marker marker(AMap map, int icon) {
        // Markers are told apart by their icon's resource id; null is returned when none matches.
        for (Marker m : map.getMarkers()) if (m.getOptions().getIcon().getResourceId() == icon) return m;
        return null;
    }

    static boolean shown(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case,
        // anywhere under the decor view.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    static View find(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(text, !found.isEmpty());
        return found.get(0);
    }

    static void click(Activity a, String text) {
        // performClick returns false when the view has no click listener, so this also asserts
        // that the found view reacts.
        assertTrue(text, find(a, text).performClick());
    }

    private static LatlngPointDataSource cache() {
        return DataSourceManager.INSTANCE.getLatlngPointDataSource(RuntimeEnvironment.getApplication());
    }

    @SuppressWarnings("unchecked")
    private static List<LatlngPoint> cached(String userId, long start, long end) throws Exception {
        // findList is a Kotlin suspend function. runBlocking calls it from Java, with the lambda
        // passing in the continuation, and blocks until it returns an Object, hence the cast.
        return (List<LatlngPoint>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> cache().findList(userId, start, end, cont));
    }

    private static int count(String userId, long start, long end) {
        try {
            return cached(userId, start, end).size();
        } catch (Exception e) {
            // Wrapped unchecked so that count can sit inside a polling condition lambda.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void friendTrackTodayThenPreviousDay() throws Exception {
        long y = todayStart() - DAY;
        TestAccounts.share("j13-observer", "j13-friend");
        String friendId = TestAccounts.login("j13-friend").getUserInfo().getId();
        // Three points just after yesterday's midnight, a minute apart, then two points today.
        // Each triple is lat, lng and time.
        TestAccounts.upload(new double[]{30.0, 120.0, y + 3600_000}, new double[]{30.001, 120.001, y + 3660_000},
                new double[]{30.002, 120.002, y + 3720_000},
                new double[]{31.0, 121.0, today(1)}, new double[]{31.001, 121.001, today(2)});
        TestAccounts.login("j13-observer");
        TestAccounts.becomeVip();

        // The friends tab loads its list when it is shown again (onHiddenChanged), so the user leaves it and comes back.
        Activity main = startMain(R.id.menuFriend);
        BottomNavigationView nav = main.findViewById(R.id.navView);
        nav.setSelectedItemId(R.id.menuMsg);
        nav.setSelectedItemId(R.id.menuFriend);
        ListView list = main.findViewById(R.id.lv);
        // The friend list fills asynchronously. Exactly one friend is expected, and its first row
        // is clicked.
        assertTrue("friend listed", TestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, 20_000));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        AMapPathActivity path = openPath(main);

        AMap map = map(path);
        // Today shows only today's two points, in upload order, with the start and end markers on
        // the first and last. Both points are also stored in Room under today's range.
        assertTrue("today's line", TestSupport.idleUntil(() -> line(map).size() == 2, 20_000));
        assertEquals(31.0, line(map).get(0)[0], 1e-9);
        assertEquals(31.001, line(map).get(1)[0], 1e-9);
        assertEquals(31.0, marker(map, AppResources.DrawableRes.ic_start_point).getPosition().latitude, 1e-9);
        assertEquals(31.001, marker(map, AppResources.DrawableRes.ic_end_point).getPosition().latitude, 1e-9);
        assertEquals(2, cached(friendId, todayStart(), todayStart() + DAY).size());

        click(path, "前一天");
        // One day back draws yesterday's three points. They reach Room asynchronously, hence the
        // wait on the count.
        assertTrue("yesterday's line", TestSupport.idleUntil(() -> line(map).size() == 3, 20_000));
        assertEquals(30.0, line(map).get(0)[0], 1e-9);
        assertEquals(30.002, line(map).get(2)[0], 1e-9);
        assertEquals(30.002, marker(map, AppResources.DrawableRes.ic_end_point).getPosition().latitude, 1e-9);
        assertTrue("yesterday cached", TestSupport.idleUntil(() -> count(friendId, y, todayStart()) == 3, 10_000));

        // Two days back: nothing stored or uploaded, the code's hint for a day with at most one point.
        click(path, "前一天");
        assertTrue("empty day", TestSupport.idleUntil(() -> map.getPolylines().isEmpty() && shown(path, "当天只有一个轨迹点"), 20_000));

        // Back to yesterday (from the cache), then today, and yesterday again while today's request runs.
        click(path, "后一天");
        assertTrue(TestSupport.idleUntil(() -> line(map).size() == 3, 20_000));
        // The same ViewModel the screen uses, taken from its provider, so its loading LiveData can
        // be observed.
        PathViewModel model = new androidx.lifecycle.ViewModelProvider(path).get(PathViewModel.class);
        boolean[] moved = {false};
        // While moving forward to today, this clicks back once as soon as loading turns true. The
        // screen must end on yesterday with three points, so the later request has to win over
        // today's.
        model.getLoading().observe(path, loading -> {
            if (Boolean.TRUE.equals(loading) && !moved[0]) {
                moved[0] = true;
                click(path, "前一天");
            }
        });
        click(path, "后一天");
        TestSupport.idleUntil(() -> false, 2_000);
        assertTrue(moved[0]);
        assertTrue(TestSupport.idleUntil(() -> Boolean.FALSE.equals(model.getLoading().getValue()), 10_000));
        // The date label for yesterday's start, formatted as yyyy.MM.dd, shows the screen ended on
        // yesterday.
        assertTrue(shown(path, new java.text.SimpleDateFormat("yyyy.MM.dd", java.util.Locale.CHINA).format(y)));
        assertEquals(3, line(map).size());
        assertEquals(30.0, line(map).get(0)[0], 1e-9);
    }

    @Test
    public void myTrackFromLocationTab() {
        String me = TestAccounts.login("j14-me").getUserInfo().getId();
        // The fourth point lies in yesterday, so today's line must hold only the first three.
        TestAccounts.upload(new double[]{22.5, 114.0, today(1)}, new double[]{22.501, 114.001, today(2)},
                new double[]{22.502, 114.002, today(3)}, new double[]{22.4, 113.9, todayStart() - DAY + 60_000});

        Activity main = startMain(R.id.menuLocation);
        click(main, "查看我的轨迹");
        AMapPathActivity path = openPath(main);
        // The path screen gets the user's own id in the friend extra.
        assertEquals(me, path.getIntent().<galbedex.lib.entity.Friend>getParcelableExtra("friend").getUserId());
        AMap map = map(path);
        assertTrue("my line", TestSupport.idleUntil(() -> line(map).size() == 3, 20_000));
        assertEquals(22.5, marker(map, AppResources.DrawableRes.ic_start_point).getPosition().latitude, 1e-9);
        assertEquals(22.502, marker(map, AppResources.DrawableRes.ic_end_point).getPosition().latitude, 1e-9);
    }

    /** A past day with points in Room is drawn from them; the server, which has none for that day, is not asked. */
    @Test
    public void pastDayFromRoomCache() throws Exception {
        String me = TestAccounts.login("cache-me").getUserInfo().getId();
        TestAccounts.becomeVip();
        long y = todayStart() - DAY;
        List<LatlngPoint> stored = new ArrayList<>();
        // Two points two hours after yesterday's start, a minute apart, written straight into Room
        // and never uploaded.
        for (int i = 0; i < 2; i++) {
            LatlngPoint p = new LatlngPoint();
            p.setId(900_000L + i);
            p.setUserId(me);
            p.setLat(40.0 + i * 0.001);
            p.setLng(116.0);
            p.setTime(y + 7200_000L + i * 60_000L);
            stored.add(p);
        }
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> cache().insert(stored, cont));

        Activity main = startMain(R.id.menuLocation);
        click(main, "查看我的轨迹");
        AMapPathActivity path = openPath(main);
        AMap map = map(path);
        // Waits for today's load to finish before changing day; the outcome of this wait is not
        // asserted.
        TestSupport.idleUntil(() -> Boolean.FALSE.equals(new androidx.lifecycle.ViewModelProvider(path).get(PathViewModel.class).getLoading().getValue()), 10_000);
        click(path, "前一天");
        // Only the two Room points can form this two-point line, since the server holds nothing
        // for this user on that day.
        assertTrue("cached line", TestSupport.idleUntil(() -> line(map).size() == 2, 10_000));
        assertEquals(40.0, line(map).get(0)[0], 1e-9);
        assertEquals(40.001, line(map).get(1)[0], 1e-9);
    }
}
