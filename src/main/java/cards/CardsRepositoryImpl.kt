/*
 * Implements the card contract by pairing a card repository, which performs edits by card id, with
 * an items holder that supplies and reloads the card list. Card lists come straight from the
 * holder's items subject. Each edit runs the server change first and then reloads the list, so a
 * failed edit never triggers a reload.
 */
package cards

import app.zenlarel.data.ItemsViewModel
import app.torsafen.ioMainCompletable
import app.card.details.CardDetails
import app.factory2.PaymentApi
import card.api.CardRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class CardsRepositoryImpl(
    private val repository: CardRepository,
    private val cardsInteractor: ItemsViewModel,
    private val templatesInteractor: PaymentApi): CardsRepository {

    override fun loadCards(): Observable<List<CardDetails>> {
        return cardsInteractor.getItemsSubject()
    }

    /**
     * The rename completes before the reload starts; the reload's list is discarded, and callers
     * learn only of completion or error.
     */
    override fun renameCard(card: CardDetails, name: String): Completable {
        return Completable.fromSingle(repository.renameCard(card.id, name)
            .andThen(cardsInteractor.loadItems()))
            .ioMainCompletable()
    }

    /**
     * Steps run strictly in order: delete, reload the items, then read the templates storage. The
     * first error ends the chain and skips the later steps.
     */
    override fun removeCard(card: CardDetails): Completable {
        return repository.deleteCard(card.id)
            .andThen(Completable.fromSingle(cardsInteractor.loadItems()))
            .andThen(Completable.fromSingle(templatesInteractor.storage))
            .ioMainCompletable()
    }

    /**
     * Templates come from the same items load as the cards, not from the templates interactor.
     */
    override fun loadTemplates(): Single<List<CardDetails>> {
        return cardsInteractor.loadItems()
    }
}
