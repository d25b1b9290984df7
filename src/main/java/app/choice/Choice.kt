/*
 * Models a selectable entry: either an Item with an id, a name and optional details, or the Empty
 * object.
 */
package app.choice

sealed class Choice {
    class Item(
        val id: String,
        val name: String,
        val description: String?,
        val inn: String?,
        val noLogo: Boolean = false
    ) : Choice()
    
    object Empty : Choice()
}
