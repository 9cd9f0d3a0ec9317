// Stand-in for the AMap SDK's MapsInitializer (com.amap.api.maps): takes the API key; no map service uses it.
package com.amap.api.maps;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void setApiKey(String key) {
    }
}
