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
import rx.DisposableBag
import rx.ResultSubscriber

class MainBiometricsViewModelImpl(val interactor: ProductLoader): ViewModel(), BiometricsViewModel,
    DefaultLifecycleObserver {

    val compositeDisposable = DisposableBag()

    val state = MutableLiveData<ViewState>()
    override val commands = SingleLiveEvent<ViewEvent>()

    val isLoading = MutableLiveData<Boolean>(false)
    override val authorized: MutableLiveData<Boolean>
        get() = isLoading

    // Mirrors isLoading as a strict true/false value
    val buttonEnabled = MediatorLiveData<Boolean>().apply {
        // it == true maps a null source value to false.
        addSource(isLoading) { l(it == true) }
        // Seeds the value at once so observers get false rather than nothing before the first
        // change.
        l(isLoading.value == true)
    }

    override val loading: LiveData<Boolean>
        get() = buttonEnabled

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    override fun refresh() {
        // Refresh does not reload; it only asks the screen to go back.
        commands.l(ViewEvent.Back)
    }

    override fun d3(owner: LifecycleOwner) {
        // Skips a new request while one is already loading, so repeated lifecycle calls never
        // stack requests.
        if (state.value != ViewState.Loading) {
            state.l(ViewState.Loading)

            val disposable = ResultSubscriber.subscribe(
                interactor.load(),
                onError = { error ->
                    if (error is ServiceError && error.errorMessage != null) {
                    }
                    state.l(ViewState.Error())
                },
                onSuccess = { state.l(ViewState.Success(it)) }
            )
            // Held in the bag so onCleared disposes of a request still running.
            compositeDisposable.add(disposable)
        }
    }
}
