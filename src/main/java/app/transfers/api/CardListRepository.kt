package app.transfers.api

import app.zenlarel.data.ItemsRepository
import app.card.details.CardDetails
import fb.q_2

class CardListRepository(private val api: CardsApi) : ItemsRepository {

    /**
     * Pairs the request with ItemsMapper, which converts each response into CardDetails.
     */
    override fun fetchItems(): q_2<List<CardsApi.SavedCard>, List<CardDetails>> = q_2(api.getSavedCards(), ItemsMapper)
}
