package app.zenlarel.data

import app.card.details.CardDetails

interface ItemsRepository {

    /**
     * Source of the card list consumed by ItemsViewModelImpl.loadItems().
     */
    fun fetchItems(): fb.q_2<List<CardDetails>>
}
