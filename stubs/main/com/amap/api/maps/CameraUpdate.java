// Stand-in for the AMap SDK's CameraUpdate (com.amap.api.maps): a camera move, which the map stand-in takes
// and does not keep.
package com.amap.api.maps;

public class CameraUpdate {
    CameraUpdate() {
    }
}
