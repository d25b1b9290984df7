/*
 * Contract for card operations: a stream of card lists, renaming or removing a card, and a
 * one-shot template list.
 */
package cards

import app.card.details.CardDetails
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface CardsRepository {
    fun loadCards(): Observable<List<CardDetails>>
    fun renameCard(card: CardDetails, name: String): Completable
    fun removeCard(card: CardDetails): Completable
    fun loadTemplates(): Single<List<CardDetails>>
}
