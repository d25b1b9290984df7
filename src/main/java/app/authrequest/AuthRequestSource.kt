package app.authrequest

import app.requestresult.RequestResult
import j2.s_2
import sa.w_2

/**
 * Loads a request's result by its id as a single emission.
 */
internal interface AuthRequestSource {
    fun load(requestId: s_2): w_2<RequestResult>
}
