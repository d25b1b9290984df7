package app.content

/**
 * Exposes the given list as read-only without copying, so later changes to that list still show
 * here.
 */
class ContentGroup(val name: String, items: ArrayList<ContentItem?>?) {
    val items: List<ContentItem?>? = items
}
