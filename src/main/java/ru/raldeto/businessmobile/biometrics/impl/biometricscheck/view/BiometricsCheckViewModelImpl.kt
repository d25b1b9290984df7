/*
 * Holds the session state for the verification screen: onRetryClicked loads a SessionConfig
 * through the interactor, moves the state through Loading to Success or Error, stores the config
 * and its session id, and posts NavigateToDataEvent. The fragment reads getData for the request
 * and session id, observes getState through its bindings and getCommands through a handler, and
 * calls id to report a result string with the stored session id. As a lifecycle observer it posts
 * CloseEvent on each onStart.
 */
package ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import biometrics.BiometricsCheckViewModel
import domain.BiometricsInteractor
import app.message.ServiceError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.SingleLiveEvent
import app.model.info.SessionConfig

class BiometricsCheckViewModelImpl(
    private val interactor: BiometricsInteractor,
) : BiometricsCheckViewModel, ViewModel(), DefaultLifecycleObserver {
    /**
     * Holds only the loadSession subscriptions and is cleared in onCleared.
     */
    private val compositeDisposable = CompositeDisposable()

    private val stateLiveData = MutableLiveData<BiometricsState>()

    private val navigationLiveData = SingleLiveEvent<ViewEvent>()

    private val dataLiveData = MutableLiveData<SessionConfig>()

    /**
     * Holds the sessionId of the last loaded config; id reads it as the session to report against.
     */
    private val errorLiveData = MutableLiveData<String>()

    /**
     * Runs on every start of the lifecycle it observes, so each start posts CloseEvent to the
     * command stream.
     */
    override fun onStart() {
        navigationLiveData.value = ViewEvent.CloseEvent
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }

    override fun getCommands(): LiveData<ViewEvent> {
        return navigationLiveData
    }

    override fun getData(): MutableLiveData<SessionConfig> {
        return dataLiveData
    }

    override fun getState(): LiveData<BiometricsState> {
        return stateLiveData
    }

    override fun id(code: String) {
        // Falls back to an empty string when no session has been loaded yet.
        val sessionId = errorLiveData.value.orEmpty()
        // Neither completion nor error changes any state here.
        interactor.verify(sessionId, code).subscribeBy(
            onError = {
            },
            onComplete = {
            },
        )
    }

    override fun onRetryClicked() {
        // Ignores calls while a load is in flight; LoadingState is an object, so equality matches
        // its single instance.
        if (stateLiveData.value == BiometricsState.LoadingState) {
            return
        }
        stateLiveData.value = BiometricsState.LoadingState
        // On success, data and session id are set before SuccessState and NavigateToDataEvent, so
        // observers reacting to either already see the config; on failure only a ServiceError
        // supplies a message, other errors give null.
        compositeDisposable.add(
            interactor.loadSession().subscribeBy(
                onSuccess = {
                    dataLiveData.value = it
                    errorLiveData.value = it.sessionId
                    stateLiveData.value = BiometricsState.SuccessState
                    navigationLiveData.value = ViewEvent.NavigateToDataEvent
                },
                onError = {
                    stateLiveData.value = BiometricsState.ErrorState((it as? ServiceError)?.errorMessage)
                },
            ),
        )
    }
}
