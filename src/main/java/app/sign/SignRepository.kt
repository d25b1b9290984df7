/*
 * Contract for loading confirmation arguments for a sign id.
 */
package app.sign

import app.questions.confirm.ConfirmationArgs
import io.reactivex.rxjava3.core.Single

interface SignRepository {
    fun getSign(signId: String): Single<ConfirmationArgs>
}
