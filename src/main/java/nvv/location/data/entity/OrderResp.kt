/*
 * Adds one OrderData payload as data on top of Resp.
 */
package nvv.location.data.entity

class OrderResp : Resp() {
    var data: OrderData? = null
}
