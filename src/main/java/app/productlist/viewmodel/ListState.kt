/*
 * Same shape for TariffItem lists: nullable snapshot, one-shot load, latest-value BehaviorSubject
 * and refresh.
 */
package app.productlist.viewmodel

import tariffs.TariffItem

interface ListState {
    fun getItems(): List<TariffItem>?
    fun getEvents(): io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<List<TariffItem>>
    fun getTitle(): io.reactivex.rxjava3.subjects.BehaviorSubject<List<TariffItem>>
    fun refresh()
}
