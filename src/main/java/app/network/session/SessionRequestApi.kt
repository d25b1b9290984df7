package app.network.session

import app.dto6.CreateRequestDto
import io.reactivex.rxjava3.core.Single
import java.util.HashMap

/**
 * Sends a create request, keyed by string parameters, and gives the server's reply
 * (app.auth4.RemoteSourceImpl is its one caller).
 */
interface SessionRequestApi {
    fun request(params: HashMap<String, String>): Single<CreateRequestDto>
}
