/*
 * Helpers shared by the Robolectric tests: starting BackendServer and pointing the app.server.root
 * property at it, optionally with one app config flag changed in a copy of its data; giving the
 * emulated network internet access; and waiting on the main looper in real time while server
 * answers arrive on other threads. The view helpers walk a view tree depth-first, either to find a
 * TextView by its text or to gather the visible texts into one string for an assertion.
 */
package app.location;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * What the jobs' tests share: the replacement server with the app's server root pointed at it, and
 * waiting on the main looper while the network answers on other threads.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Starts the replacement server once per JVM (call it from @BeforeClass, before the app starts).
     * A test that pointed the root elsewhere gets it back on the running server: the app layer's
     * ApiUtil keeps the root it first used.
     */
    public static synchronized String startServer() {
        // A null root means no server runs yet in this JVM; otherwise the running one is reused
        // and its root returned.
        String root = BackendServer.root();
        if (root == null) {
            root = BackendServer.start();
        }
        // The property is set on every call, even when the server already ran, so a test that
        // changed it gets the running server's root back.
        System.setProperty("app.server.root", root);
        return root;
    }

    /**
     * Starts the server as startServer() does, on a copy of its data file whose app config gives the
     * key this value.
     */
    public static String startServer(String configKey, boolean value) throws IOException {
        // Reads stubs/server/data.json relative to the working directory, so the tests must run
        // from the directory that holds stubs.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs", "server", "data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // appConfig must exist in the data, or getAsJsonObject gives null and addProperty throws a
        // NullPointerException.
        data.getAsJsonObject("appConfig").addProperty(configKey, value);
        Path file = Files.createTempFile("data-" + configKey, ".json");
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // server.data points the server at the copy, but it only matters when the server starts
        // now: startServer reuses a server already running in this JVM.
        System.setProperty("server.data", file.toString());
        return startServer();
    }

    /**
     * Gives the active network the internet capability that a phone's connected network has
     * (Robolectric's default network has none, so the start-up check would see no network). Call it
     * in each test before the first screen starts: Robolectric resets the network after each test.
     */
    public static void connectNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The capabilities are built through the shadow, marked cellular with internet, and set on
        // the current active network.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Runs the main looper in real time until the condition holds; false when it timed out. */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) {
        // Deadline in wall-clock time; the condition is checked before each wait, so one already
        // true returns true at once without running the looper.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            // Returns false only after the deadline; a 200 ms timeout gives about four 50 ms
            // rounds. Callers passing () -> false use this as a plain wait that runs the looper
            // that long.
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt flag is restored so the caller can still see it, and the wait ends
                // as a timeout.
                Thread.currentThread().interrupt();
                return false;
            }
            // Sleeping lets other threads deliver their answers; idling 50 ms of the main looper's
            // clock then runs what they posted and any delayed messages due by then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return true;
    }

    /** The first TextView under the view whose text is the given one; null when none. */
    public static TextView withText(View view, String text) {
        // Matches the whole text exactly; the search goes depth-first in child order and returns
        // the first match in that order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the visible TextViews under the view, one a line. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A view that is not VISIBLE hides its whole subtree: its children are not visited either.
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        // Empty texts add no line, and each text ends with a newline, so texts a and b give
        // "a\nb\n".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), sb);
        }
    }
}
