package app.cashback.data

import loanoffer.LoanOfferRequest
import sa.b

/**
 * Submits a payment request and reports completion through the returned type.
 */
interface PaymentSource {
    fun getPaymentResult(id: Long, request: LoanOfferRequest): b
}
