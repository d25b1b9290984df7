package app.authrequest

import app.torsafen.ioMainSingle
import app.requestresult.RequestResult
import j2.s_2
import remote.Fetcher
import sa.w_2

internal class AuthRequestSourceImpl(
    private val repository: Fetcher
) : AuthRequestSource {
    /**
     * The fetch runs through ioMainSingle like the other data sources here.
     */
    override fun load(requestId: s_2): w_2<RequestResult> {
        return ioMainSingle(repository.fetch(requestId))
    }
}
