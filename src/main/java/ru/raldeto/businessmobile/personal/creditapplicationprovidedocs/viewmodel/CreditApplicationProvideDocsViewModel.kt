/*
 * Drives a credit-application document screen whose form is held and drawn by the ScreenPresenter,
 * turning its callbacks and the interactor's Rx results into LiveData state and one-shot
 * WizardAction events. start binds the callback listener and then loads the screen; each
 * successful load or accept hands the returned screen back to the presenter through setScreen. The
 * listener reacts to the presenter: onHide sends the current screen JSON to accept, uploads and
 * downloads report their outcome through actionFlow, and an attachment pick is finished later by
 * addFiles. goBack submits the screen JSON and maps each result type to a final view state and
 * events. All subscriptions share one CompositeDisposable that onCleared disposes.
 */
package ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.binding8.BaseItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.binding8.ButtonItem
import app.files.ShareFileInteractor
import app.livedata.SingleLiveEvent
import app.livedata.map
import app.message.ServiceError
import app.questions.model.CreditApplicationDocument
import app.questions.model.DocumentInfo
import app.questions.model.FormError
import app.questions.model.FormRule
import app.questions.model.FormSection
import requests.RequestId
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.domain.CreditApplicationProvideDocsInteractor
import creditapplication.ResultState as CreditApplicationProvideDocsResult
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel.WizardViewModel.ViewState
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel.WizardViewModel.WizardAction
import ui.drarotia.ScreenCallbacks
import ui.drarotia.ScreenPresenter
import java.io.File
import java.io.UnsupportedEncodingException

