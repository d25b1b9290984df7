/*
 * Holds a list of promo items and the currently selected ZenlaRelGroup.
 */
package app.selection2

import app.zenlarel.model.ZenlaRelGroup
import app.promo.PromoItem

interface SelectionState {
    fun setItems(items: List<PromoItem>?)
    fun setSelected(selected: ZenlaRelGroup?)
    fun getSelected(): ZenlaRelGroup?
}
