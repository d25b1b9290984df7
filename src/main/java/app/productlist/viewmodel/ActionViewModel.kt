/*
 * Exposes a PromoBanner through a one-shot load, a latest-value BehaviorSubject and refresh.
 */
package app.productlist.viewmodel

interface ActionViewModel {
    fun getEvents(): io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<app.promo.PromoBanner>
    fun getTitle(): io.reactivex.rxjava3.subjects.BehaviorSubject<app.promo.PromoBanner>
    fun refresh()
}
