/*
 * Points the application at a local port where nothing listens. It then checks that the splash
 * start-up ends in a network prompt rather than moving on. Clicking the prompt's positive button
 * must open the system settings and finish the splash. The prompt is found as the latest
 * AlertDialog that is showing.
 */
package nvv.location.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;

import app.location.TestSupport;

/**
 * SplashActivity, started as the manifest's launcher entry, with no server answering: the start-up
 * checks end in the code's own "网络异常" prompt, whose button opens the settings and closes the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The server root names a port of this machine that nothing listens on; set before the
     * application starts, as its start-up already calls the server.
     */
    @BeforeClass
    public static void noServer() throws Exception {
        // Port 0 lets the system choose a free port. The try closes the socket again, so nothing
        // listens there by the time the application connects.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Only the port number is kept after the socket is closed.
            System.setProperty("app.server.root", "http://127.0.0.1:" + socket.getLocalPort());
        }
    }

    @Test
    public void noServerEndsInNetworkPrompt() {
        SplashActivity splash = SplashStarts.launch();
        // The wait needs an AlertDialog that is still showing, not just any dialog, so an earlier
        // dialog of another kind does not count.
        assertTrue("no prompt shown", TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), SplashStarts.WAIT_MILLIS));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) prompt.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.startsWith("网络异常"));
        // Until the user acts, the prompt keeps the splash open.
        assertFalse(splash.isFinishing());

        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper, so the click's work, the settings start and the finish, is done
        // before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The null check turns a missing start into a failed comparison on the action instead of a
        // NullPointerException.
        assertEquals(Settings.ACTION_SETTINGS, next == null ? null : next.getAction());
        assertTrue(splash.isFinishing());
    }
}
