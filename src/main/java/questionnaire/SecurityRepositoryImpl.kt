/*
 * Implements the repository on SbpApi. submitRequest sends a consent update built from the
 * account's payload; buildRequest converts the RequestModel with toRequest, calls the subscribe or
 * pay endpoint by action, and wraps the resulting Single in a SingleMap whose mapper turns the
 * body's createId into a CreateIdHolder.
 */
package questionnaire

import app.api.request.ConsentRequest
import app.api.request.QrPaymentRequest
import app.payments.PaymentAction
import app.payments.PaymentMethod
import app.payments.RequestModel
import app.sbp2.SbpApi
import app.conversion.ConversionAccount
import app.payments.CreateIdHolder
import io.reactivex.rxjava3.internal.operators.single.SingleMap as Loader
import payment.forms.PaymentFormType
import io.reactivex.rxjava3.core.Completable

class SecurityRepositoryImpl(private val api: SbpApi) : SecurityRepository {

    override fun submitRequest(account: ConversionAccount?): Completable {
        // account must be non-null; the payload cast checks only that it is a List, so wrong
        // element types surface later, when elements are read.
        return when (account!!.method) {
            PaymentMethod.SbpPayments -> api.updateConsents(ConsentRequest(account.payload as List<String>))
        }
    }

    override fun buildRequest(action: PaymentAction?, request: RequestModel?): Loader<*, CreateIdHolder> {
        // A null action throws NullPointerException, and actions other than Subscribe and
        // MakePayment throw NoWhenBranchMatchedException.
        return when (action!!) {
            // request is asserted inside each branch, so a null request fails only once a known
            // action is chosen.
            PaymentAction.Subscribe -> Loader(
                api.subscribeSbp(toRequest(request!!)),
                ResultMapper<Any?, Any?>(this)
            )
            PaymentAction.MakePayment -> Loader(
                api.payWithSbp(toRequest(request!!)),
                RetryMapper<Any?, Any?>(this)
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {

        /**
         * Copies RequestModel fields into a QrPaymentRequest, turning the type into its string
         * value and the scenario into text.
         */
        private fun toRequest(model: RequestModel): QrPaymentRequest {
            val idempotentKey = model.idempotentKey
            val debitAccountNumber = model.debitAccountNumber
            val amount = model.amount
            // A null type falls back to NONE; the loop takes the value of the PaymentFormType
            // entry with the same name, leaving formType empty if none matches.
            val type = model.type ?: PaymentFormType.NONE
            var formType: String = ""
            for (value in PaymentFormType.values()) {
                if (value.name == type.name) {
                    formType = value.value
                    break
                }
            }
            val scenario = model.scenario.toString()
            val qrcId = model.qrcId
            val brandName = model.brandName
            val paymentPurpose = model.paymentPurpose
            val redirectUrl = model.redirectUrl
            val subscriptionPurpose = model.subscriptionPurpose
            val subscriptionName = model.subscriptionName
            val limitAmount = model.limitAmount
            val legalName = model.legalName
            val subscribeEnabled = model.subscribeEnabled
            // Arguments are positional, so their order must match QrPaymentRequest's constructor.
            return QrPaymentRequest(
                idempotentKey,
                debitAccountNumber,
                amount,
                formType,
                scenario,
                qrcId,
                brandName,
                paymentPurpose,
                redirectUrl,
                subscriptionPurpose,
                subscriptionName,
                limitAmount,
                legalName,
                subscribeEnabled
            )
        }
    }
}
