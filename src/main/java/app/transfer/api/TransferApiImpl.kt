/*
 * Adapts the transfer contract onto app.transfer.api2.TransferApi by forwarding each document
 * unchanged and returning that API's Observable directly, with no scheduling or mapping added. The
 * target methods are named differently from the callers, so the pairing must be read case by case.
 */
package app.transfer.api

import io.reactivex.rxjava3.core.Observable
import lorrarix.BlankPaymentDocument
import lorrarix.CreateIdResponse
import lorrarix.InnerTransferDocument
import lorrarix.PayeeDocument
import lorrarix.TaxDocument

class TransferApiImpl(private val repository: app.transfer.api2.TransferApi) : TransferApi {
    override fun createExternalTransfer(transferDto: TaxDocument): Observable<CreateIdResponse> {
        // External transfers with a tax document go to transferByPhone.
        return repository.transferByPhone(transferDto)
    }

    override fun createInternalTransfer(transferDto: InnerTransferDocument): Observable<CreateIdResponse> {
        // Internal transfers go to transferByCard.
        return repository.transferByCard(transferDto)
    }

    override fun createSbpTransfer(transferDto: BlankPaymentDocument): Observable<CreateIdResponse> {
        // SBP transfers with a blank payment document go to transferByAccount.
        return repository.transferByAccount(transferDto)
    }

    override fun createCardTransfer(transferDto: PayeeDocument): Observable<CreateIdResponse> {
        // Card transfers with a payee document go to transferByTemplate.
        return repository.transferByTemplate(transferDto)
    }
}
