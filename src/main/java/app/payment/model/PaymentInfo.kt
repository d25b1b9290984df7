package app.payment.model

import java.io.Serializable

class PaymentInfo(
    val title: String?,
    val description: String?,
    val amount: Double?
) : Serializable {
    // Never set by the constructor
    val fee: Double? = null

    // The conversion screen's preset under the names it reads (ConversionFragment): the two-party
    // transfer opens the conversion with PaymentInfo(debit account, credit account, amount).

    /** The account to convert from (the transfer's debit account). */
    val fromAccount: String? get() = title

    /** The account to convert to (the transfer's credit account). */
    val toAccount: String? get() = description

    /** The amount to convert from the source account. */
    val fromAmount: Double? get() = amount

    /** The amount to get on the target account: no sender sets one ([fee], never set). */
    val toAmount: Double? get() = fee
}
