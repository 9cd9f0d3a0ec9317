// Stand-in for the Tencent map SDK's Polyline (com.tencent.tencentmap.mapsdk.maps.model): a line kept by the map stand-in.
package com.tencent.tencentmap.mapsdk.maps.model;

public class Polyline {
    private final PolylineOptions options;
    private int zIndex;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public PolylineOptions getOptions() {
        return options;
    }
}
