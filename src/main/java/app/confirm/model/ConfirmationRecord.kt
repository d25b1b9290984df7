package app.confirm.model

import app.payment.PaymentOperation
import java.io.Serializable

/**
 * Serializable carrier of a confirmation result; code and details may be null.
 */
class ConfirmationRecord(
    val code: Int?,
    val confirmationState: Int,
    val details: PaymentOperation?
) : Serializable {

    /** The attempts left, as ApplicationResponseMapper puts them in [code] (the code screen reads them so). */
    val attempts: Int? get() = code

    /** The signed document's operation ([details]), as the code screen reads it. */
    val transaction: PaymentOperation? get() = details
}
