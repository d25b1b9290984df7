/*
 * One content entry; selected is a mutable field exposed directly to Java.
 */
package app.content

class ContentItem(
    val id: Int,
    val order: Int,
    @JvmField var selected: Boolean,
    val name: String,
    val note: String?
)
