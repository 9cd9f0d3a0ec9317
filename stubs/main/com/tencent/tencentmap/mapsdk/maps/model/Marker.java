// Stand-in for the Tencent map SDK's Marker (com.tencent.tencentmap.mapsdk.maps.model): a marker added to the map stand-in.
package com.tencent.tencentmap.mapsdk.maps.model;

public class Marker {
}
