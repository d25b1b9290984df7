/*
 * Success hook for ProductsLoader.getEvents(). It casts the value to a PromoBanner and emits it on
 * the loader's subject.
 */
package app.providers4

import app.promo.PromoBanner

class CreditConsumer<T : Any>(private val loader: ProductsLoader) : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(it: T) {
        val status = it as PromoBanner
        // Кидаем в поток
        loader.subject.onNext(status)
    }

}
