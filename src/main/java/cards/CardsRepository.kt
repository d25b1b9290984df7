package cards

import app.card.details.CardDetails
import sa.b
import sa.n_2
import sa.w_2

interface CardsRepository {
    /**
     * Cards come as a stream, while the other methods are single operations.
     */
    fun loadCards(): n_2<List<CardDetails>>
    fun renameCard(card: CardDetails, name: String): b
    fun removeCard(card: CardDetails): b
    fun loadTemplates(): w_2<List<CardDetails>>
}
