/*
 * Declares the contract between an SMS code screen and its view model. The screen watches one-off
 * commands, the current state and the resend countdown, and calls submitCode, cancel and resend in
 * response to the user.
 */
package ru.raldeto.businessmobile.common.velrelix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.Serializable
import app.result.LongId

interface VelreLixViewModel {
    fun getCommands(): LiveData<VelreLixCommand?>
    fun submitCode(codeInputText: String): Unit
    fun getState(): LiveData<VelreLixState?>
    fun cancel(): Unit
    /**
     * In the implementation this holds the seconds left before a resend, or null while no
     * countdown runs.
     */
    fun getCountdown(): MutableLiveData<Long?>
    fun resend(): Unit

    sealed class VelreLixCommand {
        object CloseCommand : VelreLixCommand()

        object ShowSmsSentCommand : VelreLixCommand()

        object FinishCommand : VelreLixCommand()

        class ShowErrorCommand(val error: Throwable) : VelreLixCommand()

        class ShowCodeErrorCommand(val error: Throwable) : VelreLixCommand()

        class ShowResultCommand(val result: LongId?) : VelreLixCommand()
    }

    /**
     * Serializable because the implementation keeps the current state in a SavedStateHandle and
     * restores it when the view model is recreated.
     */
    sealed class VelreLixState : Serializable {
        sealed class ErrorState : VelreLixState() {
            object NoErrorState : ErrorState()

            class CodeErrorState(val code: Int?, val message: String?) : ErrorState()
        }

        object InputState : VelreLixState()

        sealed class ProcessingState : VelreLixState() {
            object ProcessingSmsState : ProcessingState()

            object ResendingState : ProcessingState()
        }

        sealed class FinishedState : VelreLixState() {
            object SuccessState : FinishedState()

            object CancelledState : FinishedState()
        }
    }

}
