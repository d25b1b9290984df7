package app.content

/**
 * The groups are exposed without null entries; a missing list reads as empty.
 */
class ContentPage(groups: ArrayList<ContentGroup?>?, val title: String, val description: String) {
    val groups: List<ContentGroup> = groups.orEmpty().filterNotNull()
}
