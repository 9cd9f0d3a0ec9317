/*
 * Drives the library's MKMP api against BackendServer to build test accounts: logging in, setting
 * up a location share between two users, uploading points and buying VIP. Each call's callback
 * fills an AtomicReference, and await runs the main looper until it is set, so every helper
 * returns only after the server has answered. The helpers act as whoever logged in last: share
 * ends as the observed user, and upload and becomeVip act on the current login.
 */
package app.location;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import galbedex.lib.MKMP;
import galbedex.lib.entity.LocationPoint;
import galbedex.lib.entity.PaymentData;
import galbedex.lib.entity.TencentLoginReq;
import galbedex.lib.utils.AppUtils;
import nvv.location.data.entity.LoginRespData;
import server.BackendServer;

/**
 * Accounts for the jobs' tests, made through the library's own calls against the running server: a
 * WeChat login (the server creates the user on first login), a share relation asked and granted,
 * points through the real upload call, and VIP through a real paid order.
 */
public final class TestAccounts {
    private TestAccounts() {
    }

    /**
     * Waits up to 20 seconds for the callback to fill ref; on timeout the assertion fails with
     * what as its message, so this never returns null.
     */
    private static <T> T await(AtomicReference<T> ref, String what) {
        assertTrue(what, TestSupport.idleUntil(() -> ref.get() != null, 20_000));
        return ref.get();
    }

    /**
     * The app info the start fetches. The library initializes once per JVM sandbox, so a sandbox whose first
     * start had no server (SplashActivityTest) never fetched it; here it is fetched through the same call.
     */
    private static void appInfo() {
        // Waits for the app's MKMP init result first, so the api is not used before the library
        // has started.
        assertTrue("start", TestSupport.idleUntil(() -> MyApplication.Companion.getInstance().getMkmpInitResult() != null, 20_000));
        // Returns early when the app info is already held, so only the first call in a sandbox
        // fetches it.
        if (AppUtils.INSTANCE.getAppInfo() != null) return;
        AtomicReference<Object> ref = new AtomicReference<>();
        MKMP.getInstance().api().getAppInfo(3, new ArrayList<>(), new ArrayList<>(),
                (success, code, msg, data) -> ref.set(data == null ? msg : data));
        await(ref, "app info");
        assertTrue("app info", AppUtils.INSTANCE.getAppInfo() != null);
    }

    /** Logs in as the WeChat account openId; the login data is stored as the app stores it. */
    public static LoginRespData login(String openId) {
        appInfo();
        TencentLoginReq req = new TencentLoginReq();
        req.setOpenId(openId);
        // Token and nickname come from the open id alone, so repeated logins with one open id send
        // identical requests.
        req.setAccessToken("token-" + openId);
        req.setNickname(openId);
        AtomicReference<LoginRespData> ref = new AtomicReference<>();
        MKMP.getInstance().api().loginByWeiXin(req, (success, code, msg, data) -> {
            // On failure the assertion throws and ref stays unset, so the test fails here or at
            // the latest when await times out.
            assertTrue(msg, success);
            ref.set(data);
        });
        return await(ref, "login " + openId);
    }

    /** The observer asks to locate the observed user, who then logs in and agrees; ends logged in as the observed. */
    public static void share(String observerOpenId, String observedOpenId) {
        // The observer's id and the observed user's name are read first, since the request names
        // the observed by username and the reply names the observer by id.
        String observerId = login(observerOpenId).getUserInfo().getId();
        String observedName = login(observedOpenId).getUserInfo().getUsername();
        // Logs back in as the observer so the request is sent as that user.
        login(observerOpenId);
        AtomicReference<Boolean> asked = new AtomicReference<>();
        MKMP.getInstance().api().requestLocateFriend(observedName, (success, code, msg) -> asked.set(success));
        assertTrue("share request", await(asked, "share request"));
        // Switches to the observed user, whose reply grants the request; this is why share ends
        // logged in as the observed.
        login(observedOpenId);
        AtomicReference<Boolean> agreed = new AtomicReference<>();
        MKMP.getInstance().api().replyLocationRequest(observerId, true, (success, code, msg) -> agreed.set(success));
        assertTrue("share reply", await(agreed, "share reply"));
    }

    /** Uploads the logged-in user's points, each {lat, lng, time}. */
    public static void upload(double[]... points) {
        List<LocationPoint> list = new ArrayList<>();
        // Each point needs at least three entries: index 0 latitude, 1 longitude, 2 the time
        // truncated to a long; {31.2, 121.5, 1000.9} uploads time 1000. A shorter array throws
        // ArrayIndexOutOfBoundsException.
        for (double[] p : points) {
            LocationPoint lp = new LocationPoint();
            lp.setLat(p[0]);
            lp.setLng(p[1]);
            lp.setTime((long) p[2]);
            list.add(lp);
        }
        AtomicReference<Boolean> done = new AtomicReference<>();
        // All points go in one batch call; no arguments send an empty list.
        MKMP.getInstance().api().uploadLocationBatch(list, (success, code, msg) -> done.set(success));
        assertTrue("upload", await(done, "upload"));
    }

    /** Places an order for the first goods, has the pay provider report it paid, and reloads the user info; the order id. */
    public static String becomeVip() {
        AtomicReference<PaymentData> order = new AtomicReference<>();
        // The order is placed as the logged-in user, so VIP goes to whoever logged in last.
        MKMP.getInstance().api().placeOrder(1, "alipay", (success, code, msg, data) -> {
            assertTrue(msg, success);
            order.set(data);
        });
        // The assertion requires markOrderPaid to return true for the id of the order just placed.
        assertTrue(BackendServer.markOrderPaid(await(order, "order").getOrderId()));
        AtomicReference<Object> info = new AtomicReference<>();
        // Reloading the user info lets the app see the new VIP state; data or msg ends the wait
        // either way.
        MKMP.getInstance().api().getUserInfo(false, (success, code, msg, data) -> info.set(data == null ? msg : data));
        await(info, "user info");
        // isVip is polled rather than read once, giving the looper up to 5 seconds to apply the
        // reloaded info.
        assertTrue("vip", TestSupport.idleUntil(AppUtils.INSTANCE::isVip, 5_000));
        return order.get().getOrderId();
    }
}
