package app.auth4

import app.dto6.CreateRequestDto
import java.util.HashMap
import io.reactivex.rxjava3.core.Single

/**
 * Source of the remote create request, keyed by string parameters.
 */
interface RemoteSource {
    fun fetch(params: HashMap<String, String>): Single<CreateRequestDto>

    /**
     * Creates a template named [name] from the payment [paymentId] (left out when null), as the
     * template name dialog sends it.
     */
    fun createTemplate(paymentId: String?, name: String): Single<CreateRequestDto> {
        val params = HashMap<String, String>()
        if (paymentId != null) {
            params["paymentId"] = paymentId
        }
        params["name"] = name
        return fetch(params)
    }
}
