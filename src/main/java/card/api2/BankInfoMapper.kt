/*
 * Rx function mapping a bank-info response to a FieldMessage of its bank and payment-system logo
 * URLs.
 */
package card.api2

import app.validation.FieldMessage
import card.api2.CardApi.BankInfoResponse
import io.reactivex.rxjava3.functions.Function

object BankInfoMapper : Function<BankInfoResponse, FieldMessage> {
    override fun apply(response: BankInfoResponse): FieldMessage {
        return FieldMessage(response.bankLogoUrl, response.paySystemLogoUrl)
    }
}
