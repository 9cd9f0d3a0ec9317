/*
 * Adds a list of CustomerServiceContact entries as data to Resp's code and msg.
 */
package nvv.location.data.entity

class CustomerServiceContactResp : Resp() {
    var data: List<CustomerServiceContact>? = null
}
