package shared

import address2.TokenHolder
import address2.TokenResponse
import io.reactivex.rxjava3.functions.Function

/** The token a save returns, for the screen to read the data back by; a response without one fails. */
object TokenMapper : Function<TokenResponse, TokenHolder> {
    override fun apply(response: TokenResponse): TokenHolder =
        TokenHolder(checkNotNull(response.token) { "employment data response has no token" })
}
