package app.transfer.api

import sa.n_2
import lorrarix.BlankPaymentDocument
import transferdocument.CreateIdResponse
import lorrarix.InnerTransferDocument
import lorrarix.PayeeDocument
import lorrarix.TaxDocument

/**
 * One creation call per document type, each returning the new id.
 */
interface TransferApi {
    fun createExternalTransfer(transferDto: TaxDocument): n_2<CreateIdResponse>
    fun createInternalTransfer(transferDto: InnerTransferDocument): n_2<CreateIdResponse>
    fun createSbpTransfer(transferDto: BlankPaymentDocument): n_2<CreateIdResponse>
    fun createCardTransfer(transferDto: PayeeDocument): n_2<CreateIdResponse>
}
