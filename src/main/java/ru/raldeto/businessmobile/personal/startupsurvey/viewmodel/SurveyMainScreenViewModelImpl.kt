/*
 * Drives the survey screen on top of a screen presenter and a survey service. On the first start
 * it registers callbacks with the presenter, loads the survey and hands the result or error to
 * adapter objects built with this view model. submitAnswer posts the presenter's current screen
 * JSON, then either loads a follow-up question or emits an event. Questions, header and actions
 * come from the presenter's LiveData, while state and events are written here. Every Rx
 * subscription goes into one CompositeDisposable, which is cleared in onCleared.
 */
package ru.raldeto.businessmobile.personal.startupsurvey.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.questions.model.DocumentInfo
import app.questions.model.FormError
import app.questions.model.FormRule
import app.questions.model.FormSection
import app.questions.model.UploadRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import ui.drarotia.ScreenCallbacks
import ui.drarotia.ScreenPresenter
import app.products.args.Outcome
import app.products.args.ProductKey
import app.products.args.Destination
import ru.raldeto.businessmobile.personal.startupsurvey.viewmodel.SurveyMainScreenViewModel.ScreenEvent
import ru.raldeto.businessmobile.personal.startupsurvey.viewmodel.SurveyMainScreenViewModel.ViewState
import app.survey.adapter.ServerErrorAdapter
import app.survey.adapter.ServerErrorRef
import app.survey.adapter.SurveyQuestionAdapter
import app.survey.adapter.SurveyQuestionRef
import survey.SurveyService
import app.livedata.SingleObserverLiveData
import app.livedata.map

class SurveyMainScreenViewModelImpl(
    private val survey: ProductKey,
    draroTiaManager: ScreenPresenter,
    private val interactor: SurveyService
) : ViewModel(), SurveyMainScreenViewModel, DefaultLifecycleObserver {

    internal val screenManager: ScreenPresenter = draroTiaManager

    private val disposables = CompositeDisposable()

    /**
     * questions and header both map the same cellsState, so one presenter update refreshes both.
     */
    override val questions = screenManager.cellsState.map { it.cells }

    override val actions = screenManager.actions

    override val header = screenManager.cellsState.map { it.header }

    override val state = MutableLiveData<ViewState>()

    override val events = SingleObserverLiveData<ScreenEvent>()

    /**
     * Given to the presenter in onStart. Only onShow and onCellChanged produce events; the other
     * callbacks do nothing or fail.
     */
    private val draroTiaListener = object : ScreenCallbacks {

        override fun onShow() {
            events.value = ScreenEvent.CloseEvent
        }

        override fun onHide() {}

        override fun onCellChanged(action: FormSection) {
            events.value = ScreenEvent.ActionEvent(action)
        }

        override fun onAttachmentAdded(uri: String?, attachmentOption: FormRule) {}

        // Returns a failing Single instead of throwing, so the caller gets the error through its
        // own subscription.
        override fun uploadDocument(request: UploadRequest?): Single<FormError> {
            return Single.error(UnsupportedOperationException("Not implemented for this screen"))
        }

        override fun submitDocument(doc: DocumentInfo): Completable {
            return Completable.error(UnsupportedOperationException("Not implemented for this screen"))
        }

        override fun deleteAttachment(id: String) {}
    }

    override fun onStart(owner: LifecycleOwner) {
        // The survey is loaded only once; a restored state means it is already shown
        if (state.value != null) return
        state.value = ViewState.LoadingState
        // Callbacks are bound before the survey request is made, under the "StartupSurvey" tag and
        // the survey id.
        screenManager.bindCallbacks("StartupSurvey", survey.id, draroTiaListener)

        // Success and failure are both handled by adapter objects that hold this view model, not
        // by methods in this class.
        interactor.getSurvey(survey.id).subscribeBy(
            onError = ServerErrorAdapter(this@SurveyMainScreenViewModelImpl),
            onSuccess = SurveyQuestionAdapter(this@SurveyMainScreenViewModelImpl)
        ).addTo(disposables)
    }

    override fun submitAnswer() {
        state.value = ViewState.SubmittingState

        // Sends screenJson as it is at call time, so the answer reflects what the presenter
        // currently holds.
        interactor.postSurveyAnswer(survey.id, screenManager.screenJson).subscribeBy(
            onError = ::onServerApiError,
            onSuccess = ::onPostAnswerSuccess
        ).addTo(disposables)
    }

    private fun onPostAnswerSuccess(result: Destination) {
        // A URL destination returns to LoadingState and fetches the question at that URL. A screen
        // destination goes to IdleState and passes result.screen on inside an ErrorEvent.
        when (result) {
            is Destination.UrlDestination -> {
                state.value = ViewState.LoadingState
                interactor.getSurveyQuestion(survey.id, result.url)
                    .subscribeBy(onError = ServerErrorRef(this), onSuccess = SurveyQuestionRef(this))
                    .addTo(disposables)
            }

            is Destination.ScreenDestination -> {
                state.value = ViewState.IdleState
                events.value = ScreenEvent.ErrorEvent(result.screen)
            }
        }
    }

    internal fun onServerApiError(t: Throwable) {
        // State is reset first, so the view leaves Loading or Submitting before it sees the error.
        state.value = ViewState.IdleState
        events.value = ScreenEvent.ErrorEvent(Outcome.Failure.ThrowableFailure(t))
    }

    override fun onCleared() {
        // clear() disposes pending requests so their callbacks do not run after the view model is
        // gone.
        disposables.clear()
    }
}
