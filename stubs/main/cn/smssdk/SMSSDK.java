// Stand-in for MobTech SMSSDK (cn.smssdk): no SMS is sent. A requested code (4 to 6 random digits) goes into
// an in-memory inbox that a test reads with SMSSDK.inbox(country, phone); submitting succeeds only with that
// phone and code. Results reach the registered EventHandlers on the main thread; a failure carries a
// Throwable whose message is JSON with "status" and "detail", as the service's are.
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    /** The service's status for a malformed phone number. */
    public static final int STATUS_INVALID_PHONE = 603;
    /** The service's status for a wrong code. */
    public static final int STATUS_WRONG_CODE = 468;

    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();
    private static final Map<String, String> inbox = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private SMSSDK() {
    }

    public static void registerEventHandler(EventHandler handler) {
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static void getVerificationCode(String country, String phone) {
        getVerificationCode(null, country, phone);
    }

    /** tempCode names the message template; the inbox keeps only the code. */
    public static void getVerificationCode(String tempCode, String country, String phone) {
        if (!isValidPhone(country, phone)) {
            deliver(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, error(STATUS_INVALID_PHONE, "invalid phone number"));
            return;
        }
        int length = 4 + random.nextInt(3);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(random.nextInt(10));
        }
        inbox.put(key(country, phone), code.toString());
        // false: the number was not verified without a code
        deliver(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, Boolean.FALSE);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        if (!isValidPhone(country, phone)) {
            deliver(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, error(STATUS_INVALID_PHONE, "invalid phone number"));
            return;
        }
        String sent = inbox.get(key(country, phone));
        if (sent == null || !sent.equals(code)) {
            deliver(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, error(STATUS_WRONG_CODE, "wrong verification code"));
            return;
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("country", country);
        data.put("phone", phone);
        deliver(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
    }

    /** For tests: the last code "sent" to the phone, or null. */
    public static String inbox(String country, String phone) {
        return inbox.get(key(country, phone));
    }

    private static String key(String country, String phone) {
        return country + "-" + phone;
    }

    private static boolean isValidPhone(String country, String phone) {
        if (phone == null || !phone.matches("\\d+")) return false;
        return !"86".equals(country) || phone.matches("1\\d{10}");
    }

    private static Throwable error(int status, String detail) {
        JSONObject json = new JSONObject();
        try {
            json.put("status", status);
            json.put("detail", detail);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new Throwable(json.toString());
    }

    /**
     * Posts the results to the main looper, unlike the SMSSDK library, which calls afterEvent on a
     * worker thread.
     */
    private static void deliver(final int event, final int result, final Object data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (EventHandler handler : handlers) {
                    handler.afterEvent(event, result, data);
                }
            }
        });
    }
}
