package app.conversion

import app.promo.PromoOfferBase
import java.util.ArrayList

abstract class ItemPicker(val settings: ConversionPresenter) {

    var host: ConversionProductPresenter? = null
    val currentItem: PromoOfferBase? get() = host?.preselectedItem

    abstract fun getItemCount(): Int
    abstract fun getItems(): ArrayList<PromoOfferBase>

    /** Returns the item equal to [current], or the first item when there is no match. */
    fun pickItem(current: PromoOfferBase?): PromoOfferBase? {
        // An empty list yields null even when current is set; otherwise the result is never null.
        val items = getItems()
        if (items.isEmpty()) {
            return null
        }

        if (current != null) {
            // Matching uses equals, so an equal but distinct instance still counts as the current
            // item.
            val result = items.firstOrNull { it == current }
            return result ?: items[0]
        } else {
            return items[0]
        }
    }
}
