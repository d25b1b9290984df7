/*
 * Pairs an id with a list of category ids that may contain nulls.
 */
package app.content

class CategorySelection(val id: Int, categoryIds: List<Int?>) {
    val categoryIds: List<Int?> = categoryIds
}
