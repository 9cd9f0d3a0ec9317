/*
 * Carries a nullable list of Article items in the Resp envelope.
 */
package nvv.location.data.entity

class ArticleResp : Resp() {
    var data: List<Article>? = null
}
