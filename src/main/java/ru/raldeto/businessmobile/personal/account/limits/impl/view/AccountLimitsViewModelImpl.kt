/*
 * Loads an account's limits once and exposes the result as LiveData moving from LimitsLoading to
 * either LimitsLoaded or LimitsError. The load starts in the lifecycle onCreate callback of
 * whichever owner registers this view model. The isStarted flag limits it to one request per
 * view-model instance. The subscription is kept in disposables until onCleared disposes it.
 */
package ru.raldeto.businessmobile.personal.account.limits.impl.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.limits.source.AccountLimitsSource as AccountLimitsInteractor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import viewmodel.AccountLimitsViewModel

class AccountLimitsViewModelImpl(
    private val interactor: AccountLimitsInteractor
) : ViewModel(), AccountLimitsViewModel, DefaultLifecycleObserver {

    private val disposables = CompositeDisposable()
    private val mutableState = MutableLiveData<LimitsViewState>()
    /**
     * Kept on the view model, which outlives fragment recreation, so a fragment that registers
     * again does not trigger another request.
     */
    private var isStarted = false

    override val state: LiveData<LimitsViewState> get() = mutableState

    override fun onCleared() {
        // Disposing cancels a pending request, so no callback writes state after the view model is
        // cleared.
        disposables.dispose()
    }

    override fun onCreate(owner: LifecycleOwner) {
        if (!isStarted) {
            // Loading is published before subscribing, so observers never see an empty state while
            // the request is in flight.
            mutableState.value = LimitsViewState.LimitsLoading
            isStarted = true
            interactor
                .getLimits()
                .map { it.limits }
                .subscribeBy(
                    onError = {
                        mutableState.value = LimitsViewState.LimitsError
                    },
                    onSuccess = {
                        mutableState.value = LimitsViewState.LimitsLoaded(it)
                    }
                )
                .addTo(disposables)
        }
    }
}
