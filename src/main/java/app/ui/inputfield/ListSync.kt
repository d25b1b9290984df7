package app.ui.inputfield

/**
 * Makes this list hold one element per [source] item, in the source's order: an element that
 * [same] pairs with the item is kept, so its row and its state stay; any other item gets a new
 * element from [create]. Elements left without an item are dropped.
 */
fun <T, S> MutableList<T>.map(source: List<S>, same: (T, S) -> Boolean, create: (S) -> T) {
    val updated = source.map { item -> firstOrNull { same(it, item) } ?: create(item) }
    clear()
    addAll(updated)
}
