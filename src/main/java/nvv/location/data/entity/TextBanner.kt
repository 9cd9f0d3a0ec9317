/*
 * Holds a banner title and detail URL, and toString lists both.
 */
package nvv.location.data.entity

class TextBanner {
    var title: String? = null
    var detailUrl: String? = null

    override fun toString(): String {
        return "TextBanner(title=$title, detailUrl=$detailUrl)"
    }
}
