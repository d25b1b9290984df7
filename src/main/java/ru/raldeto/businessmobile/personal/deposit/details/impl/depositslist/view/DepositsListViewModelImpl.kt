/*
 * Backs the deposit list screen. The selected product fixes the initial id and badge, each onStart
 * subscribes to the product source and hands emissions to DepositsListUpdater, and actions tracks
 * the DepositType of the item whose id equals selectedId. All subscriptions share one
 * CompositeDisposable that onCleared disposes.
 */
package ru.raldeto.businessmobile.personal.deposit.details.impl.depositslist.view

import account.details.AccountDetailsItem
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.taltedex.DepositProductSource
import app.message.DepositType
import app.viewmodel.DepositsListUpdater
import app.viewmodel.NoOpAction
import app.viewmodel.ThrowableIgnorer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import ru.raldeto.businessmobile.personal.deposit.details.impl.depositslist.view.DepositsListViewModel.Tab
import selectedproduct.SelectedProductHolder

class DepositsListViewModelImpl(
    private val interactor: DepositProductSource,
    detailsArgs: SelectedProductHolder
) : ViewModel(),
    DefaultLifecycleObserver,
    DepositsListViewModel {

    private val disposables = CompositeDisposable()

    override val selectedId = MutableLiveData(detailsArgs.selectedProduct.id)

    override val badge = MutableLiveData<Int>().apply {
        // Only an AccountDetailsItem carries a badge; any other product type, or a null badge,
        // shows 0.
        value = (detailsArgs.selectedProduct as? AccountDetailsItem)?.badge ?: 0
    }

    override val items = MutableLiveData<List<AccountDetailsItem>>()

    override val tab = MutableLiveData(Tab.Operations)

    override val tabs = listOf(Tab.Operations, Tab.Deposit, Tab.Payments)

    override val actions = MediatorLiveData<DepositType>()

    override fun onCleared() {
        disposables.dispose()
    }

    init {
        // Follows the selected deposit's type; a missing deposit or type leaves the last value
        actions.addSource(items) {
            val actionId = selectedId.value

            if (it != null && actionId != null) {
                val type = it.find { it.id == actionId }?.actions
                if (type != null) actions.value = type
            }
        }

        // Repeats the lookup when the selection changes, so a new id with no matching item keeps
        // the previous type.
        actions.addSource(selectedId) {
            val actionId = it
            val actionItems = items.value

            if (actionId != null && actionItems != null) {
                val type = actionItems.find { it.id == actionId }?.actions
                if (type != null) actions.value = type
            }
        }

        // Seeds actions from values already present, since the mediator's sources only deliver
        // while actions has an active observer.
        if (items.value != null && selectedId.value != null) {
            val type = items.value!!.find { it.id == selectedId.value }?.actions
            if (type != null) actions.value = type
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // Runs on every start and adds a fresh subscription; errors go to ThrowableIgnorer,
        // completion to NoOpAction and each emitted value to DepositsListUpdater for this view
        // model.
        disposables.add(interactor.loadProducts().subscribeBy(
            ThrowableIgnorer,
            NoOpAction,
            DepositsListUpdater(this)
        ))
    }
}
