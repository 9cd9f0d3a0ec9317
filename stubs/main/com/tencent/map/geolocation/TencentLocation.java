// Stand-in for the Tencent location SDK's TencentLocation interface (com.tencent.map.geolocation): the
// getters the app reads from a location fix.
package com.tencent.map.geolocation;

public interface TencentLocation {
    String getProvince();

    String getCity();

    String getDistrict();

    String getStreet();

    String getStreetNo();

    String getAddress();

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    float getSpeed();

    long getTime();
}
