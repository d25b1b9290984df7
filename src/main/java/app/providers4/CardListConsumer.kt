/*
 * Success hook for CardProductInteractorImpl.getEvents(). It stores the card list before emitting
 * it, so subject listeners that read getItems() already see the new list.
 */
package app.providers4

import app.card2.CardDetails

class CardListConsumer<T : Any>(private val store: CardProductInteractorImpl) : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(it: T) {
        val products = it as List<CardDetails>
        // Сохраняем
        store.cards = products
        // Кидаем в поток
        store.subject.onNext(products)
    }

}
