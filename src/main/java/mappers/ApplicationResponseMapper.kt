package mappers

import app.dto5.SignResponse
import app.token.model.TokenState
import io.reactivex.rxjava3.functions.Function

/**
 * The short statement's answer as the credit card request reads it: the request's token, and
 * whether the passport data changed. A response without a token fails.
 */
object ApplicationResponseMapper : Function<SignResponse, TokenState> {

    override fun apply(response: SignResponse): TokenState =
        TokenState(checkNotNull(response.token) { "short statement response has no token" }, response.isPassportDataChanged)
}
