package sbp.confirmation

import fb.q_2

/**
 * Implementations return the pending result paired with a mapper, so mapping happens when the
 * result is consumed.
 */
interface ConfirmationFetcher {
    fun fetchConfirmation(requestId: String): q_2<*, *>
}
