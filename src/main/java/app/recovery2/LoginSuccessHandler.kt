/*
 * Handles an AuthResult for CreateNewPasswordViewModelImpl: it resets the state to Idle and, given
 * the recovered login, emits a Success event carrying EntryResult.Success.
 */
package app.recovery2

import app.entry.EntryResult
import app.factory2.AuthResult
import ru.raldeto.businessmobile.common.zalladex.viewmodel.CreateNewPasswordViewModel
import ru.raldeto.businessmobile.common.zalladex.viewmodel.CreateNewPasswordViewModelImpl

internal class LoginSuccessHandler(private val impl: CreateNewPasswordViewModelImpl) : Function1<AuthResult, Unit> {

    override fun invoke(loginResult: AuthResult) {
        impl.state.value = CreateNewPasswordViewModel.State.Idle
        val login = impl.recoveredLogin
        // Without a recovered login the state is still reset, but no navigation event is sent.
        if (login != null) {
            // A null rememberMe value counts as false.
            val rememberMe = impl.rememberMe.value ?: false
            val result = EntryResult.Success(login, loginResult, rememberMe)
            impl.navigationEvents.value = CreateNewPasswordViewModel.Event.Success(result)
        }
    }
}
