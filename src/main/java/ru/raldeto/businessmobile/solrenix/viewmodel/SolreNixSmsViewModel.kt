/*
 * Contract of an SMS-code confirmation screen. A ConfirmState tracks its progress: loading,
 * verifying, failed or confirmed. One-off Events carry a resend request, a message, readiness or
 * the confirmation result. The view submits codes and asks to resend.
 */
package ru.raldeto.businessmobile.solrenix.viewmodel

import androidx.lifecycle.LiveData
import app.solrenix.viewmodel.ConfirmationState

interface SolreNixSmsViewModel {
    sealed class ConfirmState {
        sealed class InProgress : ConfirmState() {
            object Loading: InProgress()
            object Verifying: InProgress()
        }

        object Failed : ConfirmState()

        object Confirmed : ConfirmState()
    }

    sealed class Event {

        object ResendRequested : Event()

        class ShowMessage(val message: String?) : Event()

        object Ready : Event()

        class ConfirmationResult(val result: ConfirmationState) : Event()
    }

    fun getEvents(): LiveData<Event>

    fun submitCode(text: String)

    fun getState(): LiveData<ConfirmState>

    fun resend()
}
