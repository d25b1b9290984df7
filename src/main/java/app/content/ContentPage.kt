package app.content

/**
 * Groups stay nullable, and so do their entries; the list is exposed as read-only, not copied.
 */
class ContentPage(groups: ArrayList<ContentGroup?>?, val title: String, val description: String) {
    val groups: List<ContentGroup?>? = groups
}
