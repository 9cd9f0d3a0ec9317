// Stand-in for the AMap SDK's Polyline (com.amap.api.maps.model): a line kept by the map stand-in.
package com.amap.api.maps.model;

public class Polyline {
    private final PolylineOptions options;
    private float zIndex;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public PolylineOptions getOptions() {
        return options;
    }
}
