package ru.raldeto.businessmobile.common.auth.impl.pinlogin.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import results.ResultDetails
import app.factory2.AuthResult

interface PinLoginViewModel {

    sealed class Command
    {
        object Close : Command()
        object Proceed : Command()
        class LoginResultReceived(val loginResult: AuthResult) : Command() {
            /**
             * Always null here, so callers receive no details with the result.
             */
            val details: ResultDetails? = null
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
