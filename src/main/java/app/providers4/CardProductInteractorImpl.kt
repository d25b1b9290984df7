package app.providers4

import app.torsafen.ioMainSingle
import app.card2.CardDetails
import app.productlist.viewmodel.ConfirmViewModel
import app.ui.callbacks2.ErrorProvider
import app.utils.subscribeAndForget

class CardProductInteractorImpl(
    private val cardRepository: ErrorProvider
) : ConfirmViewModel {
    val subject: rb.a_2<List<CardDetails>> = rb.a_2.a()

    /**
     * Null until the first load; refresh sets it to an empty list.
     */
    var cards: List<CardDetails>? = null

    /**
     * Clears to an empty list and notifies observers without loading.
     */
    override fun refresh() {
        emptyList<CardDetails>().let {
            cards = it
            subject.onNext(it)
        }
    }

    override fun cached(): List<CardDetails>? {
        return cards
    }

    override fun observe(): rb.a_2<List<CardDetails>> {
        return subject
    }

    override fun events(): fb.j_2<List<CardDetails>> {
        return fb.j_2(
            cardRepository.error.ioMainSingle(),
            CardListConsumer(this)
        )
    }

    /**
     * Despite its name, this triggers a full reload of cards.
     */
    override fun clear() {
        events().subscribeAndForget()
    }


}
