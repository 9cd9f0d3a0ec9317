/*
 * Holds an order id, pay method code and payment body, all nullable.
 */
package nvv.location.data.entity

class OrderData {
    var orderId: String? = null
    var payMethod: Int? = null
    var paymentBody: String? = null
}
