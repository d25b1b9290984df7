/*
 * Submits the card details from the first registration step and publishes progress as FirstState
 * LiveData. submitRegistration packs the expiry and card number into a StampedLabel and sends it
 * through the data source. It sets Loading first, then Error or Success when the request ends. The
 * view model also observes a lifecycle and sets Idle whenever that lifecycle stops. onCleared
 * disposes any pending request.
 */
package ru.raldeto.businessmobile.registration.impl.first.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.message.ServiceError
import registration.source.RegistrationDataSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.registration.first2.RegistrationFirstPresenter
import app.common.stamp.StampedLabel

internal class RegistrationFirstViewModelImpl(
    private val interactor: RegistrationDataSource
) : ViewModel(), RegistrationFirstPresenter, DefaultLifecycleObserver {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Has no value until the first submit or stop, so observers get nothing before then.
     */
    private val stateLiveData = MutableLiveData<FirstState>()

    override val state: LiveData<FirstState>
        get() = stateLiveData

    override fun onCleared() {
        // Stops a pending load from writing state after the view model is cleared.
        compositeDisposable.clear()
    }

    override fun submitRegistration(cardNumber: Long, cardExpire: String) {
        // Blocks repeat submits. A second tap while Loading returns without calling load again.
        if (stateLiveData.value == FirstState.Loading) return
        stateLiveData.value = FirstState.Loading

        // StampedLabel takes the expiry first and the number second. Only a ServiceError supplies
        // a message; other failures give null, and the fragment fills in its own text.
        interactor.load(StampedLabel(cardExpire, cardNumber))
            .subscribeBy(
                onError = {
                    stateLiveData.value = FirstState.Error(
                        message = (it as? ServiceError)?.errorMessage
                    )
                },
                onSuccess = { data ->
                    stateLiveData.value = FirstState.Success(
                        response = data
                    )
                }
            )
            .addTo(compositeDisposable)
    }

    // Returns to the idle state whenever the screen stops.
    override fun onStop(owner: LifecycleOwner) {
        // Replacing the last Error or Success means an observer attached later sees Idle, so it
        // does not show the dialog or navigate again.
        stateLiveData.value = FirstState.Idle
    }
}
