/*
 * Rx function turning a card-validation response into a ValidationResult. Each error becomes a
 * FieldMessage, and a missing errors list stays null rather than empty.
 */
package card.api2

import app.validation.ValidationResult
import card.api2.CardApi.ValidateCardResponse
import io.reactivex.rxjava3.functions.Function

object ValidationErrorMapper : Function<ValidateCardResponse, ValidationResult> {
    override fun apply(response: ValidateCardResponse): ValidationResult {
        return ValidationResult(
                response.errors?.map { err -> ValidationResult.FieldMessage(err.field, err.message) },
                response.isSuccess
        )
    }
}
