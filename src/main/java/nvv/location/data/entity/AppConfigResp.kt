/*
 * Wraps the app config payload in the shared Resp envelope as data.
 */
package nvv.location.data.entity

class AppConfigResp : Resp() {
    var data: AppConfig? = null
}
