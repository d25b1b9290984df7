/*
 * Source of card details as a SingleMap that converts saved cards into CardDetails.
 */
package app.zenlarel.data

import app.card.details.CardDetails

interface ItemsRepository {

    fun fetchItems(): io.reactivex.rxjava3.internal.operators.single.SingleMap<List<app.transfers.api.CardsApi.SavedCard>, List<CardDetails>>
}
