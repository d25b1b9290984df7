/*
 * Keeps the SelectionState values in a ViewModel, so they outlive configuration changes of the
 * owning screen. Both setters accept null, which clears the stored value.
 */
package app.selection2

import androidx.lifecycle.ViewModel
import app.zenlarel.model.ZenlaRelGroup
import app.promo.PromoItem

class SelectionViewModel : ViewModel(), SelectionState {
    private var items: List<PromoItem>? = null
    private var selected: ZenlaRelGroup? = null

    override fun setItems(items: List<PromoItem>?) {
        this.items = items
    }

    override fun setSelected(selected: ZenlaRelGroup?) {
        this.selected = selected
    }

    override fun getSelected(): ZenlaRelGroup? = selected
}
