package cardslist

import app.card2.CardDetails
import request.model.CreateIdRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Read access to cards. Single-value calls return w_2, and the continuous feed returns Observable.
 */
interface CardsListSource {
    fun getCards(): Single<List<CardDetails>>
    fun getCardDetails(cardId: Int): Single<CreateIdRequest>
    fun findCard(cardId: Int, title: String): Single<CardDetails>
    fun observeCards(): Observable<List<CardDetails>>
}
