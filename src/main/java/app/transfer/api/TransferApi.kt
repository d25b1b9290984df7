/*
 * Contract for creating four kinds of transfer from their documents, each emitting the created id
 * response as an Observable.
 */
package app.transfer.api

import io.reactivex.rxjava3.core.Observable
import lorrarix.BlankPaymentDocument
import lorrarix.CreateIdResponse
import lorrarix.InnerTransferDocument
import lorrarix.PayeeDocument
import lorrarix.TaxDocument

interface TransferApi {
    fun createExternalTransfer(transferDto: TaxDocument): Observable<CreateIdResponse>
    fun createInternalTransfer(transferDto: InnerTransferDocument): Observable<CreateIdResponse>
    fun createSbpTransfer(transferDto: BlankPaymentDocument): Observable<CreateIdResponse>
    fun createCardTransfer(transferDto: PayeeDocument): Observable<CreateIdResponse>
}
