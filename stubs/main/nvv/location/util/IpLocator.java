/*
 * Stand-in for the IP geolocation web services that the older code asks for the region of an IP
 * (nvv.location.util.AppUtils.locateByIp). No such service is reachable here: every query answers
 * "nothing found" (null), unless a test has given a region with setRegion.
 */
package nvv.location.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IpLocator {
    private static volatile String region;

    private IpLocator() {
    }

    /**
     * The region every query answers from now on; null for nothing found.
     */
    public static void setRegion(String value) {
        region = value;
    }

    public static void queryIpLocation(String ip, Function1<String, Unit> callback) {
        callback.invoke(region);
    }

    public static void queryDouyacunIpGeo(String token, String ip, Function1<String, Unit> callback) {
        callback.invoke(region);
    }

    public static void queryIpGeo(String ip, Function1<String, Unit> callback) {
        callback.invoke(region);
    }

    /**
     * An empty ip asks for the region of the device's own public IP; the callback gets the ip and
     * the region.
     */
    public static void queryIpRegion(String ip, Function2<String, String, Unit> callback) {
        callback.invoke(ip, region);
    }

    public static void queryIpArea(String ip, Function2<String, String, Unit> callback) {
        callback.invoke(ip, region);
    }

    public static void queryIpAddress(String ip, Function2<String, String, Unit> callback) {
        callback.invoke(ip, region);
    }

    public static void queryLocalIpRegion(Function2<String, String, Unit> callback) {
        callback.invoke("", region);
    }
}
