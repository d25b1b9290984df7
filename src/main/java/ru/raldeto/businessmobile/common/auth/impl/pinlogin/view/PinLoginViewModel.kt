/*
 * Defines what the PIN login screen observes and calls: commands for navigation, results and
 * tracking, error events, the button flag and a writable pin value, plus proceed and back actions.
 */
package ru.raldeto.businessmobile.common.auth.impl.pinlogin.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pincode.PinCode
import app.factory2.AuthResult

interface PinLoginViewModel {

    sealed class Command
    {
        object Close : Command()
        object Proceed : Command()
        class LoginResultReceived(val loginResult: AuthResult) : Command() {
            /**
             * Always null here, so the router gets no PIN with the result.
             */
            val details: PinCode? = null
        }
        class TrackEvent(val event: LoginEvent) : Command()
    }

    val buttonEnabled: MutableLiveData<Boolean>
    val errors: LiveData<ViewEvent>
    val commands: LiveData<Command>
    val pin: MutableLiveData<String>

    fun onProceed()
    fun onBack()
}
