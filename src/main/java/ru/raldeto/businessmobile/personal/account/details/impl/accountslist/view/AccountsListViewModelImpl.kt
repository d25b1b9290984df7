/*
 * Holds the state of the accounts-list screen: the selected account id (kept in count and seeded
 * from the selected product), the loaded accounts, the selected section and the sections to show.
 * onCreate runs once the class is registered as a lifecycle observer. It subscribes to the
 * interactor's account stream and registers an observer on count that rebuilds the section list
 * for the account with that id. Every subscription goes into disposables, which onCleared
 * disposes.
 */
package ru.raldeto.businessmobile.personal.account.details.impl.accountslist.view

import accounts.AccountBankProduct
import app.talvito.AccountProductSource
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.observeForeverNonNull
import selectedproduct.SelectedProductHolder

class AccountsListViewModelImpl(
        private val interactor: AccountProductSource,
        private val detailsArgs: SelectedProductHolder
) : ViewModel(), DefaultLifecycleObserver, AccountsListViewModel {

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Starts as the id of the product already selected, so the first account list can be matched
     * against it.
     */
    override val count: MutableLiveData<Int> = MutableLiveData(detailsArgs.selectedProduct.id)

    override val accounts: MutableLiveData<List<AccountBankProduct>> = MutableLiveData()

    override val selectedSection: MutableLiveData<AccountsListViewModel.AccountsListSection> = MutableLiveData(AccountsListViewModel.AccountsListSection.Operations)

    override val sections: MutableLiveData<List<AccountsListViewModel.AccountsListSection>> = MutableLiveData(listOf(
            AccountsListViewModel.AccountsListSection.Operations,
            AccountsListViewModel.AccountsListSection.Info,
            AccountsListViewModel.AccountsListSection.Limits))

    private val disposables = CompositeDisposable()

    override fun onCreate(owner: LifecycleOwner) {
        // Errors and completion are ignored, so accounts keeps its last list. Setting count to its
        // own value makes its observer run again against the new list.
        disposables += interactor.getTalviTo().subscribeBy(
                onError = {},
                onComplete = {},
                onNext = {
                    accounts.value = it
                    count.value = count.value
                })

        count.observeForeverNonNull {
            // When accounts has not loaded yet or no account has this id, sections stays as it
            // was. Otherwise Limits is dropped when isLimitsVisible is false, giving [Operations,
            // Info].
            val account = accounts.value?.firstOrNull { acc -> acc.id == it } ?: return@observeForeverNonNull
            // the limits section is shown only for accounts that have limits
            sections.value = AccountsListViewModel.AccountsListSection.values()
                    .filter { !(it == AccountsListViewModel.AccountsListSection.Limits && !account.isLimitsVisible) }
                    .toList()
        }
    }
}
