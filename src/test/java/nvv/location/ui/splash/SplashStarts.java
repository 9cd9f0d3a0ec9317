/*
 * Shared steps for the splash tests, which all poll the Robolectric main looper through
 * TestSupport.idleUntil with one upper bound. launch builds the splash from the launcher intent.
 * nextDialog and nextScreen then wait for what the splash does next. They read the results from
 * ShadowDialog's record of shown dialogs and from the application's started intents.
 */
package nvv.location.ui.splash;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.location.TestSupport;

/** The splash tests' steps: a start as the launcher makes it, and what the splash shows or starts next. */
final class SplashStarts {
    /**
     * Upper bound for every wait below. When it runs out, nextDialog gives null and nextScreen
     * fails.
     */
    static final long WAIT_MILLIS = 40_000L;

    private SplashStarts() {
    }

    /** Starts the activity of the manifest's MAIN/LAUNCHER intent, as a phone's launcher does. */
    static SplashActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Only the launcher intent's action and categories are used; the activity built is always
        // SplashActivity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Robolectric's setup drives the activity through create, start, resume and visible before
        // it is returned.
        return (SplashActivity) Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** Waits for a dialog shown after the given count of shown dialogs; null when none came. */
    static Dialog nextDialog(int shownBefore) {
        TestSupport.idleUntil(() -> ShadowDialog.getShownDialogs().size() > shownBefore
                && ShadowDialog.getLatestDialog().isShowing(), WAIT_MILLIS);
        Dialog d = ShadowDialog.getLatestDialog();
        // The condition is checked again because idleUntil's result is not used. After a timeout
        // this gives null rather than an older dialog that is no longer new.
        return ShadowDialog.getShownDialogs().size() > shownBefore && d.isShowing() ? d : null;
    }

    /** Waits until the splash closes; the class name of the screen it started, or null for none. */
    static String nextScreen(Activity splash) {
        assertTrue("the splash did not move on", TestSupport.idleUntil(splash::isFinishing, WAIT_MILLIS));
        // getNextStartedActivity removes the intent it returns, so a later launch does not see
        // this one.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A finish without a start, or a start by action only, gives null.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }
}
