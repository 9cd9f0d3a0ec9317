// Stand-in for Umeng analytics' MobclickAgent (com.umeng.analytics). The served com.umeng.umsdk:common
// cannot run on the JVM here (its classes fail bytecode verification), and there is no analytics service:
// events go to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId, String label) {
        Log.i("MobclickAgent", "event " + eventId + ": " + label);
    }
}
