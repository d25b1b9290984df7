/*
 * Keeps the card list for ConfirmViewModel users. getEvents() wraps the ErrorProvider's error
 * Single so that each success is stored in cards and emitted on subject through CardListConsumer.
 * getItems() returns the stored list, and refresh() resets both to empty.
 */
package app.providers4

import app.torsafen.ioMainSingle
import app.card2.CardDetails
import app.productlist.viewmodel.ConfirmViewModel
import app.ui.callbacks2.ErrorProvider
import app.utils.subscribeAndForget

class CardProductInteractorImpl(
    private val cardRepository: ErrorProvider
) : ConfirmViewModel {
    val subject: io.reactivex.rxjava3.subjects.BehaviorSubject<List<CardDetails>> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    @get:JvmName("getLoadedCards") // ConfirmViewModel's getCards() is the JVM getter's name
    var cards: List<CardDetails>? = null

    override fun refresh() {
        emptyList<CardDetails>().let {
            cards = it
            subject.onNext(it)
        }
    }

    override fun getItems(): List<CardDetails>? {
        return cards
    }

    override fun getTitle(): io.reactivex.rxjava3.subjects.BehaviorSubject<List<CardDetails>> {
        return subject
    }

    override fun getEvents(): io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<List<CardDetails>> {
        return io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(
            cardRepository.error.ioMainSingle(),
            CardListConsumer(this)
        )
    }

    /**
     * Subscribes to a fresh getEvents() Single, so a successful load replaces cards and emits on
     * subject.
     */
    override fun clear() {
        getEvents().subscribeAndForget()
    }


}
