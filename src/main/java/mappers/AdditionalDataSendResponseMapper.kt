package mappers

import address2.TokenHolder
import address2.TokenResponse
import io.reactivex.rxjava3.functions.Function

/** The token the server gives for the sent additional data; a response without one fails. */
object AdditionalDataSendResponseMapper : Function<TokenResponse, TokenHolder> {

    override fun apply(response: TokenResponse): TokenHolder =
        TokenHolder(checkNotNull(response.token) { "additional data response has no token" })
}
