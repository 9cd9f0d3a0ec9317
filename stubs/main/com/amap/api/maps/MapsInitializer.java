// Stand-in for the AMap SDK's MapsInitializer (com.amap.api.maps): keeps the API key it is given.
package com.amap.api.maps;

public final class MapsInitializer {
    private static String apiKey;

    private MapsInitializer() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static String getApiKey() {
        return apiKey;
    }
}
