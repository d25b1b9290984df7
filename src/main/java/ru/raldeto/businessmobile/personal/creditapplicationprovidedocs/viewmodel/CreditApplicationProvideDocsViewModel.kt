package ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.g0_2
import androidx.lifecycle.r_2
import androidx.lifecycle.t_2
import app.binding8.BaseItem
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
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.domain.CreditApplicationProvideDocsResult
import ui.drarotia.ScreenCallbacks
import ui.drarotia.ScreenPresenter
import java.io.File
import java.io.UnsupportedEncodingException

class CreditApplicationProvideDocsViewModel(
        private val creditApplicationId: RequestId,
        private val draroTiaManager: ScreenPresenter,
        private val interactor: CreditApplicationProvideDocsInteractor,
        private val shareFileInteractor: ShareFileInteractor
) : g0_2(), WizardViewModel {

    override val title: r_2<String?>
    override val actions: LiveData<List<ButtonItem>>
    override val attachments: r_2<List<BaseItem>>
    override val state: t_2<ViewState> = t_2()
    override val actionFlow: SingleLiveEvent<WizardAction> = SingleLiveEvent()
    override val lifecycleState: t_2<Boolean> = t_2()
    private val compositeDisposable = ta.a_2()
    private var pendingAttachmentId: String? = null

    private val listener: ScreenCallbacks = object : ScreenCallbacks {
        override fun onHide() {
            // The flag is raised before the accept request and lowered only in its success branch
            // or in onDataLoadError. That way both outcomes clear it.
            lifecycleState.l(true)
            // Without screen JSON the accept step is skipped, and the flag set above stays true.
            val data = draroTiaManager.screenJson ?: return
            val dispose = lb.a_2.f(interactor.accept(creditApplicationId.requestId, data), {
                onDataLoadError(it)
            }, {
                state.l(ViewState.IdleState)
                this@CreditApplicationProvideDocsViewModel.lifecycleState.l(false)
                draroTiaManager.setScreen(it.screen)
            })
            compositeDisposable.c(dispose)
        }

        override fun onShow() = Unit

        override fun deleteAttachment(id: String) {
            actionFlow.l(WizardAction.OpenScreen(id))
        }

        @Throws(UnsupportedEncodingException::class)
        override fun uploadDocument(item: CreditApplicationDocument?): sa.w_2<FormError> {
            val source = interactor.upload(
                    creditApplicationId.requestId,
                    item
            )
            // Only FormErrorMessage and FormErrorId emit an event. Other FormError values pass
            // through with no action.
            return fb.j_2(source, ua.g_2<FormError> {
                if (it is FormError.FormErrorMessage) {
                    actionFlow.l(WizardAction.EventReceived(LoadingEvent.OpenMessageError))
                } else if (it is FormError.FormErrorId) {
                    actionFlow.l(WizardAction.EventReceived(LoadingEvent.OpenIdError))
                }
            })
        }

        override fun submitDocument(doc: DocumentInfo): sa.b {
            val download = shareFileInteractor.downloadFile(
                    doc.id,
                    doc.documentType,
                    null
            )
            // Each downloaded file is pushed to the view as FileReady.
            val withFile = fb.j_2(download, ua.g_2<File> {
                actionFlow.l(WizardAction.FileReady(it))
            })
            val withError = fb.g_2(withFile, ua.g_2<Throwable> {
                    // Only a ServiceError supplies its own message. For any other failure the
                    // message is null.
                    val errorMessage = when (it) {
                        is ServiceError -> it.errorMessage
                        else -> null
                    }
                    actionFlow.l(WizardAction.ErrorShown(errorMessage))
            })
            return ab.g_2(withError)
        }

        override fun onCellChanged(action: FormSection) {
            actionFlow.l(WizardAction.ActionRequested(action))
        }

        // The uuid is kept until addFiles, which attaches the picked files to it.
        override fun onAttachmentAdded(uuid: String?, attachmentOption: FormRule) {
            pendingAttachmentId = uuid
            actionFlow.l(WizardAction.AttachmentSelected(attachmentOption))
        }
    }

    init {
        draroTiaManager.canSubmit
        title = draroTiaManager.cellsState.map { state ->
            state.header?.getHeader()?.message
        }
        actions = draroTiaManager.actions
        this.attachments = draroTiaManager.cellsState.map {
            it.cells
        }
    }

    override fun start() {
        state.l(ViewState.LoadingState)
        // The callbacks are bound before the load starts, so the listener is in place when
        // setScreen runs.
        draroTiaManager.bindCallbacks(
                "CreditApplicationProvideDocs",
                creditApplicationId.requestId,
                listener
        )
        // The subscription is held in compositeDisposable so that Ud can dispose of it.
        compositeDisposable.c(
                lb.a_2.f(interactor.load(creditApplicationId.requestId), {
                    onDataLoadError(it)
                }, {
                    state.l(ViewState.IdleState)
                    this@CreditApplicationProvideDocsViewModel.lifecycleState.l(false)
                    draroTiaManager.setScreen(it.screen)
                })
        )
    }

    override fun Ud() {
        // This disposes every pending load, accept and submit subscription.
        compositeDisposable.d()
    }

    override fun addFiles(fileUris: List<Uri>) {
        // The id from onAttachmentAdded is used for one batch of files only and is then cleared.
        // Files that arrive with no pending id are dropped.
        pendingAttachmentId?.let { attachmentId ->
            draroTiaManager.attachFiles(attachmentId, fileUris)
        }
        pendingAttachmentId = null
    }

    override fun goBack() {

        // With no screen JSON there is nothing to submit, so the view state is left unchanged.
        val data = draroTiaManager.screenJson ?: return
        state.l(ViewState.LoadedState)
        // no error handler given; mask 1 selects the default one
        val dispose = lb.a_2.i(interactor.submit(creditApplicationId.requestId, data), null, { result ->
            when (result) {
                is CreditApplicationProvideDocsResult.ErrorState.Fault -> {
                    state.l(ViewState.IdleState)
                    actionFlow.l(WizardAction.EventReceived(LoadingEvent.Close))
                    actionFlow.l(WizardAction.ErrorShown(result.errorMessage))
                }
                is CreditApplicationProvideDocsResult.ErrorState.Reason -> {
                    state.l(ViewState.IdleState)
                    actionFlow.l(WizardAction.EventReceived(LoadingEvent.Close))
                    actionFlow.l(WizardAction.ErrorShown(result.errorMessage))
                }
                is CreditApplicationProvideDocsResult.SuccessState -> {
                    state.l(ViewState.FinishedState)
                    actionFlow.l(WizardAction.EventReceived(LoadingEvent.Success))
                    actionFlow.l(WizardAction.ResultReady(result))
                    draroTiaManager.clearCache()
                }
            }
        }, 1)
        compositeDisposable.c(dispose)
    }


    /**
     * These mirror the main title and attachments, but they are read from the state of the section
     * with the given id.
     */
    override fun getSubScreenAttachments(id: String): r_2<List<BaseItem>> {
        return draroTiaManager.getSectionState(id).map {
            it.cells
        }
    }

    override fun getSubScreenTitle(id: String): r_2<String?> {
        return draroTiaManager.getSectionState(id).map { it.header?.getHeader()?.message }
    }

    /**
     * Every load or accept failure ends the screen as a Reason result. Only a ServiceError carries
     * a message; any other throwable gives a null message. The local val below shadows the state
     * property, so the earlier state.l still updates the view state.
     */
    private fun onDataLoadError(it: Throwable) {
        state.l(ViewState.FinishedState)
        this.lifecycleState.l(false)
        val state = when (it) {
            is ServiceError -> {
                CreditApplicationProvideDocsResult.ErrorState.Reason(it.errorMessage)
            }
            else -> {
                CreditApplicationProvideDocsResult.ErrorState.Reason(null)
            }
        }
        actionFlow.l(WizardAction.ResultReady(state))
    }
}
