package app.transfer.api2

import retrofit2.http.Body
import retrofit2.http.POST
import sa.n_2
import lorrarix.BlankPaymentDocument
import lorrarix.CreateIdResponse
import lorrarix.InnerTransferDocument
import lorrarix.PayeeDocument
import lorrarix.TaxDocument

/**
 * All four methods post to one endpoint; only the body type differs, so the server tells them
 * apart by body content.
 */
interface TransferApi {
    @POST("/api/v2/personal/transfers")
    fun transferByCard(@Body document: InnerTransferDocument): n_2<CreateIdResponse>

    @POST("/api/v2/personal/transfers")
    fun transferByPhone(@Body document: TaxDocument): n_2<CreateIdResponse>

    @POST("/api/v2/personal/transfers")
    fun transferByAccount(@Body document: BlankPaymentDocument): n_2<CreateIdResponse>

    @POST("/api/v2/personal/transfers")
    fun transferByTemplate(@Body document: PayeeDocument): n_2<CreateIdResponse>
}
