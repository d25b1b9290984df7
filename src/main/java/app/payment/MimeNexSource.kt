package app.payment

import app.limits.model.LimitInfo
import sa.w_2

/**
 * Fetches limit info for the given request data.
 */
interface MimeNexSource {
    fun fetchMimeNex(requestData: String): w_2<LimitInfo>
}
