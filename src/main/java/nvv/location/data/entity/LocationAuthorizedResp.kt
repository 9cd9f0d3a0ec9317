/*
 * Carries a nullable list of LocationAuthorized entries in the Resp envelope.
 */
package nvv.location.data.entity

class LocationAuthorizedResp : Resp() {
    var data: List<LocationAuthorized>? = null
}
