/*
 * Implements CardsListSource by delegating to its two collaborators: the card list and its feed
 * come from the interactor's getEvents and getTitle, and single-card reads come from the
 * dictionary repository, with each result passed through ioMainSingle or ioMainObservable before
 * it is returned.
 */
package cardslist

import app.torsafen.ioMainObservable
import app.torsafen.ioMainSingle
import app.card2.CardDetails
import app.dictionary.DictionaryRepository
import app.productlist.viewmodel.ConfirmViewModel
import request.model.CreateIdRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class CardsListSourceImpl(
    val cardProductInteractor: ConfirmViewModel,
    val cardsListRepository: DictionaryRepository
) : CardsListSource {

    override fun getCards(): Single<List<CardDetails>> {
        return cardProductInteractor.getEvents().ioMainSingle()
    }

    override fun getCardDetails(cardId: Int): Single<CreateIdRequest> {
        // The cast checks only that the result is a Single, because its element type is erased at
        // runtime.
        return (cardsListRepository.loadDictionary(cardId) as Single<CreateIdRequest>).ioMainSingle()
    }

    override fun findCard(cardId: Int, title: String): Single<CardDetails> {
        return (cardsListRepository.loadDictionaryFiltered(cardId, title) as Single<CardDetails>).ioMainSingle()
    }

    override fun observeCards(): Observable<List<CardDetails>> {
        return cardProductInteractor.getTitle().ioMainObservable()
    }
}
