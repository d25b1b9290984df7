package credentials

import app.auth3.AuthService2
import app.cashback.availability.EmptyMarker
import app.torsafen.ioMainSingle
import io.reactivex.rxjava3.core.Single

/**
 * Sends the password change through the auth service, on io with the result on the main thread.
 */
class ChangeCredentialsInteractorImpl(
    private val authService: AuthService2
) : ChangeCredentialsInteractor {

    override fun createResponse(oldPassword: String, newPassword: String, confirmPassword: String): Single<EmptyMarker> =
        authService.changePassword(oldPassword, newPassword, confirmPassword).ioMainSingle()
}
