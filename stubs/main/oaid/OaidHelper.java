// Stand-in for the OAID helper library (package oaid; no registry serves it): the OAID comes from the phone maker's
// identifier service, which this host does not have, so every request answers onOAIDGetError on the main looper.
package oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class OaidHelper {
    private OaidHelper() {
    }

    public static void requestOaid(Context context, final OaidCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onOAIDGetError(new UnsupportedOperationException("no OAID service on this device"));
            }
        });
    }
}
