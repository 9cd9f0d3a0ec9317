/*
 * Adds a nullable list of MyGeoFence as data on top of Resp.
 */
package nvv.location.data.entity

class GeoFenceResp : Resp() {
    var data: List<MyGeoFence>? = null
}
