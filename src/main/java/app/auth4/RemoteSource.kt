package app.auth4

import app.dto6.CreateRequestDto
import java.util.HashMap
import sa.w_2

/**
 * Source of the remote create request, keyed by string parameters.
 */
interface RemoteSource {
    fun fetch(params: HashMap<String, String>): w_2<CreateRequestDto>
}
