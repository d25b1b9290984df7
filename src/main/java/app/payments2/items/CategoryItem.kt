package app.payments2.items

import app.promo.PromoCategory

/** A payment category row of the Pay tab; its type code picks the screen it opens. */
class CategoryItem(val category: PromoCategory) : ListItem() {
    /** The category ([category]), as the Pay tab's click logger reads the row. */
    val action: PromoCategory get() = category
}
