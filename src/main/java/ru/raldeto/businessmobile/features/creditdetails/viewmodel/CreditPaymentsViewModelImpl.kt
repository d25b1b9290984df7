/*
 * Loads the credit applications for one credit id once, when the observed lifecycle is created,
 * and publishes the outcome. onCreate sets Loading and subscribes to the service. Success sets
 * Loaded and then the list. Failure sets Error with a ServiceError's message, or null for any
 * other throwable. The subscription is kept in a CompositeDisposable that onCleared disposes.
 */
package ru.raldeto.businessmobile.features.creditdetails.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.message.ServiceError
import app.credit2.CreditApplication
import app.credit2.CreditId
import app.credit2.CreditProductService

class CreditPaymentsViewModelImpl(
    private val interactor: CreditProductService,
    private val creditId: CreditId
) : ViewModel(), CreditPaymentsViewModel, DefaultLifecycleObserver {

    override val state = MutableLiveData<CreditPaymentsViewModel.ViewState>()

    override val payments = MutableLiveData<List<CreditApplication>>()

    // Holds the subscriptions that are disposed in onCleared
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    // Lifecycle callback: loading starts only while no state is set yet
    override fun onCreate(owner: LifecycleOwner) {
        // A state already set means an earlier onCreate ran, for example for a recreated owner, so
        // the request is not sent again.
        if (state.value != null) {
            return
        }
        state.value = CreditPaymentsViewModel.ViewState.Loading
        compositeDisposable.add(
            interactor.getCreditProducts(creditId.id).subscribeBy(::onLoadingError, ::onLoadingSuccess)
        )
    }

    private fun onLoadingError(throwable: Throwable) {
        state.value = CreditPaymentsViewModel.ViewState.Error(
            (throwable as? ServiceError)?.errorMessage
        )
    }

    private fun onLoadingSuccess(result: List<CreditApplication>) {
        state.value = CreditPaymentsViewModel.ViewState.Loaded
        payments.value = result
    }

}
