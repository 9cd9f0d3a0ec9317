/*
 * With the server's data unchanged, a logged-in user without VIP who clicks locate on the add
 * screen must be sent straight to the pay page, with no dialog shown at all.
 */
package nvv.location.ui.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.location.TestSupport;
import nvv.location.R;
import nvv.location.ui.vip.PayActivity;
import nvv.location.ui.vip.PayActivityTest;

/**
 * J21 with the shipped server data, which offers no trial: the app charges and the user is not VIP,
 * so adding a friend goes straight to the pay screen, with no dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class GateWithoutTrialTest {
    @BeforeClass
    public static void server() {
        // Uses the unchanged data file only when this starts the server; one already running in
        // this JVM keeps its data.
        TestSupport.startServer();
    }

    @Test
    public void freeUserMeetsThePayScreen() {
        PayActivityTest.logIn("wx-no-trial");
        AddActivity add = GateTest.addScreen("13900000003");
        add.findViewById(R.id.tvLocate).performClick();
        // Read without idling the looper, so the pay page must be started during the click itself.
        Intent next = shadowOf(add).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        // Zero counts every dialog shown since the test began, not only those from the click.
        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }
}
