package app.payment.options

import payment.forms.PaymentFormType

/**
 * Parameters of one payment; the target account and the currency may be null.
 */
class PaymentOptions(
    val paymentMethod: PaymentFormType,
    val sourceAccount: Account,
    val targetAccount: Account?,
    val amount: Double,
    val currency: String?
) {

    /**
     * Shared by account kinds that carry a card number, so callers can read it without knowing the
     * subtype.
     */
    interface CardNumberHolder {
        val cardNumber: String
    }

    /**
     * Sealed, so a when over Account must cover all three subtypes.
     */
    sealed class Account(
        val id: String?,
        val alias: String?
    ) {
        class CardAccount(
                override val cardNumber: String,
                val cardHolderName: String?,
                id: String?,
                alias: String?,
                val isVirtual: Boolean
        ) : Account(id, alias), CardNumberHolder

        /**
         * Card account known only by number and expiry.
         */
        class MaskedCardAccount(
                override val cardNumber: String,
                val expiry: String?,
                id: String?,
                alias: String?
        ) : Account(id, alias), CardNumberHolder

        /**
         * Account at another bank; it has no card number.
         */
        class ExternalAccount(
                val bankName: String?,
                val bankCode: Int,
                id: String?,
                alias: String?
        ) : Account(id, alias)
    }
}
