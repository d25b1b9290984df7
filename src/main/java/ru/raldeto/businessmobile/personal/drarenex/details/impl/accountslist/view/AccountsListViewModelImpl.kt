/*
 * Holds the accounts list screen state. On onCreate it subscribes to the accumulated accounts
 * stream, where AccountsListUpdater handles each emission and ErrorSink handles errors. It also
 * starts watching the selected id so that TabsUpdater can rebuild the tab titles. Products and tab
 * titles are internal so that those helper classes can write them. The stream subscription sits in
 * a CompositeDisposable that onCleared disposes.
 */
package ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.view

import accountslist2.AccountsListUpdater
import accountslist2.EmptyAction
import accountslist2.ErrorSink
import accumulated.accounts.AccumulatedAccountsSource
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.observeForeverNonNull
import ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.view.AccountsListViewModel.AccountsListTab
import app.product.selection.SelectedProductHolder
import app.tariffs.TariffDetails
import utils.ViewUtils

class AccountsListViewModelImpl(
    private val interactor: AccumulatedAccountsSource,
    val args: SelectedProductHolder,
) : ViewModel(), DefaultLifecycleObserver, AccountsListViewModel {
    private val compositeDisposable = CompositeDisposable()

    internal val products = MutableLiveData<List<TariffDetails>>()

    override fun getProducts(): MutableLiveData<List<TariffDetails>> = products

    /**
     * Starts with all four tab titles; TabsUpdater may drop Limits once the selected product is
     * found.
     */
    internal val tabTitles = MutableLiveData(AccountsListTab.values().map { it.title })

    override fun getTabTitles(): MutableLiveData<List<String>> = tabTitles

    @JvmField
    val selectedIndex = MutableLiveData(args.selectedProduct.id)

    override fun getSelectedIndex(): MutableLiveData<Int> = selectedIndex

    /**
     * The screen opens on the Operations tab.
     */
    private val selectedTab = MutableLiveData(AccountsListTab.Operations)

    override fun getSelectedTab(): MutableLiveData<AccountsListTab> = selectedTab

    override fun onCreate(owner: LifecycleOwner) {
        val disposable = interactor.getAccumulatedAccounts().subscribeBy(
            onError = ErrorSink,
            onComplete = EmptyAction,
            onNext = AccountsListUpdater(this),
        )
        // Collected so that onCleared can end the accounts stream.
        ViewUtils.addDisposable(compositeDisposable, disposable)
        // Observes forever, not tied to owner, so every onCreate call adds another observer; the
        // callback also ignores ids not found in products.
        selectedIndex.observeForeverNonNull(TabsUpdater(this))
    }

    override fun onCleared() {
        // Disposes the accounts subscription; the forever observer on selectedIndex is not removed
        // here.
        compositeDisposable.dispose()
    }
}
