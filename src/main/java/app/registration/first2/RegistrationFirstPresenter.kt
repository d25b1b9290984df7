package app.registration.first2

import androidx.lifecycle.LiveData
import ru.raldeto.businessmobile.registration.impl.first.view.FirstState

/**
 * Exposes the first registration screen state as LiveData and accepts a public key id and key for
 * submission.
 */
interface RegistrationFirstPresenter {

    val state: LiveData<FirstState>

    fun submitRegistration(
        publicKeyId: Long,
        publicKey: String
    )

}
