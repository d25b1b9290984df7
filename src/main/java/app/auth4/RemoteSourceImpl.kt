/*
 * Implements the remote source by passing request parameters to the session request client and
 * returning its response through ioMainSingle.
 */
package app.auth4

import app.torsafen.ioMainSingle
import app.dto6.CreateRequestDto
import app.network.session.SessionRequestApi
import app.network.session.SessionRequestClient
import java.util.HashMap
import io.reactivex.rxjava3.core.Single

class RemoteSourceImpl(
    api: SessionRequestClient
) : RemoteSource {
    /**
     * The constructor's client, held under the SessionRequestApi type that fetch calls.
     */
    val api: SessionRequestApi = api

    override fun fetch(params: HashMap<String, String>): Single<CreateRequestDto> {
        return api.request(params).ioMainSingle()
    }
}
