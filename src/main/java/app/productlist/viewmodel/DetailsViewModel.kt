/*
 * Account detail items as a one-shot load, a BehaviorSubject of the latest list, a nullable
 * snapshot, and refresh.
 */
package app.productlist.viewmodel

import account.details.AccountDetailsItem

interface DetailsViewModel {
    fun getTitle(): io.reactivex.rxjava3.subjects.BehaviorSubject<List<AccountDetailsItem>>
    fun getEvents(): io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<List<AccountDetailsItem>>
    fun getItems(): List<AccountDetailsItem>?
    fun refresh()
}
