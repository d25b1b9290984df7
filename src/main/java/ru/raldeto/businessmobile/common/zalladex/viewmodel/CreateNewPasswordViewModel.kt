/*
 * Declares the contract a new-password screen binds to: editable password, confirmation and
 * remember-me fields, a validity flag, error text and submit, with outcomes reported as a State
 * and navigation Events.
 */
package ru.raldeto.businessmobile.common.zalladex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.entry.EntryResult

interface CreateNewPasswordViewModel {
    val state: LiveData<State>

    val navigationEvents: LiveData<Event>

    val login: String?

    val password: MutableLiveData<String>

    val confirmPassword: MutableLiveData<String>

    val errorMessage: MediatorLiveData<String?>

    val rememberMe: MutableLiveData<Boolean>

    val valid: LiveData<Boolean>

    fun submit()

    sealed class Event {
        class Success(val result: EntryResult) : Event()

        // The message is optional, so a Failure may carry no text at all.
        class Failure(val message: String? = null) : Event()
    }

    sealed class State {
        object Error : State()

        object Idle : State()

        object Loading : State()
    }
}
