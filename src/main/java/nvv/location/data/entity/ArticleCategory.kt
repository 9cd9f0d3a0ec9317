/*
 * One article category with a nullable id and name, as listed by ArticleCategoryResp.
 */
package nvv.location.data.entity

class ArticleCategory {
    var id: Int? = null
    var name: String? = null
}
