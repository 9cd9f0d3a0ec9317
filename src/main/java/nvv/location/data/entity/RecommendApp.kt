/*
 * Describes another app to promote: its name, English and Chinese descriptions, the package name
 * to check, market links and a detail link.
 */
package nvv.location.data.entity

class RecommendApp {
    /**
     * 标题
     */
    var name: String? = null

    /**
     * 描述
     */
    var descriptionEn: String? = null

    var descriptionCn: String? = null

    /**
     * 要判断的应用的包名
     */
    var packageName: String? = null

    /**
     * 各个应用市场中的应用的详情链接，用逗号分割
     */
    var markets: String? = null

    /**
     * 本APP的详细跳转链接
     */
    var detailUrl: String? = null

    /**
     * Labels the description fields description_en and description_cn rather than using their
     * property names.
     */
    override fun toString(): String {
        return "RecommendApp(name=$name, description_en=$descriptionEn, description_cn=$descriptionCn, packageName=$packageName, markets=$markets, detailUrl=$detailUrl)"
    }
}
