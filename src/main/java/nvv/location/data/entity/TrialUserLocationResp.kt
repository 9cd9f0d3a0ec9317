/*
 * Adds one TrialUserLocation as data on top of Resp.
 */
package nvv.location.data.entity

class TrialUserLocationResp : Resp() {
    var data: TrialUserLocation? = null
}
