package api.confirm

import confirmation6.ThreeDsRedirectData
import ua.o_2

object ResultMapper : o_2<ThreeDsApi.ThreeDsResponse, ThreeDsRedirectData> {
    override fun apply(t: ThreeDsApi.ThreeDsResponse): ThreeDsRedirectData {
        val r = t
        // The fields are copied one to one; the argument order has to match the
        // ThreeDsRedirectData constructor.
        return ThreeDsRedirectData(
            r.transactionId,
            r.redirectUrl,
            r.termUrl,
            r.paReq
        )
    }
}
