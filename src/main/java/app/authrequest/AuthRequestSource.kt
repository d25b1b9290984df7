/*
 * Declares loading an AuthRequest into one RequestResult.
 */
package app.authrequest

import app.requestresult.RequestResult
import io.reactivex.rxjava3.core.Single

interface AuthRequestSource {
    fun load(requestId: AuthRequest): Single<RequestResult>
}
