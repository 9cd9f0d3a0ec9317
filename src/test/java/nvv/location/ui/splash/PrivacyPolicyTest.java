/*
 * Walks through the first-start privacy dialog across three launches of the splash. Disagreeing
 * must close the app without opening another screen. The next launch must ask again, and agreeing
 * there must lead on to login. A launch after agreeing must show no dialog at all. The dialog's
 * text must come from the server's app info, and the test checks it by its opening greeting and
 * its mention of the privacy policy.
 */
package nvv.location.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.location.R;
import app.location.TestSupport;
import nvv.location.ui.login.LoginActivity;

/** J1: the privacy dialog of the first start, with the content the server's app info names. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Test
    public void disagreeClosesAgreeGoesOnAndIsNotAskedAgain() {
        TestSupport.connectNetwork();
        SplashActivity splash = SplashStarts.launch();
        // Zero means the privacy dialog must be the first dialog shown in this test.
        Dialog dialog = SplashStarts.nextDialog(0);
        assertNotNull("no privacy dialog", dialog);
        String content = ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString();
        assertTrue(content, content.startsWith("欢迎使用本应用！") && content.contains("《隐私政策》"));
        dialog.findViewById(R.id.tvNegative).performClick();
        // Disagreeing finishes the splash without starting a screen, so nextScreen gives null.
        assertNull("disagree must close the app", SplashStarts.nextScreen(splash));

        splash = SplashStarts.launch();
        // One dialog was already shown in this test, so this waits for a second one.
        dialog = SplashStarts.nextDialog(1);
        assertNotNull("the next start must ask again", dialog);
        dialog.findViewById(R.id.tvPositive).performClick();
        assertEquals(LoginActivity.class.getName(), SplashStarts.nextScreen(splash));

        // Counting all shown dialogs catches a new one even if it was dismissed again at once.
        int shown = ShadowDialog.getShownDialogs().size();
        splash = SplashStarts.launch();
        assertEquals(LoginActivity.class.getName(), SplashStarts.nextScreen(splash));
        assertEquals("no dialog on a start after agreeing", shown, ShadowDialog.getShownDialogs().size());
    }
}
