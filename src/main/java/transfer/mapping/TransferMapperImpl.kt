/*
 * Routes a payment document to the TransferApi create call that matches its runtime subtype and
 * returns that call's Observable wrapped by ioMainObservable.
 */
package transfer.mapping

import app.torsafen.ioMainObservable
import app.transfer.api.TransferApi
import app.transfer.api.TransferApiImpl
import lorrarix.BlankPaymentDocument
import lorrarix.CreateIdResponse
import lorrarix.InnerTransferDocument
import lorrarix.OutgoingDocument
import lorrarix.PaymentDocument
import lorrarix.TaxDocument
import io.reactivex.rxjava3.core.Observable

class TransferMapperImpl(
    transferApi: TransferApiImpl
) : TransferMapper {
    /**
     * Held as the TransferApi interface although the constructor takes TransferApiImpl; only
     * interface methods are called on it.
     */
    private val dtoMapper: TransferApi = transferApi

    override fun <T : PaymentDocument> map(document: T): Observable<CreateIdResponse> {
        // Branches are checked in this order, so a document matching several types takes the
        // first; any other PaymentDocument throws IllegalArgumentException synchronously, before
        // any Observable exists.
        val case: Observable<CreateIdResponse> = when (document) {
            is BlankPaymentDocument -> dtoMapper.createSbpTransfer(document)
            is InnerTransferDocument -> dtoMapper.createInternalTransfer(document)
            is OutgoingDocument -> dtoMapper.createCardTransfer(document)
            is TaxDocument -> dtoMapper.createExternalTransfer(document)
            else -> throw IllegalArgumentException("Transfer type not supported")
        }
        return case.ioMainObservable()
    }
}
