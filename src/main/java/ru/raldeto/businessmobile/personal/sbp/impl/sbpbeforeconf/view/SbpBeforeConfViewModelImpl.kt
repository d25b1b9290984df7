/*
 * Loads a confirmation's data once per view-model lifetime and, on request, fetches the
 * confirmation to hand to the router. Four streams feed the fragment: state carries loading, error
 * and data events; navigationEvents carries the content state; confirmationEvents carries the
 * commission; commands carries router events. Registration as a lifecycle observer makes onStart
 * trigger the load. Every subscription goes into one CompositeDisposable, which is cleared in
 * onCleared.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.message.ServiceError
import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpMessageType
import confirmation6.TemplateConfirmableAlt
import confirmation6.TemplateMode
import app.confirmation4.ConfirmationSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import money.Money
import app.history2.LabeledCount
import tormera.ConfirmationStageEvent
import tormera.NavigationEvent
import tormera.SbpBeforeConfViewModel
import app.livedata.CommandSource
import app.livedata.SingleObserverLiveData

/**
 * params may be null. Without params or its id, neither the load nor finishScreen gets past
 * setting states.
 */
class SbpBeforeConfViewModelImpl(
    private val interactor: ConfirmationSource,
    private val params: LabeledCount?
) : ViewModel(),
    SbpBeforeConfViewModel,
    DefaultLifecycleObserver,
    CommandSource<NavigationEvent> {

    private val compositeDisposable = CompositeDisposable()
    val stateData = MutableLiveData<SbpBeforeConfEvent>()
    private val routerCommandsBuffer = SingleObserverLiveData<NavigationEvent>()
    override val commands: LiveData<NavigationEvent> get() = routerCommandsBuffer
    private val contentData = MutableLiveData<SbpBeforeConfState>()
    override val navigationEvents: MutableLiveData<SbpBeforeConfState> get() = contentData
    /**
     * Starts as null, so the fragment's isSumVisible is false until a load succeeds.
     */
    private val confirmationData = MutableLiveData<Money>().apply { value = null }
    override val confirmationEvents: MutableLiveData<Money> get() = confirmationData

    override val state: LiveData<SbpBeforeConfEvent> get() = stateData

    /**
     * Set when the load starts and never reset, so later starts do not load again, even after a
     * failed load.
     */
    private var isLoadRequested = false

    override fun finishScreen() {

        // A missing params or id returns before any state changes.
        val confirmationRequest = params ?: return
        val id = confirmationRequest.id ?: return

        // IdleState shows the comment and hides the content in the fragment while the request
        // runs.
        contentData.value = SbpBeforeConfState.IdleState

        // On failure, the content state becomes FailedState with the ServiceError's message, or an
        // empty string for any other error. On success, the result goes to the router as a
        // ConfirmationStageEvent. A templateId of 0 is sent as null, the same as an absent one.
        interactor
            .fetchConfirmation(
                TemplateConfirmableAlt(
                    id.toInt(),
                    TemplateMode.Identified(confirmationRequest.templateId?.takeIf { it != 0 })
                )
            )
            .subscribeBy(
                onError = {
                    contentData.value = SbpBeforeConfState.FailedState((it as? ServiceError)?.errorMessage ?: "")
                },
                onSuccess = { routerCommandsBuffer.value = ConfirmationStageEvent(it) }
            )
            .addTo(compositeDisposable)
    }

    override fun onStart(owner: LifecycleOwner) {
        // The content state is reset on every start, so a screen come back to after a confirmation
        // request shows its content again; the loaded data stays, and loading shows before the load.
        contentData.value = SbpBeforeConfState.LoadingState
        if (!isLoadRequested) {
            // RetryEvent is set before the id check. Without an id, the state stays RetryEvent and
            // each later start repeats this step without loading.
            stateData.value = SbpBeforeConfEvent.RetryEvent
            val id = params?.id ?: return
            isLoadRequested = true
            // The commission is posted to confirmationEvents in doOnSuccess, ahead of the
            // SbpDataEvent set in onSuccess. A failure shows the ACTION_RETRY message.
            interactor.loadData(id)
                .doOnSuccess { confirmationData.postValue(it.commission) }
                .subscribeBy(
                    onError = { stateData.value = SbpBeforeConfEvent.ShowMessageEvent(SbpMessageType.ACTION_RETRY) },
                    onSuccess = { stateData.value = SbpBeforeConfEvent.SbpDataEvent(it) }
                )
                .addTo(compositeDisposable)
        }
    }

    override fun onCleared() {
        // Disposes any pending load or fetch subscription when the view model is destroyed.
        compositeDisposable.clear()
    }
}
