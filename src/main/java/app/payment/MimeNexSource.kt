/*
 * Declares fetching a LimitInfo for a request data string.
 */
package app.payment

import app.limits.model.LimitInfo
import io.reactivex.rxjava3.core.Single

interface MimeNexSource {
    fun fetchMimeNex(requestData: String): Single<LimitInfo>
}
