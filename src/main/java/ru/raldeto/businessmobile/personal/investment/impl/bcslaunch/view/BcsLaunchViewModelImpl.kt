/*
 * Loads screen data once through OperationRepository and publishes it as LiveData. It emits
 * one-off Close and OpenWebView commands that the fragment turns into navigation. The initial
 * terms come from the optional args; the loaded data fills them only when args had none.
 */
package ru.raldeto.businessmobile.personal.investment.impl.bcslaunch.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bcsargs.BcsLaunchArgs
import app.operation.repository.OperationRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.message.ServiceError
import javax.inject.Inject
import app.livedata.SingleObserverLiveData
import ru.raldeto.businessmobile.personal.investment.impl.bcslaunch.view.BcsLaunchViewModel.ViewState
import rx.subscribeWithCompletion
import rx.subscribeWithResult

class BcsLaunchViewModelImpl @Inject constructor(
    args: BcsLaunchArgs?,
    private val interactor: OperationRepository
) : ViewModel(), BcsLaunchViewModel, DefaultLifecycleObserver {

    private val disposables = CompositeDisposable()
    /**
     * Disposes every subscription added in onCreate and onAgree once the view model is cleared.
     */
    override fun onCleared() = disposables.dispose()

    override val state: MutableLiveData<ViewState> = MutableLiveData()
    override val consent: MutableLiveData<Boolean?> = MutableLiveData()
    private val errorMessage: MutableLiveData<String?> = MutableLiveData()
    /**
     * Null when args are absent, which lets the loaded data supply the terms later.
     */
    override val termsText: MutableLiveData<String?> = MutableLiveData(args?.terms)
    override val infoText: MutableLiveData<String> = MutableLiveData()


    /**
     * Observed by the fragment, which maps each Command to navigation.
     */
    val commands = SingleObserverLiveData<Command>()

    sealed class Command {
        object Close : Command()
        object OpenWebView : Command()
    }

    override fun close() {
        commands.setValue(Command.Close)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Loads when state is null or LoadingInfoError. For example, on first creation null leads
        // to Loading and a request. A recreated screen already in Data skips the request, while a
        // previous error causes a retry.
        if (state.value != ViewState.Loading && state.value != ViewState.Data) {
            state.setValue(ViewState.Loading)
            disposables.add(subscribeWithResult(interactor.getOperationsPaged(),
                { e ->
                    state.setValue(ViewState.LoadingInfoError)
                    // A ServiceError supplies its own message; any other throwable stores an empty
                    // one.
                    errorMessage.setValue((e as? ServiceError)?.errorMessage ?: "")
                }) { info ->
                if (termsText.value == null) {
                    termsText.setValue(info.termsText)
                }
                // Data is set before consent and infoText, so observers of state see Data before
                // those two values arrive.
                state.setValue(ViewState.Data)
                consent.setValue(info.consent)
                infoText.setValue(info.infoText)
            })
        }
    }

    override val consentRequired: MutableLiveData<Boolean> = MutableLiveData()

    override fun onAgree() {
        // Set before the request starts. Both callbacks emit OpenWebView, so the web view opens
        // whichever way getOperations ends.
        consentRequired.setValue(true)
        disposables.add(subscribeWithCompletion(interactor.getOperations(),
            {
                commands.setValue(Command.OpenWebView)
            }) {
            commands.setValue(Command.OpenWebView)
        })
    }
}
