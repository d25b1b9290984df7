package app.sign

import app.questions.confirm.ConfirmationArgs
import sa.Single

/**
 * Loads confirmation arguments for a sign id.
 */
interface SignRepository {
    fun getSign(signId: String): Single<ConfirmationArgs>
}
