package auth.data2

import address2.TokenHolder
import app.payment.model2.PaymentDraft
import barcode.internal.UserRequest
import sa.w_2

interface AuthRepository {
    /**
     * Authorizes with the token and returns a payment draft.
     */
    fun fetchSession(token: String): w_2<PaymentDraft>

    /**
     * Sends a confirmation for the request and returns a token holder.
     */
    fun fetchUser(request: UserRequest): w_2<TokenHolder>
}
