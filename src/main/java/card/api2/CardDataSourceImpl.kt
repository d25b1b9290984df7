/*
 * Builds card requests on CardApi and wraps each returned Single in a SingleMap with the matching
 * mapper. Callers therefore receive a FieldMessage or a ValidationResult instead of the raw
 * response.
 */
package card.api2

import app.validation.FieldMessage
import app.validation.ValidationResult
import card.api2.CardApi.BankInfoResponse
import card.api2.CardApi.ValidateCardRequest
import card.api2.CardApi.ValidateCardResponse
import cardform.CardForm.DirectionType
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class CardDataSourceImpl(api: CardApi) : CardDataSource {
    val api: CardApi

    init {
        this.api = api
    }

    override fun requestBankInfo(firsIndexCardNumber: String?): SingleMap<BankInfoResponse, FieldMessage> {
        // The card number is passed as given, null included.
        return SingleMap(api.getBankInfo(firsIndexCardNumber), BankInfoMapper)
    }

    override fun validateCard(type: DirectionType, isSave: Boolean, cardName: String?, cardNumber: String?, validThru: String?, cvv: String?): SingleMap<ValidateCardResponse, ValidationResult> {
        // DEBIT is sent as "Debit" and CREDIT as "Credit". The when is exhaustive, so adding a
        // DirectionType value stops compilation here.
        val request = ValidateCardRequest(
                when (type) {
                    DirectionType.DEBIT -> "Debit"
                    DirectionType.CREDIT -> "Credit"
                },
                cardName,
                cardNumber,
                validThru,
                cvv,
                isSave
        )
        return SingleMap(api.validateCard(request), ValidationErrorMapper)
    }
}
