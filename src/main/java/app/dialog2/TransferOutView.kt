/*
 * Contract that the transfer-out presenter implements for its screen. Two entry points set up
 * forms and accounts. The remaining calls cover source selection, transfer confirmation, the
 * status check, a link and a loading flag the screen observes.
 */
package app.dialog2

import androidx.lifecycle.MutableLiveData
import app.message.MoneyValue
import app.promo.PromoOfferBase
import payment.forms.PaymentForm
import payment.forms.PaymentFormType
import lorrarix.PaymentDocument

interface TransferOutView {

    fun showFromAccounts(paymentTypes: List<PaymentFormType>,
                         paymentId: Int,
                         feeValue: Double?)

    fun showModel(paymentTypes: List<PaymentFormType>,
                  feeInfo: MoneyValue,
                  paymentForm: PaymentForm)

    fun showLink(link: String)

    fun showSourceAccount(account: PromoOfferBase?)

    fun loadingState(): MutableLiveData<Boolean>

    fun confirmTransfer(account: PromoOfferBase?, payment: PaymentDocument)

    fun showCodeError()

    fun setPaymentType(type: PaymentFormType)

    fun onSuccess2()

    fun confirm()
}
