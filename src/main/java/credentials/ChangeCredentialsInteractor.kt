package credentials

import app.cashback.availability.EmptyMarker
import io.reactivex.rxjava3.core.Single

/**
 * Changes the expired password at sign-in; the server checks the old password and that the
 * confirmation matches.
 */
interface ChangeCredentialsInteractor {
    fun createResponse(oldPassword: String, newPassword: String, confirmPassword: String): Single<EmptyMarker>
}
