/*
 * Contract for two account calls, each returning a Single: load a parsed response by token, and
 * send a nullable payload for a token holder.
 */
package app.account

import address2.TokenHolder
import domain.models.DialogPayload
import domain.models.ParsedResponse
import io.reactivex.rxjava3.core.Single

interface AccountRepository {

    fun loadProfile(token: String): Single<ParsedResponse>

    fun sendRequest(request: DialogPayload?): Single<TokenHolder>
}
