/*
 * Stateless mapper that discards the MessageResponse body and returns a new EmptyMarker for each
 * success.
 */
package app.auth3

import app.cashback.availability.EmptyMarker
object EmptyResultMapper : io.reactivex.rxjava3.functions.Function<AuthApi.MessageResponse, EmptyMarker> {

    override fun apply(response: AuthApi.MessageResponse): EmptyMarker = EmptyMarker()
}
