/*
 * Success hook for AccumulationAccountsInteractorImpl.getEvents(). It emits the mapped promo list
 * on subject without storing it anywhere else.
 */
package app.providers4

import app.promo.PromoItem

class AccumulationConsumer<T : Any>(private val store: AccumulationAccountsInteractorImpl) : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(it: T) {
        // Кидаем в поток
        it as List<PromoItem>
        store.subject.onNext(it)
    }

}
