/*
 * Stand-in for the IP geolocation web services that the older code asks for the region of an IP
 * (galbedex.lib.utils.AppUtils.locateByIp). No such service is reachable here: every query answers
 * "nothing found" (null).
 */
package nvv.location.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IpLocator {
    private IpLocator() {
    }

    public static void queryIpLocation(String ip, Function1<String, Unit> callback) {
        callback.invoke(null);
    }

    public static void queryDouyacunIpGeo(String token, String ip, Function1<String, Unit> callback) {
        callback.invoke(null);
    }

    public static void queryIpGeo(String ip, Function1<String, Unit> callback) {
        callback.invoke(null);
    }

    /**
     * An empty ip asks for the region of the device's own public IP; the callback gets the ip and
     * the region.
     */
    public static void queryIpRegion(String ip, Function2<String, String, Unit> callback) {
        callback.invoke(ip, null);
    }

    public static void queryIpArea(String ip, Function2<String, String, Unit> callback) {
        callback.invoke(ip, null);
    }

    public static void queryIpAddress(String ip, Function2<String, String, Unit> callback) {
        callback.invoke(ip, null);
    }

    public static void queryLocalIpRegion(Function2<String, String, Unit> callback) {
        callback.invoke("", null);
    }
}
