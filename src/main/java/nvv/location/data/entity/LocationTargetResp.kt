/*
 * Response type extending Resp whose data holds an optional LocationTarget list.
 */
package nvv.location.data.entity

class LocationTargetResp : Resp() {
    var data: List<LocationTarget>? = null
}
