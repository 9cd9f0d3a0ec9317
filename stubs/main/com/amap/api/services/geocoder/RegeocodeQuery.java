// Stand-in for the AMap search SDK's RegeocodeQuery (com.amap.api.services.geocoder): point and radius in
// metres of a reverse-geocoding request (its coordinate type is taken, not kept).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;
    private final float radius;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }

    public LatLonPoint getPoint() { return point; }
    public float getRadius() { return radius; }
}
