package app.auth4

import app.dto6.CreateRequestDto
import java.util.HashMap
import io.reactivex.rxjava3.core.Single

/**
 * Source of the remote create request, keyed by string parameters.
 */
interface RemoteSource {
    fun fetch(params: HashMap<String, String>): Single<CreateRequestDto>
}
