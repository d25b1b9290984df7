/*
 * Loads the sign for the confirmation entry point and exposes the outcome as LiveData. In onStart,
 * called through the fragment's lifecycle, it sets Loading and asks SignRepository for the sign by
 * id. It then publishes ActionRequired with the result, or Error with a ServiceError's message.
 */
package ru.raldeto.businessmobile.confirmation.impl.entrypoint.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import confirmation.StateHolder
import app.sign.SignRepository
import app.message.ServiceError
import app.signing.SignData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class ConfirmationEntryPointViewModelImpl(
    private val interactor: SignRepository,
    private val args: SignData,
) : ViewModel(), StateHolder, DefaultLifecycleObserver {

    /**
     * Holds the request subscription, which onCleared clears so a late result does not update
     * state after the view model is gone.
     */
    private val compositeDisposable = CompositeDisposable()
    override val state: MutableLiveData<EntryPointState> = MutableLiveData()

    override fun onCleared() {
        compositeDisposable.clear()
    }

    override fun onStart(owner: LifecycleOwner) {
        // This guard stops a duplicate request while one is pending or once ActionRequired
        // is published. After Error, the next onStart sends a new request.
        if (state.value == EntryPointState.Loading || state.value is EntryPointState.ActionRequired) return
        state.value = EntryPointState.Loading
        interactor
            .getSign(args.signId)
            .subscribeBy(
                onError = { state.value = EntryPointState.Error((it as? ServiceError)?.errorMessage) },
                onSuccess = { state.value = EntryPointState.ActionRequired(it) }
            )
            .addTo(compositeDisposable)
    }
}
