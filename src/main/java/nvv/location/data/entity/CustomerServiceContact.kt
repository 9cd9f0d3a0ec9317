/*
 * Holds an app id with qq, email, phone and onlineUrl contact fields, all nullable.
 */
package nvv.location.data.entity

class CustomerServiceContact {
    /**
     * 应用id
     */
    var appId: String? = null
    var qq: String? = null
    var email: String? = null
    var phone: String? = null
    var onlineUrl: String? = null

}
