// Stand-in for a result of the IP geolocation library com.freeapi.ipgeo: the region an IP is placed in (the
// requester stand-in places none).
package com.freeapi.ipgeo;

public class IpGeoResult {
    public String province = "";
    public String city = "";
    public String district = "";
}
