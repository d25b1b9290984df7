/*
 * Callback contract with sixteen methods. Eleven take a single offer, promo, group or
 * exchange-rate item, and five take no arguments. None has a default body, so every implementer
 * must supply all sixteen.
 */
package app.network.callbacks

import app.exchange.ExchangeRateList
import app.promo.IdentifiedPromoItem
import app.promo.PlainPromoItem
import app.promo.PromoId
import app.promo.PromoOfferBase
import app.promo.StatefulPromoItem
import special.offers.SpecialOfferItem
import specialoffers.OfferGroup
import specialoffers.OfferModel

interface EventSink {
    fun onRoute(item: SpecialOfferItem)
    fun onReset()
    fun onItemAdded(item: PromoOfferBase)
    fun onItemChanged(item: StatefulPromoItem)
    fun onEvent(item: OfferModel)
    fun onClear()
    fun onItemRemoved(item: PromoOfferBase)
    fun onRefresh()
    fun onSubmit(item: ExchangeRateList)
    fun onCancel()
    fun onItemSelected(item: PromoOfferBase)
    fun onFilter(item: OfferGroup)
    fun onFinish()
    fun onResult(item: PromoId)
    /**
     * This error callback receives a PlainPromoItem, not an exception.
     */
    fun onError(item: PlainPromoItem)
    fun onAction(item: IdentifiedPromoItem)
}
