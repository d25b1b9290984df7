/*
 * Loads a document's details when the lifecycle owner first starts and flattens its groups into a
 * list of screen items. It publishes load state, the selected document name and one-off effects
 * through LiveData. `canSubmit` is rebuilt from the current items each time the list changes.
 * `performAction` shares a single document's file, and `retry` sends the current email text and
 * toggle value to request a confirmable. Every Rx subscription goes into one composite disposable,
 * and `clearDisposables` disposes it, so `retry` reads `items.value` and only sees the email and
 * toggle after a successful load.
 */
package ru.raldeto.businessmobile.solrenix.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.files.ShareFileInteractor
import java.io.File
import app.message.ErrorClassifier
import app.message.ServiceError
import app.solrenix.model.SolreNixDocumentHolder
import app.navigation2.NavigationKey
import document.request.DocumentRequestSource
import confirm.ConfirmationData
import ru.raldeto.businessmobile.solrenix.domain.model.DocSignConfirmable
import app.solrenix.viewmodel.ConfirmationState
import ru.raldeto.businessmobile.solrenix.domain.screenmodel.DocSignScreen
import ru.raldeto.businessmobile.solrenix.domain.screenmodel.list
import app.solrenix.viewmodel.DocumentSection

class SolreNixViewModelImpl(
    private val documentId: NavigationKey,
    private val interactor: DocumentRequestSource,
    private val shareFileInteractor: ShareFileInteractor,
    private val errorInterpreter: ErrorClassifier
) : ViewModel(), CreditDocListViewModel, DefaultLifecycleObserver {

    override val state =
        MutableLiveData<CreditDocListViewModel.DocListState>()

    override val effects =
        MutableLiveData<CreditDocListViewModel.DocItem>()

    override val selection = MutableLiveData<String>()

    override val items = MutableLiveData<List<ScreenItem>>()

    /**
     * Each emission is itself a LiveData, so an observer has to observe the inner value to get the
     * current boolean.
     */
    override val canSubmit: MediatorLiveData<LiveData<Boolean>>

    private val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    init {
        // Для каждого нового списка строится своя LiveData доступности подписи
        val submitState = MediatorLiveData<LiveData<Boolean>>()
        // Uses only the first toggle item and the first text item, and only while their section is
        // checked. A missing or unchecked item counts as satisfied (true).
        val createSubmitState = { items: List<ScreenItem>? ->

            val accountingItem = findCreditItem(items)
                ?.takeIf { it.section.checked }

            val emailItem = findEmailItem(items)
                ?.takeIf { it.section.checked }

            val accountingActive = accountingItem?.checkedState ?: MutableLiveData(true)

            val emailText = emailItem?.text
            val emailValidity: LiveData<Boolean> = if (emailText != null) {
                MediatorLiveData<Boolean>().apply {
                    // The email counts as valid when it is non-empty and contains '@': "a@b"
                    // passes, while "ab" and "" fail.
                    addSource(emailText) { value = !it.isNullOrEmpty() && it.contains('@') }
                    val text = emailText.value
                    // Seeds the value so the validity is known before the text changes for the
                    // first time.
                    value = !text.isNullOrEmpty() && text.contains('@')
                }
            } else {
                MutableLiveData(true)
            }

            MediatorLiveData<Boolean>().apply {
                // Each source recomputes the same conjunction and reads the other two inputs by
                // their current value, so a change to any of them updates the result. Any state
                // other than `DocListReady` gives false.
                addSource(state) { value = it is CreditDocListViewModel.DocListState.DocListReady && accountingActive.value == true && emailValidity.value == true }
                addSource(accountingActive) { value = state.value is CreditDocListViewModel.DocListState.DocListReady && it == true && emailValidity.value == true }
                addSource(emailValidity) { value = state.value is CreditDocListViewModel.DocListState.DocListReady && accountingActive.value == true && it == true }
                value = state.value is CreditDocListViewModel.DocListState.DocListReady && accountingActive.value == true && emailValidity.value == true
            }
        }
        // Every new items list puts a fresh inner LiveData in place of the previous one.
        submitState.addSource(items) { submitState.value = createSubmitState(it) }
        // `items.value` is still null here, so this first inner LiveData uses both defaults and
        // depends only on the state, which is null until `onStart`.
        submitState.value = createSubmitState(items.value)
        canSubmit = submitState
    }

    override fun performAction(doc: SolreNixDocumentHolder) {
        val holder = doc
        // Both `handleError` and `handleSuccess` clear this flag again.
        holder.loadingState.value = true

        val id = holder.document.id
        val name = holder.document.name
        val subtitle = holder.document.subtitle
        val disposable = holder.document.documentType
        // The name and subtitle are joined by a dot, so "contract" and "pdf" give "contract.pdf".
        val filename = "${name}.${subtitle}"
        // The first lambda handles the error and the second receives the shared file.
        val disposable2 = shareFileInteractor.shareFile(id, disposable, filename).subscribeBy({ error -> handleError(holder, error) }, {
            handleSuccess(holder, it)
        })
        compositeDisposable.add(disposable2)

    }

    private fun handleError(docHolder: SolreNixDocumentHolder, error: Throwable) {
        docHolder.loadingState.value = false
        // The message is null whenever the error is not a `ServiceError`.
        val message = (error as? ServiceError)?.errorMessage
        effects.value = CreditDocListViewModel.DocItem.DocMessage(message)
    }

    private fun handleSuccess(docHolder: SolreNixDocumentHolder, pdfFile: File) {
        docHolder.loadingState.value = false
        effects.value = CreditDocListViewModel.DocItem.DocCodeEntry(pdfFile)
    }
    override fun onStart(owner: LifecycleOwner) {
        // The owner can start many times, but only the first call, while the state is still null,
        // loads anything. After an error the state is `DocListError`, so a later start does not
        // reload either.
        if (state.value != null) return
        state.value = CreditDocListViewModel.DocListState.DocListLoading
        val source = interactor.getDocumentDetails(documentId)
        val disposable = source.subscribeBy(::onLoadError, ::onLoadSuccess)
        compositeDisposable.add(disposable)
    }

    private fun onLoadSuccess(doc: DocSignScreen) {
        state.value = CreditDocListViewModel.DocListState.DocListReady
        selection.value = doc.document?.name
        // Each group adds its title item, if it has one, followed by its mapped sections, and null
        // items count as empty. A titled group with two sections gives three items, and an
        // untitled group with no sections gives none.
        items.value = doc.groups.list.flatMap { docGroup ->
            val header = docGroup.title
            val sections = docGroup.items.orEmpty()
            if (header != null) {

                listOf(ScreenItem.TitleItem(header)) + sections.map(::toViewItem)
            } else {
                sections.map(::toViewItem)
            }
        }
    }

    private fun onLoadError(error: Throwable) {
        val docError = (error as? ServiceError)?.errorMessage
        state.value = CreditDocListViewModel.DocListState.DocListError(docError)
    }

    override fun retry() {
        // Leaving `DocListReady` makes `canSubmit` false while the request is pending.
        state.value = CreditDocListViewModel.DocListState.DocListEmpty
        val docEmail = findEmailItem(items.value)?.text?.value
        val docId = documentId
        // With no toggle item the flag defaults to true, and with no text item the email is null.
        val checkState = findCreditItem(items.value)?.checkedState?.value ?: true
        val docData = ConfirmationData(docId, docEmail, checkState)
        val source = interactor.getConfirmable(docData)
        val disposable = source.subscribeBy(::onCreateDocSignatureError, ::onCreateDocSignatureSuccess)
        compositeDisposable.add(disposable)
    }

    private fun onCreateDocSignatureSuccess(doc: DocSignConfirmable) {
        // Returning to `DocListReady` lets `canSubmit` become true again.
        state.value = CreditDocListViewModel.DocListState.DocListReady
        effects.value = CreditDocListViewModel.DocItem.DocConfirmation(doc)
    }

    private fun onCreateDocSignatureError(error: Throwable) {
        val msg = (error as? ServiceError)?.errorMessage
        // A fatal error restores the ready state and shows the message. Otherwise the state stays
        // `DocListEmpty` and a pending confirmation carrying the message is emitted.
        val isFatal = errorInterpreter.isFatal(error)
        if (isFatal) {
            state.value = CreditDocListViewModel.DocListState.DocListReady
            effects.value = CreditDocListViewModel.DocItem.DocMessage(msg)
        } else {

            val codeItem = ConfirmationState.PendingConfirmation.TextPendingConfirmation(msg)
            effects.value = CreditDocListViewModel.DocItem.DocLoaded(codeItem)
        }
    }

    override fun clearDisposables() {
        // A disposed `CompositeDisposable` immediately disposes anything added to it later, so
        // calls made after this deliver no results.
        compositeDisposable.dispose()
    }

    companion object {

        /**
         * `TitledFlagSection` becomes `ToggleItem` and `TripleTextFlagSection` becomes `TextItem`,
         * which are the two types that `findCreditItem` and `findEmailItem` look for.
         */
        private fun toViewItem(section: DocumentSection): ScreenItem =
            when (section) {
                is DocumentSection.ValueSection -> ScreenItem.ActionItem(section)
                is DocumentSection.AmountSection -> ScreenItem.ErrorItem(section)
                is DocumentSection.DocumentListSection -> ScreenItem.ItemListItem(section)

                is DocumentSection.FlagSection.TextFlagSection -> ScreenItem.SubtitleItem(section)
                is DocumentSection.FlagSection.TripleTextFlagSection -> ScreenItem.TextItem(section)
                is DocumentSection.FlagSection.FlagAmountSection -> ScreenItem.HeaderItem(section)
                is DocumentSection.FlagSection.TitledFlagSection -> ScreenItem.ToggleItem(section)
            }

        /**
         * Only the first toggle counts, and any later ones are ignored.
         */
        private fun findCreditItem(items: List<ScreenItem>?): ScreenItem.ToggleItem? =
            items?.filterIsInstance<ScreenItem.ToggleItem>()?.firstOrNull()

        private fun findEmailItem(items: List<ScreenItem>?): ScreenItem.TextItem? =
            items?.filterIsInstance<ScreenItem.TextItem>()?.firstOrNull()
    }
}
