package app.mappers

import app.promo.PromoItem
import io.reactivex.rxjava3.functions.Function

/**
 * Turns the joined credit application lists (whose parts may hold null entries) into the list the
 * favourites screen shows: the null entries are dropped, the order is kept.
 */
object PromoListMapper : Function<List<PromoItem?>, List<PromoItem>> {

    override fun apply(items: List<PromoItem?>): List<PromoItem> = items.filterNotNull()
}
