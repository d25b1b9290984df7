/*
 * Contract for getting a CreateIdHolder from a payment request, where a flag decides whether
 * account details are submitted first.
 */
package app.creditdetails.source

import app.conversion.ConversionAccount
import app.payments.PaymentAction
import app.payments.RequestModel
import app.payments.CreateIdHolder
import io.reactivex.rxjava3.core.Single

interface CreditSource {

    fun fetchCredit(
        isComplicatedRequest: Boolean,
        paymentDetails: ConversionAccount?,
        paymentType: PaymentAction?,
        requestModel: RequestModel?
    ): Single<CreateIdHolder>

}
