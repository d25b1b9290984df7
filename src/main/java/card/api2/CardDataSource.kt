/*
 * Contract for card requests that return Rx SingleMap operators, so each result pairs a raw API
 * response type with its mapped form.
 */
package card.api2

import app.validation.FieldMessage
import app.validation.ValidationResult
import cardform.CardForm.DirectionType
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface CardDataSource {
    fun requestBankInfo(firsIndexCardNumber: String?): SingleMap<CardApi.BankInfoResponse, FieldMessage>
    fun validateCard(type: DirectionType, isSave: Boolean, cardName: String?, cardNumber: String?, validThru: String?, cvv: String?): SingleMap<CardApi.ValidateCardResponse, ValidationResult>
}
