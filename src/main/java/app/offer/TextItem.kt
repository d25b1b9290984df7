/*
 * Simple row that pairs a title with an optional description.
 */
package app.offer

class TextItem(override val title: String?, val description: String?) : SimpleItem()
