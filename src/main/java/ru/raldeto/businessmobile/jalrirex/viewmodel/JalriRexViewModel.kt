/*
 * Drives a wizard screen whose cells are held by a screen presenter. startLoading sets
 * LoadingState, binds the callbacks and requests the latest applications, and a successful load
 * hands the details to the presenter and sets SuccessState. proceed runs only in SuccessState
 * while the presenter has JSON, and every outcome ends in IdleState with a one-shot event. Title,
 * subtitle and errorMessage follow the presenter's header, and all subscriptions share one
 * CompositeDisposable cleared in onCleared.
 */
package ru.raldeto.businessmobile.jalrirex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.message.ServiceError
import app.files.ShareFileInteractor
import app.questions.model.DocumentInfo
import app.questions.model.FormError
import app.questions.model.FormRule
import app.questions.model.FormSection
import app.questions.model.UploadRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.binding8.BaseItem
import app.binding8.DocumentHeaderItem
import app.livedata.SingleObserverLiveData
import app.livedata.map
import ui.drarotia.ScreenCallbacks
import ui.drarotia.ScreenContent
import ui.drarotia.ScreenPresenter
import credit.application.CreditApplicationSource
import ru.raldeto.businessmobile.jalrirex.viewmodel.WizardViewModel.WizardEvent
import ru.raldeto.businessmobile.jalrirex.viewmodel.WizardViewModel.WizardState
import credit.application.CreditApplicationItem
import credit.application.CreditApplicationResult

/**
 * ВьюМодель для отображения страницы согласия на получение кредита на специальных условиях
 */
