package cardslist

import app.torsafen.ioMainObservable
import app.torsafen.ioMainSingle
import app.card2.CardDetails
import app.dictionary.DictionaryRepository
import app.productlist.viewmodel.ConfirmViewModel
import request.model.CreateIdRequest
import sa.n_2
import sa.w_2

/**
 * Wraps each upstream call with ioMainSingle or ioMainObservable, so subscribers get results the
 * same way whichever source they use.
 */
class CardsListSourceImpl(
    val cardProductInteractor: ConfirmViewModel,
    val cardsListRepository: DictionaryRepository
) : CardsListSource {

    override fun getCards(): w_2<List<CardDetails>> {
        // The card list comes from getEvents on the interactor and not from the repository.
        return ioMainSingle(cardProductInteractor.getEvents())
    }

    override fun getCardDetails(cardId: Int): w_2<CreateIdRequest> {
        // cardId is passed unchanged to loadDictionary, and the result is typed as
        // CreateIdRequest.
        return ioMainSingle(cardsListRepository.loadDictionary(cardId))
    }

    override fun findCard(cardId: Int, title: String): w_2<CardDetails> {
        // Filters by both cardId and title in one repository call.
        return ioMainSingle(cardsListRepository.loadDictionaryFiltered(cardId, title))
    }

    override fun observeCards(): n_2<List<CardDetails>> {
        // The observable card feed is built from getTitle on the interactor.
        return ioMainObservable(cardProductInteractor.getTitle())
    }
}
