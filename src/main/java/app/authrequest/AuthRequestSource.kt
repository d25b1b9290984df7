package app.authrequest

import app.requestresult.RequestResult
import j2.s_2
import io.reactivex.rxjava3.core.Single

/**
 * Loads a request's result by its id as a single emission.
 */
interface AuthRequestSource {
    fun load(requestId: s_2): Single<RequestResult>
}
