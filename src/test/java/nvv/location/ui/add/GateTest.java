/*
 * Checks what the locate button on the add screen does for a logged-in user, on a server whose
 * config has showTrial set. Without VIP the click shows a dialog offering to pay or watch an ad:
 * the neutral button leads to the add running, seen through the toast it ends with, and the
 * positive button starts the pay page. After becomeVip the same click adds at once, with no new
 * dialog offering the ad.
 */
package nvv.location.ui.add;

import static app.location.TestSupport.idleUntil;
import static app.location.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.location.TestAccounts;
import app.location.TestSupport;
import galbedex.lib.utils.AppUtils;
import nvv.location.R;
import nvv.location.ui.vip.PayActivity;
import nvv.location.ui.vip.PayActivityTest;

/**
 * J21: the gate in front of adding a friend. Not VIP, with trial and a reward ad: the dialog (pay or
 * watch); the ad stand-in fails to load and the code's onLoadFail runs the add; pay opens the pay
 * screen. VIP (paid through the test's own provider call): straight through.
 */
@RunWith(RobolectricTestRunner.class)
public class GateTest {
    /** The shipped data offers no trial; this server's copy does. */
    @BeforeClass
    public static void serverWithTrial() throws Exception {
        // The flag holds only when this starts the server: startServer reuses one already running
        // in this JVM, whose data stays as it was.
        TestSupport.startServer("showTrial", true);
    }

    /**
     * Shared with GateWithoutTrialTest: turns location on, opens the add screen and types the
     * phone; it waits up to 2 seconds for the button to turn enabled but does not assert that it
     * did.
     */
    static AddActivity addScreen(String phone) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        AddActivity add = Robolectric.buildActivity(AddActivity.class, new Intent(app, AddActivity.class)).setup().get();
        ((EditText) add.findViewById(R.id.etPhone)).setText(phone);
        idleUntil(() -> add.findViewById(R.id.tvLocate).isEnabled(), 2_000);
        return add;
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // An empty string when no dialog is showing, so the contains checks fail with an empty
        // message instead of throwing.
        return d != null && d.isShowing() ? texts(d.getWindow().getDecorView()) : "";
    }

    @Test
    public void gate() {
        PayActivityTest.logIn("wx-gate");
        AddActivity add = addScreen("13900000001");
        // The user must start without VIP for the click to show the dialog.
        assertFalse(AppUtils.INSTANCE.isVip());

        // Not VIP, trial and a reward ad: the dialog; watching: the ad fails to load, onLoadFail adds.
        add.findViewById(R.id.tvLocate).performClick();
        // The dialog text is also the failure message, so a missing label shows what the dialog
        // did say.
        assertTrue(dialogText(), dialogText().contains("开通会员") && dialogText().contains("观看广告"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // This toast is what the add ends with for this phone number, so it marks that the add
        // ran; it is polled since the add waits on the server.
        assertTrue(idleUntil(() -> "对方非我平台注册用户，不支持定位".equals(ShadowToast.getTextOfLatestToast()), 10_000));

        // Paying: the pay screen.
        add.findViewById(R.id.tvLocate).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 200 ms of looper time lets the positive button's handler start the pay page.
        idleUntil(() -> false, 200);
        Intent next = shadowOf(add).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());

        // VIP through the test's own provider call: straight through, no dialog.
        TestAccounts.becomeVip();
        // Counts the dialogs shown so far, so the check below sees only dialogs from the next
        // click; the toast is reset so the earlier one cannot satisfy the wait.
        long shown = ShadowDialog.getShownDialogs().size();
        ShadowToast.reset();
        add.findViewById(R.id.tvLocate).performClick();
        assertTrue(idleUntil(() -> "对方非我平台注册用户，不支持定位".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // No dialog shown since the count may offer the ad.
        assertFalse(ShadowDialog.getShownDialogs().stream().skip(shown).anyMatch(d -> texts(d.getWindow().getDecorView()).contains("观看广告")));
    }
}
