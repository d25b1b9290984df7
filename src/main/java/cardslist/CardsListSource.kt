package cardslist

import app.card2.CardDetails
import request.model.CreateIdRequest
import sa.n_2
import sa.w_2

/**
 * Read access to cards. Single-value calls return w_2, and the continuous feed returns n_2.
 */
interface CardsListSource {
    fun getCards(): w_2<List<CardDetails>>
    fun getCardDetails(cardId: Int): w_2<CreateIdRequest>
    fun findCard(cardId: Int, title: String): w_2<CardDetails>
    fun observeCards(): n_2<List<CardDetails>>
}
