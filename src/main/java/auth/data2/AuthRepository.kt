/*
 * Contract for two one-shot Rx calls: one taking a token string, one taking a UserRequest.
 */
package auth.data2

import address2.TokenHolder
import app.payment.model2.PaymentDraft
import barcode.internal.UserRequest
import io.reactivex.rxjava3.core.Single

interface AuthRepository {
    fun fetchSession(token: String): Single<PaymentDraft>

    fun fetchUser(request: UserRequest): Single<TokenHolder>
}
