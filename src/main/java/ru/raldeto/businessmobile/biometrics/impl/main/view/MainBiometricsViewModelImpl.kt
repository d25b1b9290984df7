/*
 * Loads product data through ProductLoader when the observed lifecycle reaches onCreate, posting
 * Loading, then Success with the data or Error, into state. Subscriptions are collected in
 * compositeDisposable and disposed in onCleared. refresh does not reload; it sends a one-shot Back
 * command.
 */
package ru.raldeto.businessmobile.biometrics.impl.main.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.biometrics2.BiometricsViewModel
import productloading.ProductLoader
import app.message.ServiceError
import app.livedata.SingleLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class MainBiometricsViewModelImpl(val interactor: ProductLoader): ViewModel(), BiometricsViewModel,
    DefaultLifecycleObserver {

    val compositeDisposable = CompositeDisposable()

    val state = MutableLiveData<ViewState>()
    override val commands = SingleLiveEvent<ViewEvent>()

    val isLoading = MutableLiveData<Boolean>(false)
    override val authorized: MutableLiveData<Boolean>
        get() = isLoading

    // Mirrors isLoading as a strict true/false value
    val buttonEnabled = MediatorLiveData<Boolean>().apply {
        addSource(isLoading) { setValue(it == true) }
        // Set directly as well, because the source callback only runs while the mediator has an
        // active observer.
        setValue(isLoading.value == true)
    }

    override val loading: LiveData<Boolean>
        get() = buttonEnabled

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    override fun refresh() {
        commands.setValue(ViewEvent.Back)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Skips starting a second request while one is still pending.
        if (state.value != ViewState.Loading) {
            state.setValue(ViewState.Loading)

            val disposable = interactor.load().subscribeBy(
                onError = { error ->
                    if (error is ServiceError && error.errorMessage != null) {
                    }
                    state.setValue(ViewState.Error())
                },
                onSuccess = { state.setValue(ViewState.Success(it)) }
            )
            // Kept so that onCleared can cancel a request still running.
            compositeDisposable.add(disposable)
        }
    }
}
