package nvv.location.data.entity

/**
 * An article picked on the news list; posted on the event bus, it closes the category screen.
 */
class Article {
    var title: String? = null
}
