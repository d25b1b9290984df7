package ru.raldeto.businessmobile.registration.impl.confirm.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import auth.SessionToken
import app.statement2.TransactionLoader
import confirmui.RegistrationConfirmViewModel
import datetime.DateTimeStamp
import datetime.TimeSpan
import disposables.DisposableBag
import app.message.ServiceError
import app.models.ItemRange
import reactive.addTo
import reactive.subscribeResult
import app.factory2.SessionManager
import app.factory2.StateSource
import barcode.internal.ConfirmCodeRequest

/**
 * Holds the confirmation state and sends the code, using the registration response for the offer
 * id and request bounds.
 */
class RegistrationConfirmViewModelImpl(
    private val authManager: SessionManager,
    private val mobileUserFactory: StateSource,
    private val interactor: TransactionLoader,
    private val registrationResp: ItemRange
) : ViewModel(), RegistrationConfirmViewModel, DefaultLifecycleObserver {

    private val compositeDisposable = DisposableBag()

    override val state = MutableLiveData<ViewState>()

    /**
     * Repeated taps while a request is in flight are ignored, so at most one confirmation call
     * runs at a time.
     */
    override fun submitCode(inCode: String) {
        if (state.value == ViewState.Loading) return

        state.value = ViewState.Loading
        // The session is replaced before the call so the request carries the offer-based token;
        // its lifetime is Int.MAX_VALUE, and a null offer id becomes an empty token.
        val mobileUser = mobileUserFactory.create()
        authManager.updateSession(
            mobileUser,
            SessionToken(
                registrationResp.offerId.value.orEmpty(),
                DateTimeStamp.now(),
                TimeSpan.of(Int.MAX_VALUE.toLong())
            )
        )

        interactor.loadTransactions(
            registrationResp.begin,
            ConfirmCodeRequest(inCode, registrationResp.end)
        ).subscribeResult(
            { e -> state.value = ViewState.Error((e as? ServiceError)?.errorMessage) },
            { state.value = ViewState.Success(it.value) }
        ).addTo(compositeDisposable)
    }

    /**
     * Clearing the bag drops any pending subscription, so no result is written after the view
     * model is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }

    override fun onCreate(owner: LifecycleOwner) {
        state.value = ViewState.Idle
    }
}
