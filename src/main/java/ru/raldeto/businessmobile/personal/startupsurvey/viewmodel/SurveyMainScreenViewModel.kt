/*
 * Declares what the survey screen's view can observe and call. It exposes LiveData for the header,
 * the question items, the action buttons and the view state, plus a single-observer stream of
 * one-off screen events. submitAnswer sends the current answers.
 */
package ru.raldeto.businessmobile.personal.startupsurvey.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.binding8.BaseItem
import app.binding8.ButtonItem
import app.binding8.DocumentHeaderSource
import app.questions.model.FormSection
import app.products.args.Outcome
import app.livedata.SingleObserverLiveData

interface SurveyMainScreenViewModel {
    val header: MediatorLiveData<DocumentHeaderSource>
    val questions: LiveData<List<BaseItem>>
    val actions: LiveData<List<ButtonItem>>
    val state: LiveData<ViewState>
    val events: SingleObserverLiveData<ScreenEvent>
    fun submitAnswer()

    /**
     * The four states are singleton objects, so a view can tell them apart with `is` checks or
     * equality.
     */
    sealed class ViewState {
        object LoadingState : ViewState()
        object ContentState : ViewState()
        object SubmittingState : ViewState()
        object IdleState : ViewState()
    }

    /**
     * ActionEvent, ErrorEvent and UnknownEvent are classes, so each event is a new object;
     * CloseEvent and RetryEvent are shared singletons.
     */
    sealed class ScreenEvent {
        class ActionEvent(val action: FormSection) : ScreenEvent()
        class ErrorEvent(val result: Outcome) : ScreenEvent()
        object CloseEvent : ScreenEvent()
        object RetryEvent : ScreenEvent()
        class UnknownEvent : ScreenEvent()
    }
}
