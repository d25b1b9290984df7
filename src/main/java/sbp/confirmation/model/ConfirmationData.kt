package sbp.confirmation.model

import conversion.ConversionAccount
import payment.forms.PaymentFormType
import money.Money

/**
 * Every field is nullable, so readers must handle partial confirmation payloads.
 */
class ConfirmationData(
    val type: PaymentFormType?,
    val commission: Money?,
    val commissionMessage: String?,
    val resourceColor: String?,
    val infoMessage: String?,
    val limitsMessage: String?,
    val errorMessage: String?,
    val flags: CommissionFlags?,
    val accounts: ConversionAccount?
) {
    // The data under the names the two-party transfer reads it by (its "calculation").
    /** The form type of the transfer ([type]). */
    val operation: PaymentFormType? get() = type
    /** The form type of the transfer ([type]), as the transfer's result handler reads it. */
    val account: PaymentFormType? get() = type
    /** The commission's colour ([resourceColor]). */
    val color: String? get() = resourceColor
    /** The commission's text ([commissionMessage]). */
    val commissionText: String? get() = commissionMessage
    /** The hint under the commission ([infoMessage]; a guess from the names). */
    val commissionHint: String? get() = infoMessage
    /** The message shown as an event ([errorMessage]; a guess from the names). */
    val message: String? get() = errorMessage
    /** The fee's description ([limitsMessage]; a guess from the names). */
    val description: String? get() = limitsMessage
    /** The conversion's accounts as (credit, debit) numbers, which the commission details open with. */
    val details: Pair<String, String>?
        get() = accounts?.let { Pair(it.creditNumber.orEmpty(), it.debitNumber.orEmpty()) }
}
