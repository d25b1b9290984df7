/*
 * Display contract the transfer presenter drives: account list and selection, errors with an
 * optional hint, commission, payment form, title and account currency.
 */
package app.dialog2

import app.promo.PromoOfferBase
import money.CurrencyCode
import payment.forms.PaymentForm
import payment.forms.PaymentFormType

interface SollaRelView {

    fun showAccountList(list: List<PromoOfferBase>,
                        selectedAccount: PromoOfferBase?)

    fun showChooserError(transferError: TransferError,
                         hint: String?)

    fun showCommission(fee: Double?)

    fun showPaymentForm(type: PaymentFormType,
                        form: PaymentForm?)

    fun showTitle(title: String?)

    fun showAccount(currencyCode: CurrencyCode)
}
