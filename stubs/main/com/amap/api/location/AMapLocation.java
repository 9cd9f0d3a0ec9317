// Stand-in for the AMap location SDK's AMapLocation (com.amap.api.location): a Location with the address
// fields and error code the app reads; the location source fills in the address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNum;
    private String aoiName;
    private String address;
    /**
     * Never changed in this stub, so every fix reads as a success and the other address fields
     * stay null; the real SDK sets a nonzero error code when positioning fails.
     */
    private int errorCode = LOCATION_SUCCESS;

    public static final int LOCATION_SUCCESS = 0;

    public AMapLocation(Location location) {
        super(location);
    }

    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getStreet() { return street; }
    public String getStreetNum() { return streetNum; }
    public String getAoiName() { return aoiName; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public int getErrorCode() { return errorCode; }
}