class CreditApplicationProvideDocsViewModel(
        private val creditApplicationId: RequestId,
        private val draroTiaManager: ScreenPresenter,
        private val interactor: CreditApplicationProvideDocsInteractor,
        private val shareFileInteractor: ShareFileInteractor
) : ViewModel(), WizardViewModel {

    override val title: MediatorLiveData<String>
    override val actions: LiveData<List<ButtonItem>>
    override val attachments: MediatorLiveData<List<BaseItem>>
    override val state: MutableLiveData<ViewState> = MutableLiveData()
    override val actionFlow: SingleLiveEvent<WizardAction> = SingleLiveEvent()
    override val lifecycleState: MutableLiveData<Boolean> = MutableLiveData()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set by onAttachmentAdded, then read and cleared by addFiles; it links the attachment slot
     * the user picked to the files the view returns afterwards.
     */
    private var pendingAttachmentId: String? = null

    private val listener: ScreenCallbacks = object : ScreenCallbacks {
        override fun onHide() {
            lifecycleState.value = true
            // If the presenter has no screen JSON the method returns here, after lifecycleState
            // has already been set to true, and nothing is sent.
            val data = draroTiaManager.screenJson ?: return
            // A successful accept is handled exactly like a successful load in start; a failure
            // goes to onDataLoadError, which ends the screen with a Reason result.
            val dispose = interactor.accept(creditApplicationId.requestId, data).subscribeBy({
                onDataLoadError(it)
            }, {
                state.value = ViewState.ReadyState
                this@CreditApplicationProvideDocsViewModel.lifecycleState.value = false
                draroTiaManager.setScreen(it.screen)
            })
            compositeDisposable.add(dispose)
        }

        override fun onShow() = Unit

        override fun deleteAttachment(id: String) {
            actionFlow.value = WizardAction.OpenScreen(id)
        }

        @Throws(UnsupportedEncodingException::class)
        override fun uploadDocument(item: CreditApplicationDocument?): Single<FormError> {
            val source = interactor.upload(
                    creditApplicationId.requestId,
                    item
            )
            // The Single goes back to the caller unsubscribed, so the upload runs only when the
            // caller subscribes; doOnSuccess then turns the two FormError kinds below into error
            // events, and any other FormError passes through with no event.
            return source.doOnSuccess {
                if (it is FormError.FormErrorMessage) {
                    actionFlow.value = WizardAction.EventReceived(LoadingEvent.OpenMessageError)
                } else if (it is FormError.FormErrorId) {
                    actionFlow.value = WizardAction.EventReceived(LoadingEvent.OpenIdError)
                }
            }
        }

        override fun submitDocument(doc: DocumentInfo): Completable {
            val download = shareFileInteractor.downloadFile(
                    doc.id,
                    doc.documentType,
                    null
            )
            // As with uploadDocument, nothing runs until the caller subscribes; a downloaded file
            // reaches the view as FileReady.
            val withFile = download.doOnSuccess {
                actionFlow.value = WizardAction.FileReady(it)
            }
            val withError = withFile.doOnError {
                    // Only a ServiceError yields a message, so any other failure emits
                    // ErrorShown(null); doOnError does not swallow the error, which still reaches
                    // the caller's subscriber.
                    val errorMessage = when (it) {
                        is ServiceError -> it.errorMessage
                        else -> null
                    }
                    actionFlow.value = WizardAction.ErrorShown(errorMessage)
            }
            // ignoreElement drops the downloaded file, so the caller sees only completion or the
            // error.
            return withError.ignoreElement()
        }

        override fun onCellChanged(action: FormSection) {
            actionFlow.value = WizardAction.ActionRequested(action)
        }

        override fun onAttachmentAdded(uuid: String?, attachmentOption: FormRule) {
            // The uuid is kept until the view hands picked files to addFiles; if it is null, those
            // files are ignored there.
            pendingAttachmentId = uuid
            actionFlow.value = WizardAction.AttachmentSelected(attachmentOption)
        }
    }

    init {
        draroTiaManager.canSubmit
        // Title and attachments are both mapped from the same cellsState; a state without a header
        // or header message gives a null title.
        title = draroTiaManager.cellsState.map { state ->
            state.header?.getHeader()?.message
        }
        actions = draroTiaManager.actions
        this.attachments = draroTiaManager.cellsState.map {
            it.cells
        }
    }

    override fun start() {
        state.value = ViewState.LoadingState
        // Binding comes before the load, so the listener is already in place when setScreen runs
        // on success.
        draroTiaManager.bindCallbacks(
                "CreditApplicationProvideDocs",
                creditApplicationId.requestId,
                listener
        )
        // The subscription is held in compositeDisposable so that onCleared can dispose of it.
        compositeDisposable.add(
                interactor.load(creditApplicationId.requestId).subscribeBy({
                    onDataLoadError(it)
                }, {
                    state.value = ViewState.ReadyState
                    this@CreditApplicationProvideDocsViewModel.lifecycleState.value = false
                    draroTiaManager.setScreen(it.screen)
                })
        )
    }

    override fun onCleared() {
        // Once disposed, a CompositeDisposable disposes at once anything added later, so callbacks
        // that fire after this start no lasting subscriptions.
        compositeDisposable.dispose()
    }

    override fun addFiles(fileUris: List<Uri>) {
        // With no pending id the files are ignored; the id is cleared either way, so one pick
        // attaches files at most once.
        pendingAttachmentId?.let { attachmentId ->
            draroTiaManager.attachFiles(attachmentId, fileUris)
        }
        pendingAttachmentId = null
    }

    override fun goBack() {

        val data = draroTiaManager.screenJson ?: return
        // LoadedState marks the submit as in flight until a result sets IdleState or
        // FinishedState, or a failure finishes the screen.
        state.value = ViewState.LoadedState
        // A failed submit is handled like a failed load or accept.
        val dispose = interactor.submit(creditApplicationId.requestId, data).subscribeBy(onError = {
            onDataLoadError(it)
        }, onSuccess = { result ->
            when (result) {
                is CreditApplicationProvideDocsResult.ErrorState.Fault -> {
                    // Fault and Reason are handled the same way: the screen goes idle, the loading
                    // event closes and the error message is shown.
                    state.value = ViewState.IdleState
                    actionFlow.value = WizardAction.EventReceived(LoadingEvent.Close)
                    actionFlow.value = WizardAction.ErrorShown(result.errorMessage)
                }
                is CreditApplicationProvideDocsResult.ErrorState.Reason -> {
                    state.value = ViewState.IdleState
                    actionFlow.value = WizardAction.EventReceived(LoadingEvent.Close)
                    actionFlow.value = WizardAction.ErrorShown(result.errorMessage)
                }
                is CreditApplicationProvideDocsResult.SuccessState -> {
                    // Only a success finishes the screen normally: the result goes out through
                    // ResultReady and the presenter's cache is cleared.
                    state.value = ViewState.FinishedState
                    actionFlow.value = WizardAction.EventReceived(LoadingEvent.Success)
                    actionFlow.value = WizardAction.ResultReady(result)
                    draroTiaManager.clearCache()
                }
                // The submit turned down (DocumentResultMapper's MessageCodedFailure: a document is missing): its
                // text shows on the form.
                is CreditApplicationProvideDocsResult.ErrorState -> {
                    // when takes the first branch that matches, so only ErrorState results that
                    // matched neither the Fault nor the Reason branch reach here; they show the
                    // message without a Close event.
                    state.value = ViewState.IdleState
                    actionFlow.value = WizardAction.ErrorShown(result.message)
                }
            }
        })
        compositeDisposable.add(dispose)
    }


    override fun getSubScreenAttachments(id: String): MediatorLiveData<List<BaseItem>> {
        // Each call builds a new mapped LiveData; a null section state maps to null cells.
        return draroTiaManager.getSectionState(id).map {
            it?.cells
        }
    }

    override fun getSubScreenTitle(id: String): MediatorLiveData<String> {
        // A missing section, header or header message gives a null title.
        return draroTiaManager.getSectionState(id).map { it?.header?.getHeader()?.message }
    }

    /**
     * Every load or accept failure ends the screen as a Reason result. Only a ServiceError carries
     * a message; any other throwable gives a null message. The local val below shadows the state
     * property, so the earlier state.value still updates the view state.
     */
    private fun onDataLoadError(it: Throwable) {
        state.value = ViewState.FinishedState
        this.lifecycleState.value = false
        val state = when (it) {
            is ServiceError -> {
                CreditApplicationProvideDocsResult.ErrorState.Reason(it.errorMessage)
            }
            else -> {
                CreditApplicationProvideDocsResult.ErrorState.Reason(null)
            }
        }
        actionFlow.value = WizardAction.ResultReady(state)
    }
}
