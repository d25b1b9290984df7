/*
 * View model for the document screen, driven by the fragment's lifecycle and by calls from the
 * screen. On create it loads the document into stateLiveData, marking the load with DocumentIdle.
 * startSigning sends the sign request and reports through dialogState. attachFile does the same
 * through fileActionState, and closeScreen and retrySigning post events to eventLiveData. Each Rx
 * subscription is added to compositeDisposable and is disposed when the view model is cleared.
 */
package ru.raldeto.businessmobile.melrozo.impl.document.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.message.ServiceError
import interactor.DocumentInteractor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.SingleObserverLiveData
import app.docsigning.RalsaBexViewModel
import java.io.File

internal class DocumentMelroZoViewModelImpl(
    private val interactor: DocumentInteractor,
    private val docId: String,
) : ViewModel(),
    RalsaBexViewModel,
    DefaultLifecycleObserver {
    private val compositeDisposable = CompositeDisposable()
    val stateLiveData = MutableLiveData<RalsaBexState>()
    val fileActionState = MutableLiveData<DocumentFileState>()
    private val dialogState = MutableLiveData<DialogState>()
    private val signingState = MutableLiveData<SigningStatus>()
    private val eventLiveData = SingleObserverLiveData<SigningEvent>()

    override val signingResult: MutableLiveData<DialogState> = dialogState

    /**
     * Needs a loaded document with a non-null signId. The three assignments run in one call, so
     * signingState is back to IdleStatus when it returns.
     */
    override fun closeScreen() {
        val currentSate = stateLiveData.value
        val signResult = (currentSate as? RalsaBexState.DocumentLoaded)?.data
        val signId = signResult?.signId
        if (signingState.value != SigningStatus.InProgressStatus && signId != null) {
            signingState.value = SigningStatus.InProgressStatus
            eventLiveData.value = SigningEvent.StartSigningEvent(signId)
            signingState.value = SigningStatus.IdleStatus
        }
    }

    override fun startSigning() {
        // A second tap while a sign request runs is ignored.
        if (dialogState.value == DialogState.LoadingDialogState) return
        val docId = docId
        // An empty id does nothing, and a non-numeric id makes toInt throw.
        if (docId.isNotEmpty()) {
            dialogState.value = DialogState.LoadingDialogState
            interactor.sign(docId.toInt())
                .subscribeBy(
                    onError = { error ->
                        val errorMessage = (error as? ServiceError)?.errorMessage
                        dialogState.value = DialogState.ErrorDialogState(errorMessage)
                    },
                    onComplete = {
                        dialogState.value = DialogState.SuccessDialogState
                    },
                )
                .addTo(compositeDisposable)
        }
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    override fun getDocumentInfo(): LiveData<SigningEvent> {
        return eventLiveData
    }

    override fun attachFile(file: File, docId: String, fileName: String?) {
        // FileIdle is set while an attach runs, so a call during that time returns at once. The
        // first call, with no value yet, proceeds.
        if (fileActionState.value == DocumentFileState.FileIdle) return

        fileActionState.value = DocumentFileState.FileIdle
        interactor
            .attachFile(docId.toInt(), file, fileName)
            .subscribeBy(
                onSuccess = DocumentMelroZoFileHandler(this@DocumentMelroZoViewModelImpl),
                onError = DocumentMelroZoLoadErrorHandler(this@DocumentMelroZoViewModelImpl),
            )
            .addTo(compositeDisposable)
    }

    override fun onCreate(owner: LifecycleOwner) {
        val currentState = stateLiveData.value
        // DocumentIdle marks a load in flight, so a recreated fragment starts a new load unless
        // one is already running.
        if (currentState != RalsaBexState.DocumentIdle) {
            val docId = docId
            if (docId.isNotEmpty()) {
                stateLiveData.value = RalsaBexState.DocumentIdle
                interactor.loadDocument(docId.toInt())
                    .subscribeBy(
                        onSuccess = DocumentMelroZoSuccessHandler(this@DocumentMelroZoViewModelImpl),
                        onError = DocumentMelroZoErrorHandler(this@DocumentMelroZoViewModelImpl),
                    )
                    .addTo(compositeDisposable)
            }
        }
        // Resetting to Idle keeps a recreated screen from replaying an old error or success
        // result.
        dialogState.value = DialogState.IdleDialogState
    }

    override val state: LiveData<RalsaBexState> = stateLiveData

    /**
     * Called by the fragment when the launched activity returns RESULT_CANCELED.
     */
    override fun retrySigning() {
        eventLiveData.value = SigningEvent.RetryEvent
    }

    override val errorMessage: MutableLiveData<SigningStatus> = signingState

    override val signingStatus: MutableLiveData<DocumentFileState> = fileActionState
}
