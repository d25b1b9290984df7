package app.providers4

import app.livedata.Optional
import app.promo.PromoOffer

/**
 * Receives both result and error; the error is ignored. doOnEvent hands it a null on either side,
 * so its type arguments stay nullable.
 */
@Suppress("UPPER_BOUND_VIOLATED")
class StatusConsumer<T1, T2>(private val loader: StatusLoader) : io.reactivex.rxjava3.functions.BiConsumer<T1, T2> {

    override fun accept(creditResponse: T1, throwable: T2) {
        val status = creditResponse as PromoOffer?
        // Кидаем в поток
        // throwable не обрабатываем
        if (status == null) loader.subject.onNext(Optional.None)
        else loader.subject.onNext(Optional.Some(status))
    }

}
