/*
 * Carries a nullable list of article categories in the Resp envelope.
 */
package nvv.location.data.entity

class ArticleCategoryResp : Resp() {
    var data: List<ArticleCategory>? = null
}
