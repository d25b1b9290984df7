package app.productlist.viewmodel

/**
 * Unlike the other view models, the event stream here is of type io.reactivex.rxjava3.internal.operators.single.SingleDoOnEvent and there is no refresh.
 */
interface HeaderViewModel {
    fun getEvents(): io.reactivex.rxjava3.internal.operators.single.SingleDoOnEvent<app.promo.PromoOffer>
    fun getTitle(): io.reactivex.rxjava3.subjects.BehaviorSubject<app.livedata.Optional<app.promo.PromoOffer>>
}
