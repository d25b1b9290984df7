/*
 * Defines what the submit screen reads and calls: LiveData for one-off commands, upload state,
 * deposit details and info text, plus the actions confirm, openStartup and submit. Commands go to
 * the fragment once each, while state, details and info are observed for display.
 */
package ru.raldeto.businessmobile.personal.newdeposit.impl.submit.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import model.DepositResult
import model.SubmitInfo
import app.livedata.Optional
import java.io.File

interface NewDepositSubmitViewModel {
    val commands: LiveData<Command>
    val state: LiveData<State>
    val details: MutableLiveData<DepositResult>
    val info: MutableLiveData<SubmitInfo>

    fun confirm()
    fun openStartup()

    /** The signing came back signed (app.callbacks2.CallbackAdapter kind 13): the deposit is open, go to the start screen. */
    fun onSigned() = openStartup()
    /**
     * Uploads the file with the email; the outcome arrives as a new State and a ShareFile or
     * ShowError command.
     */
    fun submit(file: File, email: String)

    sealed class State {
        object Done : State()
        object Failed : State()
        object Loading : State()
    }

    sealed class Command {
        class ShowConfirmation(val model: DepositResult) : Command()
        object OpenStartup : Command()
        /**
         * May be empty, in which case the fragment shares nothing.
         */
        class ShareFile(val file: Optional<File>) : Command()
        class ShowError(val message: String?) : Command()
    }
}
