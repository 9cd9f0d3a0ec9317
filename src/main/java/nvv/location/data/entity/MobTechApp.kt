/*
 * Mutable holder of four nullable strings, each null until assigned.
 */
package nvv.location.data.entity

class MobTechApp {
    var appId: String? = null
    var appKey: String? = null
    var appSecret: String? = null
    var tempCode: String? = null
}
