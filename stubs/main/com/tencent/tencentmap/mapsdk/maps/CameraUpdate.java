// Stand-in for the Tencent map SDK's CameraUpdate (com.tencent.tencentmap.mapsdk.maps): a camera move, which the
// map stand-in takes and does not keep.
package com.tencent.tencentmap.mapsdk.maps;

public class CameraUpdate {
    CameraUpdate() {
    }
}
