/*
 * Starts a backend server on a copy of its data file that adds a newer release, then launches the
 * splash twice with the policy already agreed. On the first start, an update dialog must name
 * version 1.57.0 and its feature text, and its negative button must lead on to the login screen.
 * On the second start, login must follow with no new dialog, which shows that the declined version
 * is not offered again. The server is started once for the class, before any test runs.
 */
package nvv.location.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import app.location.MyApplication;
import app.location.TestSupport;
import nvv.location.ui.login.LoginActivity;
import server.BackendServer;

/** J3: the server's app info names a newer release, so the start offers the update. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    /** The server with its data file plus a newer (not forced) release of this app. */
    @BeforeClass
    public static void serverWithNewRelease() throws Exception {
        // The path is relative to the working directory, so the test expects to run from the
        // project root, where stubs/server/data.json lies.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs", "server", "data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // deepCopy keeps the first release unchanged when its fields are overwritten below.
        // Without it, the list would hold the same object twice, both showing the new version.
        JsonObject release = data.getAsJsonArray("releases").get(0).getAsJsonObject().deepCopy();
        // Only the version, feature text and download link change. Every other field, including
        // whatever the first release says about forcing the update, carries over.
        release.addProperty("versionCode", 57);
        release.addProperty("versionName", "1.57.0");
        release.addProperty("newFeature", "轨迹回放更流畅");
        release.addProperty("apkUrl", "https://www.app-vendor.example/download/app-57.apk");
        data.getAsJsonArray("releases").add(release);
        // Writing to a temporary file leaves the shared data file untouched for the other test
        // classes.
        Path file = Files.createTempFile("data-newer-release", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // The root URL that start returns goes into the property the application uses to reach the
        // server.
        System.setProperty("app.server.root", BackendServer.start(file));
    }

    @Test
    public void laterGoesOnAndTheVersionIsNotOfferedAgain() {
        TestSupport.connectNetwork();
        MyApplication.Companion.getInstance().onPolicyAgree();

        SplashActivity splash = SplashStarts.launch();
        // Zero means the update dialog must be the first dialog in this test, so agreeing to the
        // policy above must keep the privacy dialog away.
        Dialog dialog = SplashStarts.nextDialog(0);
        assertNotNull("no update dialog", dialog);
        String texts = TestSupport.texts(dialog.getWindow().getDecorView());
        assertTrue(texts, texts.contains("发现新版本 1.57.0") && texts.contains("轨迹回放更流畅"));
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Declining the update must not stop the start; the splash still moves on to login.
        assertEquals(LoginActivity.class.getName(), SplashStarts.nextScreen(splash));

        // Counts every dialog shown so far, so the second launch is checked for any new dialog,
        // not just the latest one.
        int shown = ShadowDialog.getShownDialogs().size();
        splash = SplashStarts.launch();
        assertEquals(LoginActivity.class.getName(), SplashStarts.nextScreen(splash));
        // An unchanged count means the second start showed no update dialog for the version
        // declined above.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
