package app.payment.options

import payment.forms.PaymentFormType

/**
 * Parameters of one payment; the target account and the currency may be null. The constructor
 * takes its arguments under the names its maker (TransferRepositoryImpl) passes them by.
 */
class PaymentOptions(
    paymentType: PaymentFormType,
    debitAccount: Account,
    creditAccount: Account?,
    val amount: Double,
    paymentDetails: String?
) {
    val paymentMethod: PaymentFormType = paymentType
    val sourceAccount: Account = debitAccount
    val targetAccount: Account? = creditAccount
    val currency: String? = paymentDetails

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
        /** The request sends id as the card's CVV and alias as its expiry date. */
        class CardAccount(
                accountNumber: String,
                fullName: String?,
                codeOffice: String?,
                phoneMobilePhone: String?,
                vcard: Boolean
        ) : Account(codeOffice, phoneMobilePhone), CardNumberHolder {
            override val cardNumber: String = accountNumber
            val cardHolderName: String? = fullName
            val isVirtual: Boolean = vcard
        }

        /**
         * Card account known only by number and expiry.
         */
        class MaskedCardAccount(
                number: String,
                expirationDate: String?,
                codeOffice: String?,
                phoneMobilePhone: String?
        ) : Account(codeOffice, phoneMobilePhone), CardNumberHolder {
            override val cardNumber: String = number
            val expiry: String? = expirationDate
        }

        /**
         * Account at another bank; it has no card number.
         */
        class ExternalAccount(
                accountNumber: String?,
                bik: Int,
                codeOffice: String?,
                phoneMobilePhone: String?
        ) : Account(codeOffice, phoneMobilePhone) {
            val bankName: String? = accountNumber
            val bankCode: Int = bik
        }
    }
}
