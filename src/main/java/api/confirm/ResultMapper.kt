/*
 * Copies the four 3DS redirect fields; any null field throws a NullPointerException, which
 * SingleMap passes on as an error.
 */
package api.confirm

import confirmation6.ThreeDsRedirectData
import io.reactivex.rxjava3.functions.Function

object ResultMapper : Function<ThreeDsApi.ThreeDsResponse, ThreeDsRedirectData> {
    override fun apply(t: ThreeDsApi.ThreeDsResponse): ThreeDsRedirectData {
        val r = t
        return ThreeDsRedirectData(
            r.transactionId!!,
            r.redirectUrl!!,
            r.termUrl!!,
            r.paReq!!
        )
    }
}
