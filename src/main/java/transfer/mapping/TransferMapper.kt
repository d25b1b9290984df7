/*
 * Contract that turns any PaymentDocument subtype into an Observable of CreateIdResponse.
 */
package transfer.mapping

import lorrarix.CreateIdResponse
import lorrarix.PaymentDocument
import io.reactivex.rxjava3.core.Observable

interface TransferMapper {
    fun <T : PaymentDocument> map(document: T): Observable<CreateIdResponse>
}
