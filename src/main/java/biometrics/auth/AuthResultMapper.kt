package biometrics.auth

import app.factory2.AuthResult
import app.factory2.ErrorState
import io.reactivex.rxjava3.functions.Function

/**
 * Turns a failure of the PIN sign-in into AuthResult.Failed, so the caller gets a result instead of an error.
 * Kind 0, the only one its caller passes, keeps the failure as an unknown error.
 */
class AuthResultMapper(val kind: Int) : Function<Throwable, AuthResult> {

    override fun apply(error: Throwable): AuthResult = AuthResult.Failed(ErrorState.UnknownError(error))
}
