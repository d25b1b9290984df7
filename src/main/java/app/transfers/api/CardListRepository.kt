/*
 * Supplies saved cards as an ItemsRepository: fetchItems wraps the saved-cards request in
 * SingleMap, which converts each emitted list with ItemsMapper.
 */
package app.transfers.api

import app.zenlarel.data.ItemsRepository
import app.card.details.CardDetails
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class CardListRepository(private val api: CardsApi) : ItemsRepository {

    override fun fetchItems(): SingleMap<List<CardsApi.SavedCard>, List<CardDetails>> = SingleMap(api.getSavedCards(), ItemsMapper)
}
