// Stand-in for a result of the IP geolocation library com.freeapi.ipgeo: the region an IP is placed in.
package com.freeapi.ipgeo;

public class IpGeoResult {
    public final String province;
    public final String city;
    public final String district;

    public IpGeoResult(String province, String city, String district) {
        this.province = province == null ? "" : province;
        this.city = city == null ? "" : city;
        this.district = district == null ? "" : district;
    }
}
