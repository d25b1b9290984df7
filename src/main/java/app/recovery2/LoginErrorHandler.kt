/*
 * Handles a login Throwable for CreateNewPasswordViewModelImpl: it returns the state to Idle, maps
 * the throwable through entryErrorInterpreter, and sends the EntryResult.Failure wrapped in a
 * Success navigation event.
 */
package app.recovery2

import app.entry.EntryResult
import ru.raldeto.businessmobile.common.zalladex.viewmodel.CreateNewPasswordViewModel
import ru.raldeto.businessmobile.common.zalladex.viewmodel.CreateNewPasswordViewModelImpl

internal class LoginErrorHandler(private val impl: CreateNewPasswordViewModelImpl) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        impl.state.value = CreateNewPasswordViewModel.State.Idle
        val error = impl.entryErrorInterpreter.mapError(e)
        val result = EntryResult.Failure(error)
        impl.navigationEvents.value = CreateNewPasswordViewModel.Event.Success(result)
    }
}
