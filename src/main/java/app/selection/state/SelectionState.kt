package app.selection.state

import app.model.KeyNameValue

/**
 * A title entry and its selectable values; both may be null.
 */
class SelectionState(
    val isTitle: Boolean,
    val title: KeyNameValue?,
    val value: List<KeyNameValue>?,
) {
    /**
     * A delivery item's names for the slots above, as app.order.OrderDtoMapper fills them: selected
     * in isTitle, the item's own option in title (the mapper always gives one), its options in value.
     */
    val isSelected: Boolean get() = isTitle
    val option: KeyNameValue get() = title!!
    val options: List<KeyNameValue> get() = value.orEmpty()
}

/** For calls by name; selectedItem comes first only so that this signature differs from the constructor's. */
fun SelectionState(selectedItem: KeyNameValue?, isSelected: Boolean, allItems: List<KeyNameValue>?) =
    SelectionState(isTitle = isSelected, title = selectedItem, value = allItems)
