/*
 * Loads the confirmation documents for the list screen from ProductSource and exposes the outcome
 * as LiveData. clearState starts a load: it sets Loading and subscribes. Errors become Error and
 * non-empty lists become Loaded, while an empty list is sent as EmptyListEvent on the events
 * stream instead. Every subscription goes into one CompositeDisposable that onCleared disposes.
 */
package ru.raldeto.businessmobile.melrozo.impl.main.view

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.docs.signing.MelroZoViewModel
import app.livedata.SingleObserverLiveData
import app.message.ServiceError
import confirmation.details.ConfirmationDetails
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import products2.ProductSource

internal class MainMelroZoViewModelImpl(private val interactor: ProductSource) : ViewModel(),
    MelroZoViewModel, LifecycleObserver {

    private val compositeDisposable = CompositeDisposable()
    private val state = MutableLiveData<MainMelroZoState>()
    private val events = SingleObserverLiveData<MainMelroZoEvent>()

    /**
     * Disposing here stops pending loads from writing state after the view model is cleared.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    override fun getActions(): LiveData<MainMelroZoEvent> = events

    override fun getState(): LiveData<MainMelroZoState> = state

    override fun clearState() {
        val state = state
        // Skips a new load while one is already running, so repeated onResume calls do not stack
        // subscriptions.
        if (state.value == MainMelroZoState.Loading) return
        state.setValue(MainMelroZoState.Loading)

        val disposable = interactor.getProducts().subscribeBy(
            object : (Throwable) -> Unit {
                override fun invoke(error: Throwable) {
                    // A failure that is not a ServiceError gives a null message, which the
                    // fragment replaces with its connection error text.
                    val serviceError = (error as? ServiceError?)?.getErrorMessage()
                    this@MainMelroZoViewModelImpl.state.setValue(
                        MainMelroZoState.Error(serviceError)
                    )
                }
            },
            object : (List<ConfirmationDetails>) -> Unit {
                override fun invoke(list: List<ConfirmationDetails>) {
                    // An empty list emits only the event and leaves state unchanged.
                    if (list.isEmpty())
                        this@MainMelroZoViewModelImpl.events.setValue(MainMelroZoEvent.EmptyListEvent)
                    else
                        this@MainMelroZoViewModelImpl.state.setValue(
                            MainMelroZoState.Loaded(list)
                        )
                }
            }
        )
        compositeDisposable.add(disposable)
    }
}
