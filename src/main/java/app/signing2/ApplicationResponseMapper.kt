/*
 * Turns a sign-confirmation response into a ConfirmationRecord made of the remaining tries, a
 * numeric confirmation state, and a PaymentOperation built from the response's document info.
 */
package app.signing2

import app.confirm.model.ConfirmationRecord
import app.payment.PaymentOperation
import signconfirm.ConfirmationResponse
import io.reactivex.rxjava3.functions.Function

class ApplicationResponseMapper(private val client: SignatureClient) : Function<ConfirmationResponse, ConfirmationRecord> {

    override fun apply(dto: ConfirmationResponse): ConfirmationRecord {
        val attempts = dto.triesLeft
        // Confirmed, TryAgain and Failed map to 1, 2 and 3; any other string, or a null state,
        // falls through to 4.
        val state = when (dto.confirmationState) {
            "Confirmed" -> 1
            "TryAgain" -> 2
            "Failed" -> 3
            else -> 4
        }
        val documentId = dto.documentInfo?.documentId

        // The document status uses the same scheme: the five known strings give 1 to 5, and
        // anything else gives 6, including the case where documentInfo is missing and every
        // document value is null.
        val status = when (dto.documentInfo?.operationStatus) {
            "Rejected" -> 1
            "Accepted" -> 2
            "Processing" -> 3
            "Considered" -> 4
            "Draft" -> 5
            else -> 6
        }
        val fields = dto.documentInfo?.documentFields
        val amount = dto.documentInfo?.amount?.toMoney()
        val title = dto.documentInfo?.titleMessage
        val message = dto.documentInfo?.additionalMessage
        val formType = dto.documentInfo?.formType
        return ConfirmationRecord(
            attempts,
            state,
            PaymentOperation(documentId, status, fields, amount, title, message, formType)
        )
    }
}
