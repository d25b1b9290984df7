/*
 * Contract for submitting a loan offer request under an id, completing without a value.
 */
package app.cashback.data

import loanoffer.LoanOfferRequest
import io.reactivex.rxjava3.core.Completable

interface PaymentSource {
    fun getPaymentResult(id: Long, request: LoanOfferRequest): Completable
}