class JalriRexViewModel(
    private val screenManager : ScreenPresenter,
    private val interactor: CreditApplicationSource,
    private val shareFileInteractor: ShareFileInteractor,
) : ViewModel(), WizardViewModel {

    override val title: LiveData<String?>
    override val subtitle: LiveData<String?>
    override val errorMessage: LiveData<String?>
    override val canProceed: LiveData<Boolean> = screenManager.canSubmit
    /**
     * Exposes only the cells list of the presenter's current cells state.
     */
    override val renriRo: MediatorLiveData<List<BaseItem>> = map(screenManager.cellsState){it.cells}

    /**
     * A missing section maps to a null list rather than an empty one.
     */
    override fun getOffers(id: String): MediatorLiveData<List<BaseItem>> =
        map(screenManager.getSectionState(id)) { it?.cells }


    private val stateData = MutableLiveData<WizardState>()
    override val state: LiveData<WizardState>
        get() = stateData

    override val events = SingleObserverLiveData<WizardEvent?>()

    override fun proceed() {
        val json = screenManager.screenJson ?: return
        // Only a loaded screen may submit, and IdleState set after any earlier result also stops a
        // repeat.
        if (stateData.value !is WizardState.SuccessState) return
        // Leaving SuccessState here makes further proceed calls return early until onDataLoaded
        // sets SuccessState again.
        stateData.value = WizardState.FailureState
        interactor.fetchApplicationDetails(json)
            .subscribeBy(onError = ::onDataLoadError, onSuccess = ::onAcceptSuccess)
            .also(disposables::add)
    }

    /**
     * Shares the loading flag, which is true while onHide reloads and false once data or an error
     * arrives.
     */
    override val navigation: MutableLiveData<Boolean>
        get() = loading
    override fun startLoading() {
        stateData.value = WizardState.LoadingState
        screenManager.bindCallbacks("JalriRex","",callbacks)
        interactor
            .fetchLatestApplications()
            .subscribeBy(::onDataLoadError, ::onDataLoaded)
            .also(disposables::add)
    }

    private val disposables = CompositeDisposable()
    private val loading = MutableLiveData<Boolean>()

    /**
     * Drops pending requests so their handlers no longer write to this ViewModel's LiveData, and
     * the container stays usable.
     */
    override fun onCleared() {
        disposables.clear()
    }

    private val callbacks = object : ScreenCallbacks {
        override fun onCellChanged(action: FormSection) {}
        // Only reports the id to the observer and sends no request itself.
        override fun deleteAttachment(id: String) {
            events.value = WizardEvent.IdEvent(id)
        }
        // Uploading is not offered, so the returned Single fails at once.
        override fun uploadDocument(action: UploadRequest?): Single<FormError> =
            Single.error(UnsupportedOperationException())

        // The decoded file reaches the UI only through FileEvent, because ignoreElement drops the
        // value. A failure that is not a ServiceError gives a TextEvent with a null message.
        override fun submitDocument(doc: DocumentInfo): Completable =
            shareFileInteractor.fetchDecodedFile(doc.id, doc.documentType, null)
                .doOnSuccess { events.value = WizardEvent.FileEvent(it) }
                .doOnError { events.value = WizardEvent.TextEvent((it as? ServiceError)?.errorMessage) }
                .ignoreElement()

        override fun onAttachmentAdded(name: String?, attachmentOption: FormRule) {}

        override fun onShow() {}
        // The reload result goes through onDataLoaded or onDataLoadError, which reset loading to
        // false.
        override fun onHide() {
            loading.value = true
            val json = screenManager.screenJson ?: return
            interactor.fetchApplicationList(json)
                .subscribeBy(::onDataLoadError, ::onDataLoaded)
                .also(disposables::add)
        }

    }

    /**
     * Each source is attached and also seeded with the current value, so a header that is already
     * present shows before cellsState emits again.
     */
    init {
        title = MediatorLiveData<String?>().apply {
            val data = screenManager.cellsState
            addSource(data) { value = it?.header?.getHeader()?.message }
            value = data.value?.header?.getHeader()?.message
        }
        subtitle = MediatorLiveData<String?>().apply {
            val data = screenManager.cellsState
            addSource(data) { value = subtitleOf(it) }
            value = subtitleOf(data.value)
        }
        errorMessage = MediatorLiveData<String?>().apply {
            val data = screenManager.cellsState
            addSource(data) { value = amountOf(it) }
            value = amountOf(data.value)
        }
    }

    /**
     * Never returns null: a missing or non-document header gives an empty string.
     */
    private fun subtitleOf(content: ScreenContent?): String {
        val header = content?.header
        val document = header as? DocumentHeaderItem
        return document?.subtitle ?: ""
    }

    /**
     * Returns the document header's url, or null for any other header.
     */
    private fun amountOf(content: ScreenContent?): String? {
        val header = content?.header
        val document = header as? DocumentHeaderItem
        return document?.url
    }

    /**
     * Shared by the first load and the onHide reload.
     */
    private fun onDataLoaded(
        details: CreditApplicationItem
    ) {
        stateData.value = WizardState.SuccessState
        loading.value = false
        screenManager.setScreen(details.details)
    }

    /**
     * Any failure, including a failed submit request, returns to IdleState and is reported as an
     * ErrorResult.
     */
    private fun onDataLoadError(e: Throwable) {
        stateData.value = WizardState.IdleState
        loading.value = false
        events.value=WizardEvent.ResultEvent(CreditApplicationResult.ErrorResult(e))
    }

    /**
     * Both outcomes end in IdleState. On success the presenter cache is cleared first, and
     * requireNotNull throws if the result carries no data.
     */
    private fun onAcceptSuccess(result: CreditApplicationResult) {
        when (result) {
            is CreditApplicationResult.ErrorResult -> {
                stateData.value = WizardState.IdleState
                events.value = WizardEvent.ResultEvent(result)
            }
            is CreditApplicationResult.SuccessResult -> {
                screenManager.clearCache()
                stateData.value = WizardState.IdleState
                events.value = WizardEvent.StartupRequestEvent(requireNotNull(result.data))
            }
        }
    }

}
