/*
 * Contract of the documents wizard that the main-screen and sub-screen view models forward to.
 * ViewState describes the wizard's overall progress. WizardAction lists the one-off commands that
 * screens consume from actionFlow: navigation, errors, the attachment picker, a file to share or
 * the final result. Root-level attachments and buttons are exposed directly, while titles and
 * attachments of nested areas are looked up by area id.
 */
package ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.questions.model.FormRule
import app.questions.model.FormSection
import app.binding8.BaseItem
import app.binding8.ButtonItem
import app.livedata.SingleLiveEvent
import creditapplication.ResultState
import java.io.File

interface WizardViewModel {

    sealed class ViewState {
        object LoadingState : ViewState()
        object FailedState : ViewState()
        object IdleState : ViewState()
        object LoadedState : ViewState()
        object FinishedState : ViewState()
        object ReadyState : ViewState()
    }

    /**
     * Each case carries the data its handler needs; in the sub-screen fragment, ActionRequested is
     * the one case left without a handler.
     */
    sealed class WizardAction {
        class EventReceived(val event: Int) : WizardAction()

        class ErrorShown(val errorMessage: String?) : WizardAction()
        class ActionRequested(val action: FormSection) : WizardAction()
        class AttachmentSelected(val attachmentOption: FormRule) : WizardAction()
        class OpenScreen(val id: String) : WizardAction()
        class FileReady(val file: File) : WizardAction()
        class ResultReady(val result: ResultState) : WizardAction()
    }

    fun start()
    fun addFiles(fileUris: List<Uri>)
    val state: LiveData<ViewState>
    val actionFlow: SingleLiveEvent<WizardAction>

    /**
     * Заголовок.
     */
    val title: LiveData<String>
    val lifecycleState: MutableLiveData<*>

    /**
     * Список кнопок.
     */
    val actions: LiveData<List<ButtonItem>>

    /**
     * Документы на корневом уровне.
     */
    val attachments: MediatorLiveData<List<BaseItem>>

    /**
     * Получение заголовка для области по ее идентификатору.
     */
    fun getSubScreenTitle(id: String): MediatorLiveData<String>

    /**
     * Получение списка вложений областей формы по ее идентификатору.
     */
    fun getSubScreenAttachments(id: String): MediatorLiveData<List<BaseItem>>

    /**
     * Кнопка "Назад".
     */
    fun goBack()
}
