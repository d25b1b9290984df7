package app.cashback.data

/**
 * The ids of the cashback categories the user has picked, kept in memory for as long as the store lives.
 */
class CashbackSelectionStore {

    private val selectedIds = LinkedHashSet<Long>()

    fun isSelected(categoryId: Long): Boolean = categoryId in selectedIds

    /** Picks the category, or drops it when it was picked already. */
    fun toggle(categoryId: Long) {
        if (!selectedIds.remove(categoryId)) selectedIds.add(categoryId)
    }
}
