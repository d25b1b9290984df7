/*
 * Loads the screen content from StickPayRequestInteractor and exposes it as LiveData, together
 * with a screen state, a submit state and one-off commands. The load runs in onCreate as a
 * lifecycle callback and moves state from Loading to Loaded or Failed. refresh sends the request,
 * tracks it through submitState, and emits SuccessCommand or ShowErrorCommand. All subscriptions
 * go into one CompositeDisposable, which is disposed in onCleared.
 */
package ru.raldeto.businessmobile.stickpayrequest.impl.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import domain.StickPayRequestInteractor
import app.message.ServiceError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.SingleObserverLiveData
import app.evtedex.view.EvteDexRequestViewModel

class EvteDexRequestViewModelImpl(private val interactor: StickPayRequestInteractor) : ViewModel(),
    EvteDexRequestViewModel, DefaultLifecycleObserver {

    /**
     * Collects the load and refresh subscriptions so onCleared can drop them together.
     */
    private val compositeDisposable = CompositeDisposable()

    private val state = MutableLiveData<ScreenState>()
    private val submitState = MutableLiveData<SubmitState>()
    private val commands = SingleObserverLiveData<ScreenCommand>()

    private val titleData: MutableLiveData<String> = MutableLiveData()
    private val subtitleData: MutableLiveData<String> = MutableLiveData()
    private val actionLabelData: MutableLiveData<String> = MutableLiveData()
    private val hintData: MutableLiveData<String> = MutableLiveData()
    private val conditionsTextData: MutableLiveData<String> = MutableLiveData()

    /**
     * The public properties expose the private holders under the interface's names: subtitle
     * carries the conditions url, closeButtonText the loaded subtitle, buttonText the description,
     * and footerText the loaded button text.
     */
    override val events: LiveData<ScreenCommand> = commands

    override val subtitle: MutableLiveData<String> = conditionsTextData

    override val buttonText: MutableLiveData<String> = actionLabelData

    override val footerText: MutableLiveData<String> = hintData

    override val isLoading: MutableLiveData<SubmitState> = submitState

    override val closeButtonText: MutableLiveData<String> = subtitleData

    override fun getState(): LiveData<ScreenState> = state

    override fun getTitle(): MutableLiveData<String> {
        return titleData
    }

    // lifecycle callback: loads the screen data unless a load is already running
    override fun onCreate(owner: LifecycleOwner) {
        // A repeated onCreate while a load is running starts no second request; after Loaded or
        // Failed, a new call loads again.
        if (state.value != ScreenState.Loading) {
            state.value = ScreenState.Loading
            // An error that is not a ServiceError gives Failed(null), which the fragment shows as
            // the generic server error.
            interactor.data.subscribeBy(
                onError = {
                    state.value = ScreenState.Failed((it as? ServiceError)?.errorMessage)
                },
                onSuccess = { data ->
                    state.value = ScreenState.Loaded
                    titleData.value = data.title
                    subtitleData.value = data.subtitle
                    actionLabelData.value = data.description
                    hintData.value = data.buttonText
                    conditionsTextData.value = data.conditionsUrl
                }
            ).apply(compositeDisposable::add)
        }
    }

    override fun refresh() {
        // Calls made while a request is running are ignored; after success or failure, the next
        // call sends again.
        if (submitState.value == SubmitState.InProgress) {
            return
        }
        submitState.value = SubmitState.InProgress
        // On error the state returns to Idle so the user can retry; on completion it becomes
        // Succeeded and the fragment navigates to the final screen.
        interactor.refresh()
            .subscribeBy(
                onError = {
                    submitState.value = SubmitState.Idle
                    commands.value = ScreenCommand.ShowErrorCommand((it as? ServiceError)?.errorMessage)
                },
                onComplete = {
                    submitState.value = SubmitState.Succeeded
                    commands.value = ScreenCommand.SuccessCommand
                }
            ).apply(compositeDisposable::add)
    }

    /**
     * Disposes pending subscriptions so their callbacks no longer write to the LiveData after the
     * view model is cleared.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

}
