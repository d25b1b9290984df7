/*
 * Loads an auth request by passing the Fetcher's Single for it through ioMainSingle, with no other
 * handling.
 */
package app.authrequest

import app.torsafen.ioMainSingle
import app.requestresult.RequestResult
import remote.Fetcher
import io.reactivex.rxjava3.core.Single

internal class AuthRequestSourceImpl(
    private val repository: Fetcher
) : AuthRequestSource {
    override fun load(requestId: AuthRequest): Single<RequestResult> {
        return ioMainSingle(repository.fetch(requestId))
    }
}
