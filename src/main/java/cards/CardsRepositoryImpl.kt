package cards

import ab.a_2
import ab.g_2
import app.zenlarel.data.ItemsViewModel
import app.torsafen.ioMainCompletable
import app.card.details.CardDetails
import app.factory2.PaymentApi
import card.api.CardRepository
import sa.b
import sa.n_2
import sa.w_2

class CardsRepositoryImpl(
    private val repository: CardRepository,
    private val cardsInteractor: ItemsViewModel,
    private val templatesInteractor: PaymentApi): CardsRepository {

    override fun loadCards(): n_2<List<CardDetails>> {
        // Returns the shared subject itself, so subscribers see every later reload.
        return cardsInteractor.itemsSubject
    }

    override fun renameCard(card: CardDetails, name: String): b {
        // The list is reloaded only after the rename finishes, and a failed rename skips the
        // reload.
        return g_2(repository.renameCard(card.id, name)
            .c(cardsInteractor.loadItems()))
            .ioMainCompletable()
    }

    override fun removeCard(card: CardDetails): b {
        // The delete runs first, then the card list reload, then the templates storage call.
        return a_2(
            a_2(repository.deleteCard(card.id), g_2(cardsInteractor.loadItems())),
            g_2(templatesInteractor.getStorage()))
            .ioMainCompletable()
    }

    override fun loadTemplates(): w_2<List<CardDetails>> {
        // Loads through the cards interactor, the same source loadCards streams from.
        return cardsInteractor.loadItems()
    }
}
