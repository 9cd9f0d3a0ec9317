package nvv.location.ui.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

import app.location.TestSupport;
import nvv.location.R;
import nvv.location.ui.vip.PayActivity;
import nvv.location.ui.vip.PayActivityTest;

/**
 * J21, the gate's third branch: the server's config shows no ads, the app charges, and the user is
 * not VIP: adding a friend goes straight to the pay screen, with no dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class GateWithoutAdsTest {
    @BeforeClass
    public static void serverWithoutAds() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs", "server", "data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonObject("appConfig").addProperty("showAd", false);
        Path file = Files.createTempFile("data-no-ads", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("server.data", file.toString());
        TestSupport.startServer();
    }

    @Test
    public void chargingWithoutAnAdOpensThePayScreen() {
        PayActivityTest.logIn("wx-no-ads");
        AddActivity add = GateTest.addScreen("13900000003");
        add.findViewById(R.id.tvLocate).performClick();
        Intent next = shadowOf(add).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }
}
