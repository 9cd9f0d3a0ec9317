/*
 * Carries a single Article in the Resp envelope; data is null when absent.
 */
package nvv.location.data.entity

class ArticleDetailResp : Resp() {
    var data: Article? = null
}
