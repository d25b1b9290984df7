/*
 * A Retrofit GET to an operation's confirm path, with requestId substituted into the URL. The
 * leading slash resolves the path from the host root.
 */
package operations3

import app.payment.request.TransferDetails
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single

interface OperationConfirmApi {

    @GET("/api/v2/personal/operations/{requestId}/confirm")
    fun confirmOperation(
        @Path("requestId") requestId: String
    ): Single<TransferDetails>
}
