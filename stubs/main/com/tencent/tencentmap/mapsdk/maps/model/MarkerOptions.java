// Stand-in for the Tencent map SDK's MarkerOptions (com.tencent.tencentmap.mapsdk.maps.model): position and
// icon of a marker, taken and not kept.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MarkerOptions {
    public MarkerOptions(LatLng position) {
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
