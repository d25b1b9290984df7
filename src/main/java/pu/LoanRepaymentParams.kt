package pu

import money.CurrencyCode
import money.Money

/**
 * The credit and the account it is repaid from, as shown on the repayment screen; built from the
 * server's credit info with [Builder].
 */
class LoanRepaymentParams private constructor(builder: Builder) {
    val accountName: String? = builder.accountName
    val accountNumber: String? = builder.accountNumber
    val accountSuffix: String? = builder.accountSuffix
    /**
     * What the success handler of the credit info request hands the builder as its product name:
     * the credit's id, as the repayment activity passes it.
     */
    val creditId: String = builder.productName.orEmpty()
    val creditDebt: Double? = builder.creditDebt
    val productCreditName: String? = builder.productCreditName
    val creditNumber: String? = builder.creditNumber
    val creditImage: String? = builder.creditImage

    class Builder {
        internal var accountName: String? = null
        internal var accountNumber: String? = null
        internal var accountSuffix: String? = null
        internal var productName: String? = null
        internal var creditDebt: Double? = null
        internal var productCreditName: String? = null
        internal var creditNumber: String? = null
        internal var creditImage: String? = null

        fun accountName(value: String?) = apply { accountName = value }
        fun accountNumber(value: String?) = apply { accountNumber = value }
        fun accountSuffix(value: String?) = apply { accountSuffix = value }
        fun productName(value: String?) = apply { productName = value }
        fun creditDebt(value: Double?) = apply { creditDebt = value }
        fun productCreditName(value: String?) = apply { productCreditName = value }
        fun creditNumber(value: String?) = apply { creditNumber = value }
        fun creditImage(value: String?) = apply { creditImage = value }

        fun build(): LoanRepaymentParams = LoanRepaymentParams(this)
    }

    // The model under the names the repayment activity shows it by.

    val title: String? get() = accountName

    val productName: String? get() = productCreditName

    val productNumber: String? get() = creditNumber

    val logoUrl: String? get() = creditImage

    /** The debt left, in the default currency (the credit info gives the amount alone). */
    val remaining: Money get() = Money(creditDebt ?: 0.0, CurrencyCode.getDefault())
}
