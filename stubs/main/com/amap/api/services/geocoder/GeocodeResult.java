// Stand-in for the AMap search SDK's GeocodeResult (com.amap.api.services.geocoder): a type in the
// listener's signature; the stand-in never makes forward geocoding results.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
