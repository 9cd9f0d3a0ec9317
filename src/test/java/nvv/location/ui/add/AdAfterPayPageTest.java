/*
 * Logs in, opens the add screen with a phone number entered, and twice visits the pay page and
 * returns, with MMKV timestamps set to control which ad the add screen may show on return. With
 * only the splash time recent nothing is started; with the full-screen ad time recent too, the
 * splash ad screen starts with show_custom_splash_only and must finish itself within 10 seconds.
 * visitPayPage drives the lifecycle by hand so the add screen is stopped while the pay page runs
 * and restarted after it.
 */
package nvv.location.ui.add;

import static app.location.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.EditText;


import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.location.TestSupport;
import nvv.location.R;
import nvv.location.ui.splash.SplashAdActivity;
import nvv.location.ui.vip.PayActivity;
import nvv.location.ui.vip.PayActivityTest;

/**
 * J22: back from the pay page, the add screen shows an ad as the stored 10-minute intervals allow.
 * A full-screen video is due (none shown for 10 minutes): its stand-in fails to load and nothing
 * opens; neither is due: SplashAdActivity opens for the custom splash and closes itself.
 */
@RunWith(RobolectricTestRunner.class)
public class AdAfterPayPageTest {
    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    /** The gate (no trial in the shipped data); the pay page it opens, left again. */
    private static void visitPayPage(ActivityController<AddActivity> add) {
        // The locate click must start the pay page; 200 ms of looper time lets the click's work
        // post that start.
        add.get().findViewById(R.id.tvLocate).performClick();
        idleUntil(() -> false, 200);
        Intent next = shadowOf(add.get()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        // The add screen is paused and stopped before the pay page starts, so returning below goes
        // through restart and resume.
        add.pause().stop();
        ActivityController<PayActivity> pay = Robolectric.buildActivity(PayActivity.class, next).setup();
        // The pay page runs for one second of looper time, letting its server calls answer, before
        // it is destroyed.
        idleUntil(() -> false, 1_000);
        pay.pause().stop().destroy();
        // Restarting and resuming the add screen is the return that triggers the ad check.
        add.restart().resume();
        idleUntil(() -> false, 200);
    }

    @Test
    public void adAfterPayPage() {
        PayActivityTest.logIn("wx-ads");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        ActivityController<AddActivity> add = Robolectric.buildActivity(AddActivity.class, new Intent(app, AddActivity.class)).setup();
        ((EditText) add.get().findViewById(R.id.etPhone)).setText("13900000002");
        // The locate button must turn enabled within 2 seconds, before any click.
        assertTrue(idleUntil(() -> add.get().findViewById(R.id.tvLocate).isEnabled(), 2_000));
        // The keys written to the default MMKV instance hold current wall-clock milliseconds as
        // the last-shown times.
        MMKV mmkv = MMKV.defaultMMKV();

        // A splash shown just now, no full-screen video for 10 minutes: the video's stand-in fails, nothing opens.
        mmkv.encode("main_splash_ad_showing_millis", System.currentTimeMillis());
        visitPayPage(add);
        // visitPayPage already took the pay page's intent, so null here means the return started
        // nothing.
        assertNull(shadowOf(add.get()).getNextStartedActivity());

        // Both shown within 10 minutes: the custom splash opens and closes itself.
        mmkv.encode("main_inst_ad_showing_millis", System.currentTimeMillis());
        visitPayPage(add);
        // This is the intent started on the return, since visitPayPage took the pay page's.
        Intent splash = shadowOf(add.get()).getNextStartedActivity();
        assertNotNull(splash);
        assertEquals(SplashAdActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra("show_custom_splash_only", false));
        // The splash screen is started from that intent and the looper runs until it finishes
        // itself.
        SplashAdActivity shown = Robolectric.buildActivity(SplashAdActivity.class, splash).setup().get();
        assertTrue(idleUntil(shown::isFinishing, 10_000));
    }
}
