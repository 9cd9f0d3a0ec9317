// Stand-in for the AMap SDK's BitmapDescriptor (com.amap.api.maps.model): names the drawable of a marker icon.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    /**
     * Keeps only the resource id; AMap's descriptor holds a bitmap.
     */
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
