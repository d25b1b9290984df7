/*
 * Retrofit API for creating transfers: all four methods POST to the same v2 transfers path and
 * differ only in the body document type, and each emits a CreateIdResponse. The leading slash
 * makes Retrofit resolve the path from the base URL's host root.
 */
package app.transfer.api2

import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Observable
import lorrarix.BlankPaymentDocument
import lorrarix.CreateIdResponse
import lorrarix.InnerTransferDocument
import lorrarix.PayeeDocument
import lorrarix.TaxDocument

interface TransferApi {
    @POST("/api/v2/personal/transfers")
    fun transferByCard(@Body document: InnerTransferDocument): Observable<CreateIdResponse>

    @POST("/api/v2/personal/transfers")
    fun transferByPhone(@Body document: TaxDocument): Observable<CreateIdResponse>

    @POST("/api/v2/personal/transfers")
    fun transferByAccount(@Body document: BlankPaymentDocument): Observable<CreateIdResponse>

    @POST("/api/v2/personal/transfers")
    fun transferByTemplate(@Body document: PayeeDocument): Observable<CreateIdResponse>
}
