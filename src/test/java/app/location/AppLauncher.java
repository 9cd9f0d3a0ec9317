/*
 * launch needs startServer to have set app.server.root, and it calls TestSupport.connectNetwork
 * before resolving and building the launcher activity. Each start() takes an activity through its
 * lifecycle and then spends RUN_MILLIS of wall time stepping the main looper. At most one
 * forwarded startActivity is followed, and its screen, not the launcher's, is the one printed and
 * drawn.
 */
package app.location;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import server.BackendServer;

/**
 * Starts the program under Robolectric, as a phone's launcher would: the replacement server, then
 * the activity of the manifest's MAIN/LAUNCHER intent. It runs the main looper for a few seconds,
 * prints the texts visible on the screen and on any dialog, and saves a screenshot to
 * target/app-launcher.png.
 *
 * <p>Run with {@code mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false}; its
 * name matches none of Surefire's default patterns, so a plain {@code mvn test} skips it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    /**
     * Wall time spent per started activity; with one forwarded screen, the run lasts about 30
     * seconds.
     */
    private static final long RUN_MILLIS = 15_000L;

    /**
     * Runs before the application is created, whose start-up already calls the server: the
     * replacement server (stubs/server) on a free port of 127.0.0.1, and the app's server root
     * pointed at it.
     */
    @BeforeClass
    public static void startServer() {
        // The returned root is printed and published as a system property for the app to read.
        String root = BackendServer.start();
        System.setProperty("app.server.root", root);
        System.out.println("Server: " + root);
    }

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSupport.connectNetwork();
        // Resolved from the manifest Robolectric loaded; null means no activity declares MAIN with
        // LAUNCHER.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("The manifest names no MAIN/LAUNCHER activity");
        }
        Activity shown = start(intent);
        // Robolectric does not follow startActivity, so a screen the launcher moved on to is
        // started here the same way.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity takes only the first queued start, and an intent without a
        // component, such as an implicit one, is not followed.
        if (next != null && next.getComponent() != null) {
            shown = start(next);
        }
        System.out.println("Screen: " + shown.getClass().getName() + (shown.isFinishing() ? " (finishing)" : ""));
        printTexts(shown.getWindow().getDecorView(), "  ");
        // The most recently created dialog is printed and drawn only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView(), "  ");
        }
        // Relative to the working directory; saveScreenshot creates the parent folder.
        File png = new File("target/app-launcher.png");
        saveScreenshot(shown, dialog != null && dialog.isShowing() ? dialog : null, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static Activity start(Intent intent) throws Exception {
        System.out.println("Starting " + intent.getComponent().getClassName());
        // Loaded by the component's class name, and the cast to an Activity class is not checked
        // here.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible in turn.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // The start-up work runs on background threads that post back to the main looper, so the
        // looper is run in small steps of real time.
        long end = System.currentTimeMillis() + RUN_MILLIS;
        // Sleeping lets background threads progress in real time. idleFor then advances the paused
        // looper's clock by the same 100 ms and runs whatever became due.
        while (System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return activity;
    }

    private static void printTexts(View view, String indent) {
        // isShown is false when this view or an ancestor isn't visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Whitespace-only texts are skipped, and the indent never grows, so nesting isn't
            // shown.
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println(indent + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }

    /**
     * Draws the activity's window and, centred over it on a dimmed background, the dialog's.
     */
    private static void saveScreenshot(Activity activity, Dialog dialog, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // At least 1x1 because createBitmap rejects a zero size, which a window that was never
        // laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White first, so areas no view paints come out white rather than transparent.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialog != null) {
            View dialogRoot = dialog.getWindow().getDecorView();
            // Dims the whole activity image with translucent black before the dialog is drawn over
            // it.
            canvas.drawColor(0x99000000);
            canvas.save();
            // With the 720 px width of w360dp at xhdpi, a 600 px wide dialog shifts 60 px right;
            // restore undoes the shift.
            canvas.translate((bitmap.getWidth() - dialogRoot.getWidth()) / 2f,
                    (bitmap.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
