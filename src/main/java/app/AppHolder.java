/*
 * getContext returns null until initialize has run. currentActivity asks ActivityStack, which gets
 * lifecycle callbacks only from the moment initialize registers it, so activities created before
 * then are not known to it.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.github.commons.base.ActivityStack;

/**
 * Holds the application context and answers the current activity. Application.onCreate calls
 * initialize(this) once, which also starts feeding ActivityStack.
 */
public final class AppHolder {
    private static final AppHolder INSTANCE = new AppHolder();
    private Context context;

    private AppHolder() {
    }

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public static void initialize(Application application) {
        INSTANCE.context = application;
        application.registerActivityLifecycleCallbacks(ActivityStack.getInstance());
    }

    public Context getContext() {
        return context;
    }

    public Activity currentActivity() {
        return ActivityStack.getInstance().getTopActivity();
    }
}
