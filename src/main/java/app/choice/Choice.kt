package app.choice

/**
 * Either a selectable item or the Empty singleton, so a missing choice needs no null.
 */
sealed class Choice {
    class Item(
        val id: String,
        val name: String,
        val position: Int,
        val parentId: Long? = null
    ) : Choice()
    
    object Empty : Choice()
}
