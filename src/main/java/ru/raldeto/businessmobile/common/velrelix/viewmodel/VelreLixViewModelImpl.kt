/*
 * Runs one SMS code confirmation. requestSms asks the interactor for an SMS result, stores it and
 * starts a per-second resend countdown, and submitCode sends a typed code together with that
 * result. The state and the SMS result are mirrored into the SavedStateHandle, so a recreated
 * instance restores both and skips the first request. Screens learn about outcomes through
 * commandsLiveData. The request and submit subscriptions sit in a CompositeDisposable and the
 * countdown in disposable, and onCleared disposes all of them.
 */
package ru.raldeto.businessmobile.common.velrelix.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import ru.raldeto.businessmobile.common.velrelix.viewmodel.VelreLixViewModel.VelreLixCommand
import ru.raldeto.businessmobile.common.velrelix.viewmodel.VelreLixViewModel.VelreLixState
import java.util.concurrent.TimeUnit
import app.result.LongId
import app.result.SubmitSource
import app.livedata.SingleObserverLiveData
import app.velrelix.CountdownConsumer
import app.velrelix.VelreLixErrorHandler
import app.velrelix.ThresholdPredicate

class VelreLixViewModelImpl(val interactor: SubmitSource, private val codeLength: Int, private val savedStateHandle: SavedStateHandle) : ViewModel(), VelreLixViewModel, DefaultLifecycleObserver {
    /**
     * Holds only the countdown subscription. It is disposed before every new request or submit,
     * and again when the countdown completes.
     */
    @JvmField var disposable: Disposable? = null
    /**
     * Restored from saved state, so a code can still be submitted after recreation without a new
     * request.
     */
    private var smsResult: LongId? = savedStateHandle.get("sms_result")
    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts from the saved state, so a recreated view model resumes where it was instead of
     * asking for a new SMS, unless a request was still in progress when the state was saved.
     */
    @JvmField val stateLiveData = MutableLiveData<VelreLixState?>((savedStateHandle.get<Any>("state") as? VelreLixState)?.takeIf { it !is VelreLixState.ProcessingState })
    val commandsLiveData = SingleObserverLiveData<VelreLixCommand?>()
    @JvmField val countdownLiveData = MutableLiveData<Long?>()

    /**
     * Every state change, null included, is written under "state", the key that is read back when
     * the view model is constructed.
     */
    init {
        stateLiveData.observeForever { state ->
            savedStateHandle.set("state", state)
        }
    }

    /**
     * Disposing the composite drops any pending SMS request or code submission. The countdown is
     * held apart from it, so it needs its own dispose.
     */
    override fun onCleared() {
        disposable?.dispose()
        disposable = null
        compositeDisposable.dispose()
    }

    override fun getCommands(): LiveData<VelreLixCommand?> {
        return commandsLiveData
    }

    override fun submitCode(codeInputText: String) {
        // Codes of any other length are ignored; with codeLength 6, "12345" does nothing.
        if (codeInputText.length == codeLength) {
            // Submitting before any SMS result has arrived is ignored instead of sending a code with
            // no request to match.
            val result = smsResult ?: return
            // Submitting stops the countdown and hides it.
            disposable?.dispose()
            disposable = null
            countdownLiveData.setValue(null)
            // While this state holds, cancel does nothing.
            stateLiveData.setValue(VelreLixState.ProcessingState.ResendingState)
            val submitCompletable = interactor.submit(codeInputText, result)
            // The accepted code hands the SMS result on to the screen's router (R8-merged lambda, written in place).
            val submitDisposable = submitCompletable.subscribe({ commandsLiveData.setValue(VelreLixCommand.ShowResultCommand(smsResult)) }, VelreLixErrorHandler(this))
            compositeDisposable += submitDisposable
        }
    }

    /**
     * Acts only when this object is registered as a lifecycle observer. A restored non-null state
     * means a request already finished, so none is sent. A saved ProcessingState was turned into
     * null at construction, so in that case the request is sent again.
     */
    override fun onCreate(owner: LifecycleOwner) {
        if (stateLiveData.getValue() != null) {
            return
        }
        requestSms(VelreLixState.FinishedState.SuccessState)
    }

    override fun getState(): LiveData<VelreLixState?> {
        return stateLiveData
    }

    override fun cancel() {
        // The as? cast yields null for every state except ResendingState, null included. So cancel
        // resets the interactor and finishes everywhere except while a code is being submitted.
        if (stateLiveData.getValue() as? VelreLixState.ProcessingState.ResendingState == null) {
            interactor.reset()
            commandsLiveData.setValue(VelreLixCommand.FinishCommand)
        }
    }

    override fun getCountdown(): MutableLiveData<Long?> {
        return countdownLiveData
    }

    override fun resend() {
        requestSms(VelreLixState.FinishedState.CancelledState)
    }

    /**
     * The initial request ends in SuccessState and resend ends in CancelledState. CloseCommand
     * goes out before anything else. The previous countdown is then stopped, so an old timer does
     * not keep counting.
     */
    fun requestSms(stateAfterSendingSms: VelreLixState.FinishedState) {
        commandsLiveData.setValue(VelreLixCommand.CloseCommand)
        stateLiveData.setValue(VelreLixState.ProcessingState.ProcessingSmsState)
        disposable?.dispose()
        disposable = null
        countdownLiveData.setValue(null)
        val requestDisposable = interactor.state.subscribe({ result ->
            savedStateHandle.set("sms_result", result)
            smsResult = result
            stateLiveData.setValue(stateAfterSendingSms)
            commandsLiveData.setValue(VelreLixCommand.ShowSmsSentCommand)
            // The result's id is the countdown length in seconds, and a null id means no countdown
            // at all; with id 60, the countdown starts at 60.
            val timeout = result.id
            if (timeout != null) {
                val totalSeconds = timeout.toLong()
                countdownLiveData.setValue(totalSeconds)
                // ticks once per second until the resend timeout has run out
                disposable = Observable.interval(1L, TimeUnit.SECONDS)
                    .takeUntil(ThresholdPredicate(totalSeconds))
                    .observeOn(AndroidSchedulers.mainThread())
                    // When the countdown runs out it is cleared, and so is any error shown meanwhile (R8-merged lambda, written in place).
                    .doOnComplete {
                        disposable?.dispose()
                        disposable = null
                        countdownLiveData.setValue(null)
                        stateLiveData.setValue(VelreLixState.ErrorState.NoErrorState)
                    }
                    .subscribe(CountdownConsumer(this, totalSeconds))
            }
        }, { error ->
            commandsLiveData.setValue(VelreLixCommand.ShowErrorCommand(error))
        })
        // On failure only ShowErrorCommand is sent, and the state stays ProcessingSmsState. The
        // subscription is kept in the composite so that onCleared cancels a request still in
        // flight.
        compositeDisposable += requestDisposable
    }
}
