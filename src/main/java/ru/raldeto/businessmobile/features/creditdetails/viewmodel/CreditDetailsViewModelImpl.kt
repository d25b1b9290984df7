/*
 * Holds a credit list and a selected credit id, and derives from them the selected credit and its
 * set of tabs. The list comes from the interactor's getTitle stream, which is subscribed in init,
 * and each emission replaces creditProducts. A change to either creditProducts or creditId
 * recomputes both selectedCredit and tabs through their MediatorLiveData sources. The subscription
 * stays in compositeDisposable until onCleared.
 */
package ru.raldeto.businessmobile.features.creditdetails.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import app.selection.SelectedIndex as CreditDetailsParams
import app.productlist.viewmodel.ListState as CreditProductInteractor
import tariffs.TariffItem as CreditProduct
import app.livedata.observeDiscarding

class CreditDetailsViewModelImpl(
    creditProductInteractor: CreditProductInteractor,
    params: CreditDetailsParams
) : ViewModel(), CreditDetailsState, LifecycleObserver {

    val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override val creditProducts = MutableLiveData<List<CreditProduct>>()

    /**
     * Starts at params.id. Writing a new id re-runs the lookups in selectedCredit and tabs, and
     * the list is not reloaded.
     */
    override val creditId = MutableLiveData(params.id)

    /**
     * Finds the product whose id equals the current id in the latest list. It stays null while the
     * list is empty, missing, or has no product with that id.
     */
    override val selectedCredit = MediatorLiveData<CreditProduct?>().apply {
        addSource(creditProducts) { value = it?.find { item -> item.id == creditId.value } }
        addSource(creditId) { value = creditProducts.value?.find { item -> item.id == it } }
        value = creditProducts.value?.find { item -> item.id == creditId.value }
        observeDiscarding()
    }

    /**
     * OperationHistory and Info are always present. Payments is appended only when the matching
     * product exists and its available flag is false, so such a product gives three tabs and an
     * unknown id gives two. The same list is built for each source and once up front, so tabs has
     * a value before any emission.
     */
    override val tabs = MediatorLiveData<CreditDetailsState.TabsState>().apply {
        addSource(creditProducts) {
            val product = it?.find { item -> item.id == creditId.value }
            value = CreditDetailsState.TabsState(
                arrayListOf(CreditDetailsState.Tab.OperationHistory, CreditDetailsState.Tab.Info).apply {
                    if (product != null && !product.available)
                        add(CreditDetailsState.Tab.Payments)
                }
            )
        }
        addSource(creditId) {
            val product = creditProducts.value?.find { item -> item.id == it }
            value = CreditDetailsState.TabsState(
                arrayListOf(CreditDetailsState.Tab.OperationHistory, CreditDetailsState.Tab.Info).apply {
                    if (product != null && !product.available)
                        add(CreditDetailsState.Tab.Payments)
                }
            )
        }
        val product = creditProducts.value?.find { item -> item.id == creditId.value }
        value = CreditDetailsState.TabsState(
            arrayListOf(CreditDetailsState.Tab.OperationHistory, CreditDetailsState.Tab.Info).apply {
                if (product != null && !product.available)
                    add(CreditDetailsState.Tab.Payments)
            }
        )
        observeDiscarding()
    }

    override val selectedTab = MutableLiveData<CreditDetailsState.Tab>()

    init {
        // Each getTitle emission overwrites the whole list. The subscription is tracked here so
        // that onCleared can dispose it.
        compositeDisposable.add(
            creditProductInteractor.getTitle()
                .subscribe { creditProducts.value = it }
        )
    }

    public override fun onCleared() {
        compositeDisposable.dispose()
    }
}
