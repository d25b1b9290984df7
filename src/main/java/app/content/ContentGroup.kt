package app.content

/**
 * Exposes the given items as a read-only list without the null entries; a missing list reads as
 * empty.
 */
class ContentGroup(val name: String, items: ArrayList<ContentItem?>?) {
    val items: List<ContentItem> = items.orEmpty().filterNotNull()
}
