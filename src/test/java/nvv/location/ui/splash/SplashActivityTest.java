package nvv.location.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

/**
 * SplashActivity, started as the manifest's launcher entry, with no server answering: the start-up
 * checks end in the code's own "网络异常" prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The server root names a port of this machine that nothing listens on; set before the
     * application starts, as its start-up already calls the server.
     */
    @BeforeClass
    public static void noServer() throws Exception {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("app.server.root", "http://127.0.0.1:" + socket.getLocalPort());
        }
    }

    @Test
    public void noServerEndsInNetworkPrompt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(intent);
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();

        TextView message = null;
        long end = System.currentTimeMillis() + 30_000L;
        while (message == null && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                message = dialog.findViewById(android.R.id.message);
            }
        }
        assertNotNull("no prompt shown", message);
        assertTrue(message.getText().toString(), message.getText().toString().startsWith("网络异常"));
        assertTrue(!activity.isFinishing());
    }
}
