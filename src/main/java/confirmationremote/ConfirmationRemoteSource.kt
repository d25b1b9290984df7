package confirmationremote

import io.reactivex.rxjava3.core.Single

/**
 * Server side of a confirmation: gives the confirmation's id for an operation, within a
 * confirmation process when one is given.
 */
interface ConfirmationRemoteSource {
    fun fetchConfirmable(id: Int, confirmationProcessId: String?): Single<Int>
}
