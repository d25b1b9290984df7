package app.creditdetails.source

import app.conversion.ConversionAccount
import app.payments.PaymentAction
import app.payments.RequestModel
import app.payments.CreateIdHolder
import sa.w_2

/**
 * Builds the request that yields a CreateIdHolder, optionally submitting account details first.
 */
interface CreditSource {

    fun fetchCredit(
        isComplicatedRequest: Boolean,
        paymentDetails: ConversionAccount?,
        paymentType: PaymentAction?,
        requestModel: RequestModel?
    ): w_2<CreateIdHolder>

}
