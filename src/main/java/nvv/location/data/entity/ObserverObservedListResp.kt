/*
 * Adds a nullable list of ObserverObserved as data on top of Resp.
 */
package nvv.location.data.entity

class ObserverObservedListResp : Resp() {
    var data: List<ObserverObserved>? = null
}
