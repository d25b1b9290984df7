/*
 * Declares the contract between the password-change screen and its view model. It covers three
 * editable password fields, per-field errors and submit enablement derived from them, a loading or
 * idle state, and events for going back, success or failure.
 */
package ru.raldeto.businessmobile.common.entry.passwordchange.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

interface EntryPasswordChangeViewModel {
    val state: LiveData<ViewState>

    val events: LiveData<Event>

    val oldPassword: MutableLiveData<String>
    val newPassword: MutableLiveData<String>
    val confirmPassword: MutableLiveData<String>

    val isSubmitEnabled: MediatorLiveData<Boolean>
    val oldPasswordError: MediatorLiveData<Message?>
    val newPasswordError: MediatorLiveData<Message?>
    val confirmPasswordError: MediatorLiveData<Message?>

    fun onBackPressed()

    fun submit()

    /**
     * Text is nullable, so a Message can signal an error without any wording to show.
     */
    class Message(val text: String?)

    sealed class Event {
        object BackEvent : Event()
        object SuccessEvent : Event()
        class ErrorEvent(val message: Message) : Event()
    }

    sealed class ViewState {
        object IdleState : ViewState()
        object LoadingState : ViewState()
    }
}
