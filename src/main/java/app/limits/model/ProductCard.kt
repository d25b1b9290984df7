/*
 * Immutable card data: a flag, an optional balance and form type, and three optional text lines.
 * The TransferAccounts parameter is the app.payment.model3 type, not the one in this package.
 */
package app.limits.model

import app.payment.model3.TransferAccounts
import money.Money
import payment.forms.PaymentFormType

class ProductCard(

    val flag: BooleanFlag,
    // accepted but not kept
    transferAccounts: TransferAccounts?,
    val account: Money?,
    val status: PaymentFormType?,
    val title: String?,
    val subtitle: String?,
    val footer: String?
)
